/*
 * Keeps a RecyclerView, a ProgressBar and a Button, passed in by a subclass constructor after
 * superclass setup, as public final fields for callers.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class InfoBinding extends AppViewDataBinding {
  public final RecyclerView photosList;

  public final ProgressBar saveProgress;

  public final Button saveButton;

  /**
   * Parameter names differ from the fields: photosRecycler becomes photosList, progressBar becomes
   * saveProgress and submitButton becomes saveButton.
   */
  public InfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView photosRecycler, ProgressBar progressBar, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photosList = photosRecycler;
    this.saveProgress = progressBar;
    this.saveButton = submitButton;
  }
}
