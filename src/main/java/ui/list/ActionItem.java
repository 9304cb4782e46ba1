/*
 * List entry that runs its Action when performed and then returns -1; it passes the last two
 * constructor arguments to ListItem.
 */
package ui.list;

import app.functions.Action;

public final class ActionItem extends ListItem {
    public final Action manager;

    public ActionItem(Action action, String str, boolean z, String str2, boolean z2) {
        super(str2, z2);
        this.manager = action;
    }

    @Override
    public long performAction() {
        this.manager.run();
        return -1;
    }
}
