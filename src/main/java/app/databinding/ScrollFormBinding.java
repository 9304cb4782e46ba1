/*
 * Abstract binding for a form that keeps a LinearLayout, a progress bar, a ScrollView and a submit
 * button. The constructor stores them as langsContainer, saveProgress, scrollView and saveButton.
 * The rootLayout, progressBar and submitButton arguments are reached only through those renamed
 * final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollFormBinding extends AppViewDataBinding {

    public ScrollFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
        , android.widget.ProgressBar progressBar
        , android.widget.ScrollView scrollView
        , android.widget.Button submitButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.langsContainer = rootLayout;
        this.saveProgress = progressBar;
        this.scrollView = scrollView;
        this.saveButton = submitButton;
    }

    public final android.widget.LinearLayout langsContainer;
    public final android.widget.ProgressBar saveProgress;
    public final android.widget.ScrollView scrollView;
    public final android.widget.Button saveButton;
}
