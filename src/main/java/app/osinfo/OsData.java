/*
 * Immutable value for device OS data: release, code name and a rooted flag. The constructor
 * rejects null strings, so equals and hashCode can call methods on both string fields without null
 * checks. equals compares through SystemData.OsInfo getters, so any OsInfo with the same three
 * values counts as equal.
 */
package app.osinfo;

/**
 * 存储设备操作系统的字段
 */
public final class OsData extends SystemData.OsInfo {

    public final String osRelease;
    public final String osCodeName;
    public final boolean rooted;

    public OsData(String osRelease, String osCodeName, boolean rooted) {
        // Each null check runs before its own assignment, so the exception message names the first
        // null field.
        if (osRelease == null) {
            throw new NullPointerException("Null osRelease");
        }
        this.osRelease = osRelease;
        if (osCodeName == null) {
            throw new NullPointerException("Null osCodeName");
        }
        this.osCodeName = osCodeName;
        this.rooted = rooted;
    }

    @Override
    public boolean isRooted() {
        return rooted;
    }

    @Override
    public String getOsCodeName() {
        return osCodeName;
    }

    @Override
    public String getOsRelease() {
        return osRelease;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Comparison goes through the getters of the other object rather than its fields, so any
        // OsInfo subtype can match.
        if (o instanceof SystemData.OsInfo) {
            SystemData.OsInfo that = (SystemData.OsInfo) o;
            return this.osRelease.equals(that.getOsRelease())
                    && this.osCodeName.equals(that.getOsCodeName())
                    && this.rooted == that.isRooted();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash multiplies by 1000003 before mixing in each field. The boolean adds 1231 for
        // true and 1237 for false, the same values as Boolean.hashCode.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= osRelease.hashCode();
        h$ *= 1000003;
        h$ ^= osCodeName.hashCode();
        h$ *= 1000003;
        h$ ^= rooted ? 1231 : 1237;
        return h$;
    }

    @Override
    public String toString() {
        // The label printed for the rooted flag is isRooted, not the field name rooted.
        return "OsData{"
                + "osRelease=" + osRelease + ", "
                + "osCodeName=" + osCodeName + ", "
                + "isRooted=" + rooted
                + "}";
    }
}
