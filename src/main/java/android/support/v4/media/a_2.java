package android.support.v4.media;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Small helpers the compiled code calls under this name: inflating a binding, joining strings. */
public final class a_2 {
    private a_2() {
    }

    /** DataBindingUtil.inflate with the parent's inflater, checked not to be null (msg names the call). */
    public static ViewDataBinding o(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToParent, String msg) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, root, attachToParent);
        if (binding == null) {
            throw new NullPointerException(msg);
        }
        return binding;
    }

    public static String s(String text, Object value) {
        return text + value;
    }

    public static StringBuilder y(String text, String more) {
        return new StringBuilder(text).append(more);
    }

    public static Intent n(Context context, String name, Context packageContext, Class<?> cls) {
        if (context == null) {
            throw new NullPointerException(name);
        }
        return new Intent(packageContext, cls);
    }
}
