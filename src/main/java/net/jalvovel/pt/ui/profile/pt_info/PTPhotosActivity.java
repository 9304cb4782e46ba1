/*
 * Shows the photo URLs passed by PTInfoActivity in a ViewPager, one entry per page, through
 * TabPagesAdapter. The "name" extra becomes the title and the "photos" extra the page list. A
 * missing or empty list shows an error toast and closes the screen at once. The action bar's home
 * button finishes the activity.
 */
package net.jalvovel.pt.ui.profile.pt_info;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.databinding.PagerBaseBinding;

import java.util.ArrayList;

import net.jalvovel.pt.R;

import app.ui.TabPagesAdapter;
import dagger.android.AndroidInjection;
import kotlin.jvm.internal.Intrinsics;

public final class PTPhotosActivity extends AppCompatActivity {
    public PagerBaseBinding binding;
    public ArrayList<String> photos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // A missing "name" extra gives a null title.
        this.setTitle(this.getIntent().getStringExtra("name"));
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_pt_photos);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.layout.activity_pt_photos)");
        this.binding = (PagerBaseBinding) contentBinding;
        ArrayList<String> extra = this.getIntent().getStringArrayListExtra("photos");
        // A missing extra is treated the same as an empty list.
        if (extra == null) {
            extra = new ArrayList<>();
        }

        this.photos = extra;
        // finish() only schedules the close, so it is the else branch that keeps the adapter from
        // being built over an empty list.
        if (extra.size() < 1) {
            Toast.makeText(this, R.string.error_load, Toast.LENGTH_LONG).show();
            this.finish();
        } else {
            PagerBaseBinding current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ViewPager pager = current.pager;
            ArrayList<String> list = this.photos;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("photos");
            }

            FragmentManager fragmentManager = this.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
            // The adapter gets the same list object stored in photos, together with the support
            // FragmentManager.
            TabPagesAdapter adapter = new TabPagesAdapter(list, fragmentManager);
            pager.setAdapter(adapter);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
