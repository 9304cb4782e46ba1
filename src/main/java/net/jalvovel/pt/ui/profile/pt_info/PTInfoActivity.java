/*
 * Shows a profile Info and its prices in a list and turns taps into outside actions: opening
 * links, dialing, a map, or the photo viewer. onCreate injects dependencies, builds the
 * ProfileViewModel from the injected factory and observes infoState. Data loads on each resume and
 * on pull-to-refresh. The info field holds the profile the callbacks act on, link and phone
 * actions go through AppHelper, and photos travel to PTPhotosActivity as Intent extras.
 */
package net.jalvovel.pt.ui.profile.pt_info;

import app.booking.ProfileViewModel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.PtListBaseBinding;

import app.di.ViewModelFactory;

import app.ui.ProfileInfoAdapter;

import app.ui.ViewModelObserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.jalvovel.pt.R;
import net.jalvovel.pt.entity.Info;
import net.jalvovel.pt.entity.Price;

import app.host.SpacingItemDecoration;

import app.util2.AppHelper;

import app.util2.ScheduleFormatter;
import com.squareup.picasso.Picasso;
import dagger.android.AndroidInjection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PTInfoActivity extends AppCompatActivity implements ProfileInfoAdapter.ProfileActionListener, SwipeRefreshLayout.OnRefreshListener {
    public static final int INITIAL_VALUE = 0;
    /**
     * Injected, and used once in onCreate to build viewModel.
     */
    public ViewModelFactory viewModelFactory;
    /**
     * Assigned in onCreate; getViewModel() throws until then.
     */
    public ProfileViewModel viewModel;
    public PtListBaseBinding binding;
    public Picasso analytics;
    public ScheduleFormatter formatUtil;
    public AppHelper appUtil;
    /**
     * The current profile; null until assigned, and every callback that reads it checks for null
     * first.
     */
    public Info info;
    public boolean shouldRefresh = true;


    /**
     * Like getBinding and getAppUtil, this raises UninitializedPropertyAccessException naming the
     * unset field, instead of handing back null.
     */
    public final ProfileViewModel getViewModel() {
        ProfileViewModel current = this.viewModel;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        return current;
    }

    public final PtListBaseBinding getBinding() {
        PtListBaseBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return current;
    }

    public final AppHelper getAppUtil() {
        AppHelper helper = this.appUtil;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUtil");
        }

        return helper;
    }

    @Override
    public void onPhotosOpen() {
        // The main picture comes first and is added whenever non-null. Gallery entries are added
        // only when StringsKt.isBlank returns false.
        ArrayList<String> photos = new ArrayList<>();
        String photo;
        if (this.info != null) {
            photo = this.info.getPic();
            if (photo != null) {
                photos.add(photo);
            }
        }

        if (this.info != null) {
            List<String> gallery = this.info.getPhotos();
            if (gallery != null) {
                Iterator<String> iterator = gallery.iterator();

                while (iterator.hasNext()) {
                    photo = iterator.next();
                    if (!StringsKt.isBlank(photo)) {
                        photos.add(photo);
                    }
                }
            }
        }

        // Example: pic "a.jpg" and gallery ["b.jpg", " ", "c.jpg"] give ["a.jpg", "b.jpg",
        // "c.jpg"]; with no pic and an all-blank gallery the list stays empty and no screen opens.
        if (photos.size() > 0) {
            // Falls back to an empty title when info or its name is null; PTPhotosActivity sets it
            // as its title.
            String title = "";
            if (this.info != null) {
                String name = this.info.getName();
                if (name != null) {
                    title = name;
                }
            }

            Intent intent = new Intent(this, PTPhotosActivity.class);
            intent.putExtra("name", title);
            // Sent as a String ArrayList, which PTPhotosActivity reads back with
            // getStringArrayListExtra under the same key.
            intent.putExtra("photos", photos);
            this.startActivity(intent);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection has to come before the viewModelFactory read below, which otherwise throws.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_pt_info);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.layout.activity_pt_info)");
        this.binding = (PtListBaseBinding) contentBinding;
        ViewModelFactory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        }

        // Scoped to this activity, so the ViewModel and its infoState survive configuration
        // changes.
        ViewModel model = ViewModelProviders.of(this, factory).get(ProfileViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "of(this, viewModelFactor\u2026ileViewModel::class.java)");
        this.viewModel = (ProfileViewModel) model;
        // The observer and the list setup are both in place before onResume starts the first
        // fetch.
        this.getViewModel().infoState.observe(this, new ViewModelObserver(this, 0));
        this.getBinding().recyclerView.addItemDecoration(new SpacingItemDecoration(this.getResources().getDimensionPixelSize(R.dimen.content_spacing_half), 1));
        LinearLayoutManager manager = new LinearLayoutManager(this, 1, false);
        this.getBinding().recyclerView.setLayoutManager(manager);
        this.getBinding().refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches on every resume with false, while the pull-to-refresh path passes true.
        this.getViewModel().fetchInfo(false);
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


    @Override
    public void onRefresh() {
        this.getViewModel().fetchInfo(true);
    }

    @Override
    public void onSendMessage() {
        // The tap only shows a long toast with the profile_preview_action_not_available text.
        Toast.makeText(this, R.string.profile_preview_action_not_available, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onMoreClick() {
    }

    @Override
    public void onFacebookOpen() {
        // A null info or a null link makes the tap do nothing, but a non-null link, even an empty
        // one, goes straight to openUrl; the TikTok, Instagram, YouTube and website handlers use
        // the same guard.
        if (this.info != null) {
            String link = this.info.getFacebook();
            if (link != null) {
                AppHelper helper = this.appUtil;
                if (helper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appUtil");
                }

                helper.openUrl(link);
            }
        }

    }

    @Override
    public void onTiktokOpen() {
        if (this.info != null) {
            String link = this.info.getTiktok();
            if (link != null) {
                AppHelper helper = this.appUtil;
                if (helper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appUtil");
                }

                helper.openUrl(link);
            }
        }

    }

    @Override
    public void onPriceSelected(Price item) {
        // Opens the payment link only when it is non-null and StringsKt.isBlank returns false for it.
        String payment = item.getPayment();
        boolean blank;
        if (payment != null && !StringsKt.isBlank(payment)) {
            blank = false;
        } else {
            blank = true;
        }

        // Example: a payment of "   " counts as blank and is skipped, while any non-blank text is
        // passed to openUrl unchanged.
        if (!blank) {
            AppHelper helper = this.appUtil;
            if (helper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appUtil");
            }

            String link = item.getPayment();
            Intrinsics.checkNotNull(link);
            helper.openUrl(link);
        }

    }

    @Override
    public void onInstagramOpen() {
        if (this.info != null) {
            String link = this.info.getInstagram();
            if (link != null) {
                AppHelper helper = this.appUtil;
                if (helper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appUtil");
                }

                helper.openUrl(link);
            }
        }

    }

    @Override
    public void onPhoneCall() {
        String phone;
        // Dials only when both info and its phone are non-null, and passes the number unchanged to
        // dialPhone.
        if (this.info == null) {
            phone = null;
        } else {
            phone = this.info.getPhone();
        }

        String link = phone;
        if (phone != null) {
            AppHelper helper = this.appUtil;
            if (helper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appUtil");
            }

            helper.dialPhone(link);
        }

    }

    @Override
    public void onMapOpen() {
        if (this.info != null) {
            double lat = this.info.getLat();
            // There is no range check: whatever getLat and getLon return goes into the query.
            if (this.info != null) {
                double lon = this.info.getLon();
                AppHelper appHelper = this.appUtil;
                if (appHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appUtil");
                }

                // The coordinates are written without E notation. For example, lat 52.5 and lon
                // 0.0001 give "loc:52.5,0.00010".
                Uri loc = Uri.parse("http://maps.google.com/maps?q=loc:" + BigDecimal.valueOf(lat).toPlainString() + ","
                        + BigDecimal.valueOf(lon).toPlainString());
                Intent mapIntent = new Intent("android.intent.action.VIEW", loc);
                // With the intent limited to the Google Maps package, startActivity throws when
                // that app is missing, and the catch shows a toast instead of crashing.
                mapIntent.setPackage("com.google.android.apps.maps");

                try {
                    this.startActivity(mapIntent);
                } catch (Exception e) {
                    // The toast is shown through the helper's context rather than the activity.
                    Toast.makeText(appHelper.context, R.string.open_maps_failed, Toast.LENGTH_LONG).show();
                }
            }
        }

    }

    @Override
    public void onYoutubeOpen() {
        if (this.info != null) {
            String link = this.info.getYoutube();
            if (link != null) {
                AppHelper helper = this.appUtil;
                if (helper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appUtil");
                }

                helper.openUrl(link);
            }
        }

    }

    @Override
    public void onWebsiteOpen() {
        if (this.info != null) {
            String link = this.info.getWebsite();
            if (link != null) {
                AppHelper helper = this.appUtil;
                if (helper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appUtil");
                }

                helper.openUrl(link);
            }
        }

    }

}
