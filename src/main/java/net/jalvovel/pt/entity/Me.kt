package net.jalvovel.pt.entity

/**
 *  Current user account
 */
data class Me(
    
    /**  User id  */
    val id: String,

    /**  Login email address  */
    val email: String,

    /**  Has password?  */
    val hasPassword: Boolean?,

    /**  Registration date as timestamp  */
    val registeredAt: Long?
    
)
