/*
 * Immutable value holding an id and the name, tab and video strings.
 */
package net.jalvovel.pt.entity

data class HowtoVideo(val id: Long, val name: String, val tab: String, val video: String)
