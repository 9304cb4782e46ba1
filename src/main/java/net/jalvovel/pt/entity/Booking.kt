package net.jalvovel.pt.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One dated occurrence of a training with its enrolment counters. isLastPass and isPreLastPass
 * have three states: null means unknown.
 */
@Parcelize
data class Booking(
    val id: String,
    val trainingId: Long,
    val name: String?,
    val type: String,
    val date: String,
    val time: String,
    val duration: Int,
    val capacity: Int,
    val info: String?,
    val paidCnt: Int,
    val waitlistCnt: Int,
    val cancelledCnt: Int?,
    val isOnline: Boolean,
    val isForKids: Boolean,
    val isHidden: Boolean,
    val firstName: String?,
    val enrolId: Long?,
    val isNew: Boolean,
    val cancelBefore: Int?,
    val isLastPass: Boolean?,
    val isPreLastPass: Boolean?
) : Parcelable
