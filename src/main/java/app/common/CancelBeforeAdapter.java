/*
 * Fills a spinner with hour counts. Both the closed view and each drop-down row start from
 * ArrayAdapter's own view for that position. label then replaces that view's text with the plural
 * hours string for the position's value.
 */
package app.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.util2.ScheduleFormatter;
import net.jalvovel.pt.R;

/**
 * Spinner adapter for the cancel-before choices, given in hours; each row reads "N hours".
 */
public final class CancelBeforeAdapter extends ArrayAdapter<Integer> {
    public final Integer[] values;
    public final ScheduleFormatter formatUtil;

    public CancelBeforeAdapter(Context context, int resource, Integer[] values, ScheduleFormatter formatUtil) {
        super(context, resource, values);
        this.values = values;
        this.formatUtil = formatUtil;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The same labelling is used for the closed spinner and its drop-down rows.
        return label(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return label(super.getDropDownView(position, convertView, parent), position);
    }

    private View label(View view, int position) {
        // Each entry is unboxed here, so values must hold no null.
        int hours = values[position];
        ((TextView) view).setText(getContext().getResources().getQuantityString(R.plurals.hours, hours, hours));
        return view;
    }
}
