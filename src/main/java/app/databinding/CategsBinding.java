/*
 * Exposes three views of one layout: the categs RecyclerView, a save ProgressBar and a save
 * Button. Each is a final field that only the constructor sets.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CategsBinding extends AppViewDataBinding {
    public final RecyclerView categsRecycler;

    public final ProgressBar saveProgress;

    public final Button saveButton;

    /**
     * Parameter names differ from the field names: progressBar fills saveProgress and submitButton
     * fills saveButton. Callers must pass the recycler first, then the progress bar, then the
     * button.
     */
    public CategsBinding(Object _bindingComponent, View _root, int _localFieldCount,
          RecyclerView categsRecycler, ProgressBar progressBar, Button submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categsRecycler = categsRecycler;
        this.saveProgress = progressBar;
        this.saveButton = submitButton;
    }
}
