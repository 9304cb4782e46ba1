/*
 * Holds the price form's views as public final fields, each set once from the constructor argument
 * in the same position. Two arguments are stored under other names: progressBar becomes
 * saveProgress and doneButton becomes saveButton.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

/** The price form: capacity, the lifetime choices, price and payment, unlimited, and the submit row. */
public abstract class PriceBinding extends AppViewDataBinding {
    public final EditText editPriceCapacity;
    /**
     * The lifetime fields, like their parameters, run 1, 14, 180, 30, 365, 7, 90 rather than in
     * numeric order, so a caller passing the cells in numeric order would wire the wrong ones.
     */
    public final TextView editPriceLifetime1;
    public final TextView editPriceLifetime14;
    public final TextView editPriceLifetime180;
    public final TextView editPriceLifetime30;
    public final TextView editPriceLifetime365;
    public final TextView editPriceLifetime7;
    public final TextView editPriceLifetime90;
    public final EditText editPricePayment;
    public final EditText editPricePrice;
    public final CheckBox unlimitedCheckbox;
    public final ProgressBar saveProgress;
    public final ScrollView scrollView;
    public final Button saveButton;

    public PriceBinding(Object bindingComponent, View root, int localFieldCount, EditText editPriceCapacity,
            TextView editPriceLifetime1, TextView editPriceLifetime14, TextView editPriceLifetime180,
            TextView editPriceLifetime30, TextView editPriceLifetime365, TextView editPriceLifetime7,
            TextView editPriceLifetime90, EditText editPricePayment, EditText editPricePrice,
            CheckBox unlimitedCheckbox, ProgressBar progressBar, ScrollView scrollView, Button doneButton) {
        // The binding component and local field count pass straight to the base class before any
        // field is set.
        super(bindingComponent, root, localFieldCount);
        this.editPriceCapacity = editPriceCapacity;
        this.editPriceLifetime1 = editPriceLifetime1;
        this.editPriceLifetime14 = editPriceLifetime14;
        this.editPriceLifetime180 = editPriceLifetime180;
        this.editPriceLifetime30 = editPriceLifetime30;
        this.editPriceLifetime365 = editPriceLifetime365;
        this.editPriceLifetime7 = editPriceLifetime7;
        this.editPriceLifetime90 = editPriceLifetime90;
        this.editPricePayment = editPricePayment;
        this.editPricePrice = editPricePrice;
        this.unlimitedCheckbox = unlimitedCheckbox;
        // Renamed here, so callers read saveProgress and saveButton, never progressBar or
        // doneButton.
        this.saveProgress = progressBar;
        this.scrollView = scrollView;
        this.saveButton = doneButton;
    }
}
