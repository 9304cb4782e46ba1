package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/** androidx.appcompat.app.AlertDialog under its obfuscated name; a_2 is its Builder. */
public class b_2 extends AlertDialog {

    protected b_2(Context context) {
        super(context);
    }

    protected b_2(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** The fields of AlertController.AlertParams the code sets directly: a = context, d = title,
     *  f = message, m = cancelable, q = view. They are applied when the dialog is created. */
    public static final class Params {
        public final Context a;
        public CharSequence d;
        public CharSequence f;
        public boolean m = true;
        public View q;

        Params(Context context) {
            this.a = context;
        }
    }

    /** AlertDialog.Builder under its obfuscated name: e = setTitle, b = setMessage,
     *  d = setPositiveButton, c = setNegativeButton, a() = create. */
    public static class a_2 extends AlertDialog.Builder {
        public final Params a;

        public a_2(Context context) {
            super(context);
            a = new Params(getContext());
        }

        public a_2(Context context, int themeResId) {
            super(context, themeResId);
            a = new Params(getContext());
        }

        public a_2 e(int titleId) {
            setTitle(titleId);
            return this;
        }

        public a_2 b(int messageId) {
            setMessage(messageId);
            return this;
        }

        public a_2 d(int textId, DialogInterface.OnClickListener listener) {
            setPositiveButton(textId, listener);
            return this;
        }

        public a_2 c(int textId, DialogInterface.OnClickListener listener) {
            setNegativeButton(textId, listener);
            return this;
        }

        public AlertDialog a() {
            return create();
        }

        @Override
        public AlertDialog create() {
            if (a.d != null) setTitle(a.d);
            if (a.f != null) setMessage(a.f);
            if (a.q != null) setView(a.q);
            setCancelable(a.m);
            return super.create();
        }
    }
}
