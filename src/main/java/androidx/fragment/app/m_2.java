package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

/**
 * androidx.fragment.app.Fragment under its obfuscated name. The lifecycle callbacks hand on to the
 * obfuscated hooks the subclasses override: b0 = onCreate, c0 = onCreateView, p0 = onViewCreated,
 * V = onActivityCreated, W = onActivityResult, l0 = onResume, j0 = onPause. The field W is the
 * "super was called" flag the hooks set; y_2 mirrors the arguments.
 * Calls: y = getContext, y0 = requireContext, x0 = requireArguments, v / w0 = getActivity /
 * requireActivity, G = getParentFragmentManager, D0 = setArguments, P = getString,
 * Q = getViewLifecycleOwner.
 */
public class m_2 extends Fragment {
    public boolean W;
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return c0(inflater, container, savedInstanceState);
    }

    public View c0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        p0(view, savedInstanceState);
    }

    public void p0(View view, Bundle savedInstanceState) {
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        V(savedInstanceState);
    }

    public void V(Bundle savedInstanceState) {
        W = true;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        W(requestCode, resultCode, data);
    }

    @SuppressWarnings("deprecation")
    public void W(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        l0();
    }

    public void l0() {
        W = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        j0();
    }

    public void j0() {
        W = true;
    }

    public Context y() {
        return getContext();
    }

    public Context y0() {
        return requireContext();
    }

    public Bundle x0() {
        return requireArguments();
    }

    public FragmentActivity v() {
        return getActivity();
    }

    public FragmentActivity w0() {
        return requireActivity();
    }

    public FragmentManager G() {
        return getParentFragmentManager();
    }

    public void D0(Bundle args) {
        setArguments(args);
    }

    public String P(int resId) {
        return getString(resId);
    }

    public LifecycleOwner Q() {
        return getViewLifecycleOwner();
    }
}
