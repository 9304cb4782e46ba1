package net.jalvovel.pt.entity

/**
 *   Language
 */
data class Lang (

    /**  Language code  */
    val id: String
)
