/*
 * Base for list entries, holding a non-null name that toString also returns, a visibility flag, a
 * parent group and a timestamp that starts at -1. Each subclass defines performAction, which
 * returns a long.
 */
package ui.list;

import kotlin.jvm.internal.Intrinsics;

public abstract class ListItem {
    public final String name;
    public ListGroup parent;
    public long timestamp;
    public final boolean visible;

    public ListItem(String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
        this.visible = z;
        this.timestamp = -1;
    }

    public abstract long performAction();

    @Override
    public String toString() {
        return this.name;
    }
}
