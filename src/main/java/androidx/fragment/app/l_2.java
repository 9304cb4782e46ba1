package androidx.fragment.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/**
 * androidx.fragment.app.DialogFragment under its obfuscated name: N0 = onCreateDialog,
 * P0 = show, b0 = onCreate; like m_2, y_2 mirrors the arguments, v = getActivity,
 * y0 = requireContext, x0 = requireArguments, D0 = setArguments.
 */
public class l_2 extends DialogFragment {
    public Bundle y_2;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        y_2 = args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        b0(savedInstanceState);
    }

    public void b0(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return N0(savedInstanceState);
    }

    public Dialog N0(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    public void P0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public FragmentActivity v() {
        return getActivity();
    }

    public Context y0() {
        return requireContext();
    }

    public Bundle x0() {
        return requireArguments();
    }

    public void D0(Bundle args) {
        setArguments(args);
    }
}
