package net.jalvovel.pt.entity;

/**
 * Capacity and current usage of something that can be filled. Nothing here enforces used <=
 * capacity or non-negative values.
 */
public interface WithCapacityAndUsage {
    int getCapacity();
    int getUsed();
}
