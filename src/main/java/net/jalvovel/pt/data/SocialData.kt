/*
 * Groups optional website and social profile links; any of them may be null.
 */
package net.jalvovel.pt.data

data class SocialData(
    val website: String?,
    val facebook: String?,
    val instagram: String?,
    val tiktok: String?,
    val youtube: String?
)
