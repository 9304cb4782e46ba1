package net.jalvovel.pt.entity

// Temporary for issue 4's build only: issue 3 (database) writes the real entity; drop this at merge.
data class Visit(val id: Long, val trainingType: String, val name: String?, val type: String, val passId: Long?,
                 val date: String, val time: String, val duration: Int, val comment: String?, var clientId: String?)
