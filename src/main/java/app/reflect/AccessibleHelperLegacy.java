/*
 * Grants reflective access by calling setAccessible(true) on the given member.
 */
package app.reflect;

import java.lang.reflect.AccessibleObject;

public final class AccessibleHelperLegacy extends AccessibleHelper {

    @Override
    public void makeAccessible(AccessibleObject object) {
        object.setAccessible(true);
    }
}
