package app.dispatch;

import app.ui.ProfileInfoAdapter;

/**
 * Runnable posted after a load: the kind decides how target is cast and what it does. Only the
 * profile preview's kind is here.
 */
public final class PostTask implements Runnable {

    public final Object target;
    public final int kind;

    public PostTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            // After the photo list was scrolled to its end, it slides back to the first photo.
            case 6:
                ((ProfileInfoAdapter.InfoHeaderViewHolder) target).getBinding().photosRecycler.smoothScrollToPosition(0);
                return;
            default:
                return;
        }
    }
}
