package net.jalvovel.pt.entity

// Temporary for issue 4's build only: issue 3 (database) writes the real entity; drop this at merge.
data class Vacation(val id: Long, val startDate: String, val endDate: String)
