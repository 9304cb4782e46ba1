package net.jalvovel.pt.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A repeatable weekly training: weekDay and time say when it runs. isBooked may be null when the
 * server does not say.
 */
@Parcelize
data class Training(
    val id: Long,
    val weekDay: String,
    val time: String,
    val duration: Int,
    val capacity: Int,
    val name: String?,
    val isOnline: Boolean,
    val isForKids: Boolean,
    val isHidden: Boolean,
    val cancelBefore: Int?,
    val isBooked: Boolean?
) : Parcelable
