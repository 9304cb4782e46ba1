/*
 * Picks one reflection-access strategy once, when the class loads, from the platform's major
 * version; callers use the shared helper instance.
 */
package app.reflect;

import app.platform.PlatformVersion;

import java.lang.reflect.AccessibleObject;

public abstract class AccessibleHelper {

    // versions below 9 use the plain setAccessible implementation
    public static final AccessibleHelper helper = (PlatformVersion.majorVersion < 9)
            ? new AccessibleHelperLegacy()
            : new AccessibleHelperModern();

    public abstract void makeAccessible(AccessibleObject object);
}
