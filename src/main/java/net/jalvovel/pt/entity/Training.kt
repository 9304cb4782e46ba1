package net.jalvovel.pt.entity

// Temporary for issue 4's build only: issue 3 (database) writes the real entity; drop this at merge.
data class Training(val id: Long, val weekDay: Int, val time: String, val duration: Int, val capacity: Int,
                    val name: String?, val isOnline: Boolean, val isForKids: Boolean, val isHidden: Boolean,
                    val cancelBefore: Int?, val isBooked: Boolean?)
