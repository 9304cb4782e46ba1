package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the Google Maps SDK's SupportMapFragment: a Fragment with an empty view in place of
 * the map, and one map object (a q4.a_2, the GoogleMap under the name some callers use). getMapAsync
 * (M0 under the obfuscated name) hands that map to the callback.
 */
public class SupportMapFragment extends Fragment {

    private final q4.a_2 map = new q4.a_2();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        callback.onMapReady(map);
    }

    /** getMapAsync for the obfuscated callback type */
    public void M0(q4.c_2 callback) {
        callback.H(map);
    }
}
