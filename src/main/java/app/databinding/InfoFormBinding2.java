package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a form with five text inputs, a submit button, a progress bar and the
 * scrolling root. Every field is final, so each view is fixed once the constructor returns.
 */
public abstract class InfoFormBinding2 extends AppViewDataBinding {
    public final EditText infoFacebook;

    public final EditText infoInstagram;

    public final ProgressBar saveProgress;

    public final ScrollView infoScroll;

    public final Button saveButton;

    public final EditText infoTiktok;

    public final EditText infoWebsite;

    public final EditText infoYoutube;

    /**
     * Subclasses pass views by position. Five of the arguments are EditText, so swapping two of
     * them still compiles but wires the wrong input.
     */
    public InfoFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
          EditText facebookInput, EditText instagramInput, ProgressBar progressBar,
          ScrollView infoScroll, Button submitButton, EditText tiktokInput, EditText websiteInput,
          EditText youtubeInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoFacebook = facebookInput;
        this.infoInstagram = instagramInput;
        this.saveProgress = progressBar;
        this.infoScroll = infoScroll;
        this.saveButton = submitButton;
        this.infoTiktok = tiktokInput;
        this.infoWebsite = websiteInput;
        this.infoYoutube = youtubeInput;
    }
}
