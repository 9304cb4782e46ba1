/*
 * Holds the inputs of a form: EditTexts for website, facebook, instagram, tiktok and youtube, a
 * save Button with its ProgressBar, and the ScrollView around them. Every field is final and set
 * once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoFormBinding2 extends AppViewDataBinding {
    public final EditText facebookInput;

    public final EditText instagramInput;

    public final ProgressBar saveProgress;

    public final ScrollView infoScroll;

    public final Button saveButton;

    public final EditText tiktokInput;

    public final EditText websiteInput;

    public final EditText youtubeInput;

    /**
     * progressBar is stored as saveProgress and submitButton as saveButton. The five EditText
     * parameters share a type, so only their positions (facebook, instagram, then tiktok, website,
     * youtube) tie each one to its field.
     */
    public InfoFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
          EditText facebookInput, EditText instagramInput, ProgressBar progressBar,
          ScrollView infoScroll, Button submitButton, EditText tiktokInput, EditText websiteInput,
          EditText youtubeInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.facebookInput = facebookInput;
        this.instagramInput = instagramInput;
        this.saveProgress = progressBar;
        this.infoScroll = infoScroll;
        this.saveButton = submitButton;
        this.tiktokInput = tiktokInput;
        this.websiteInput = websiteInput;
        this.youtubeInput = youtubeInput;
    }
}
