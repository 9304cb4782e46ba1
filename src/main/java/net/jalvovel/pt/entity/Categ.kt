/*
 * Holds one string id for a Categ, compared by value.
 */
package net.jalvovel.pt.entity

data class Categ(val id: String
)
