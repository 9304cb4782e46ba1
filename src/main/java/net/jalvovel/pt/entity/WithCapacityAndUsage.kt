package net.jalvovel.pt.entity

/**
 * Capacity and current usage of something that can be filled. Nothing here enforces used <=
 * capacity or non-negative values.
 */
interface WithCapacityAndUsage {
    val capacity: Int
    val used: Int
}
