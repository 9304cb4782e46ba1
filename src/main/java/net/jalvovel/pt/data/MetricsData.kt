/*
 * Age is a nullable Int, while height and weight stay nullable strings.
 */
package net.jalvovel.pt.data

data class MetricsData(
    val age: Int?,
    val height: String?,
    val weight: String?
)
