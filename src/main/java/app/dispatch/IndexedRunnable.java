package app.dispatch;

import android.view.View;

import net.jalvovel.pt.ui.profile.EditPersonalInfoActivity;

/**
 * Runnable posted by CallbackDispatcher; the kind decides how target is cast. Only the
 * personal-info kind is here: it scrolls the form down to its progress bar.
 */
public final class IndexedRunnable implements Runnable {

    public final Object target;
    public final int kind;

    public IndexedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                ((EditPersonalInfoActivity) target).binding.scrollView.fullScroll(View.FOCUS_DOWN);
                return;
        }
    }
}
