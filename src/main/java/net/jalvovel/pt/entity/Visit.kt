package net.jalvovel.pt.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A client's visit to a training. passId is the pass it was charged to, if any; clientId is set
 * after loading, so it is a var.
 */
@Parcelize
data class Visit(
    val id: Long,
    val trainingType: String,
    val name: String?,
    val type: String,
    val passId: Long?,
    val date: String,
    val time: String,
    val duration: Int,
    val comment: String?,
    var clientId: String?
) : Parcelable
