/*
 * Shows a one-field form for an event description, filled from the launching intent when it
 * carries a value, and hands the submit button to a click dispatcher with code 7. Pausing hides
 * the keyboard, and leaving through the handled options item also hides it and sets a cancelled
 * result before finishing.
 */
package net.jalvovel.pt.ui.edit_schedule;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.click.ClickDispatcher;

import dagger.android.AndroidInjection;

import app.databinding.InfoFormBinding;

import net.jalvovel.pt.R;

import app.util2.AppHelper;

/**
 * Edit an event description, prefilled from the {@code "descr"} extra in the intent.
 */
public final class EditEventDescriptionActivity extends AppCompatActivity {
    /**
     * Equal to RESULT_CANCELED; set when the user leaves through the handled options item.
     */
    public static final int DEFAULT_RESULT = Activity.RESULT_CANCELED;
    
    public AppHelper appUtil;
    public InfoFormBinding binding;
    
    
    public final AppHelper getAppUtil() {
        return this.appUtil;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so appUtil is set before any lifecycle callback
        // uses it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        
        InfoFormBinding binding = DataBindingUtil.setContentView(this,
                R.layout.activity_edit_event_descr
        );
        this.binding = binding;
        
        
        // set initial description
        String descr = getIntent().getStringExtra("descr");
        // A missing extra leaves the field empty.
        if (descr != null)
            getBinding().descrEdit.setText(descr);
        
        
        getBinding().submitButton.setOnClickListener(new ClickDispatcher(this, 7));
    }
    
    
    
    @Override
    public void onPause() {
        super.onPause();
        AppHelper appUtil = this.appUtil;
        EditText eventDescr = getBinding().descrEdit;
        // Hides the keyboard tied to the description field each time the activity is paused.
        appUtil.hideKeyboard(new EditText[]{eventDescr});
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only this one item id is handled here; every other id goes to the superclass.
        if (item.getItemId() != 16908332)
            return super.onOptionsItemSelected(item);
        
        AppHelper appUtil = this.appUtil;
        EditText eventDescr = getBinding().descrEdit;
        appUtil.hideKeyboard(new EditText[]{eventDescr});
        // The result is set explicitly before finish, so the caller receives RESULT_CANCELED.
        setResult(DEFAULT_RESULT);
        finish();
        return true;
    }
    
    
    
    // getters
    
    public final InfoFormBinding getBinding() {
        return this.binding;
    }
}
