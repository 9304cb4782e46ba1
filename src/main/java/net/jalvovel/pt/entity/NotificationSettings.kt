/*
 * Holds a user's notification choices as nullable values, with an id that defaults to 1, plus
 * string constants naming those choices.
 */
package net.jalvovel.pt.entity

data class NotificationSettings(

    val id: Int = 1,

    val pushChat: Int?,

    val pushClientSignup: Int?,

    val pushBooking: Int?,

    /**
     *  Remind client X minutes before a class
     **/
    val remindClassMinBefore: Int?,
    
    /** Time of the package reminder
     **/
    val remindPackageTime: String?

) {

    /**
     * Each constant equals the name of one nullable property, so renaming a property means
     * changing its constant too to keep them matching.
     */
    companion object {
        const val PUSH_CHAT = "pushChat"
        const val PUSH_CLIENT_SIGN_UP = "pushClientSignup"
        const val PUSH_BOOKING   = "pushBooking"
        const val REMIND_PACKAGE_TIME = "remindPackageTime"
        const val REMIND_CLASS_MIN_BEFORE = "remindClassMinBefore"
    }

}
