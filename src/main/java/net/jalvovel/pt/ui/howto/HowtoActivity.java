/*
 * Lists how-to videos in a vertical RecyclerView with pull-to-refresh. onCreate binds the layout
 * and observes the view model's videos LiveData. onResume loads videos without force and a refresh
 * gesture loads with force; both hand a HowtoVideosResource to the repository's data manager,
 * which writes into that same LiveData. The activity also implements the presenter's
 * RefreshCallback to receive openVideo, and filterVideosByTab narrows a list to one tab.
 */
package net.jalvovel.pt.ui.howto;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.data.DataRepositories;
import app.data.HowtoVideosResource;
import app.databinding.HowtoBinding;
import app.di.ViewModelFactory;
import app.dispatch.CallbackDispatcher;
import app.howto.HowtoPresenter;
import app.howto.HowtoViewModel;
import app.util2.AppHelper;
import app.util2.ScheduleFormatter;
import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import net.jalvovel.pt.R;
import net.jalvovel.pt.entity.HowtoVideo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class HowtoActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, HowtoPresenter.RefreshCallback {
    public static final int DEFAULT_ZERO = 0;
    public final kotlin.Lazy viewModel;
    public ViewModelFactory viewModelFactory;
    public HowtoBinding binding;
    public AppHelper appUtil;
    public ScheduleFormatter formatUtil;

    public HowtoActivity() {
        // The factory is looked up when the view model is first built, which is after injection in
        // onCreate.
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(HowtoViewModel.class), new ActivityViewModelStoreSupplier(this), new Function0() {
            @Override
            public ViewModelFactory invoke() {
                ViewModelFactory viewModelFactory = HowtoActivity.this.viewModelFactory;
                if (viewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return viewModelFactory;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection precedes super.onCreate so viewModelFactory and appUtil are set before use.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_howto);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.layout.activity_howto)");
        this.binding = (HowtoBinding) contentView;
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        getBinding().recyclerView.setLayoutManager(linearLayoutManager);
        // A swipe calls onRefresh on this activity.
        getBinding().refreshLayout.setOnRefreshListener(this);
        ((HowtoViewModel) this.viewModel.getValue()).videos.observe(this, new CallbackDispatcher(this, 12));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }

    // Opens the video in the YouTube app, falling back to a generic link handler.
    @Override
    public void openVideo(HowtoVideo howtoVideo) {
        AppHelper appUtil2 = this.appUtil;
        if (appUtil2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUtil");
            throw null;
        }
        String video = howtoVideo.getVideo();
        // A null video link throws NullPointerException before any intent is built.
        Intrinsics.checkNotNullParameter(video, "videoLink");
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(video));
        // Restricting the intent to the YouTube package makes startActivity throw when that app is
        // missing, and the catch below turns that into the generic fallback.
        intent.setPackage("com.google.android.youtube");
        // appUtil's context is the application, which starts an activity only in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            appUtil2.context.startActivity(intent);
        } catch (Exception e) {
            // Any exception from startActivity, not only a missing app, leads to appUtil.openUrl
            // with the same link.
            appUtil2.openUrl(video);
        }
    }

    public final HowtoBinding getBinding() {
        HowtoBinding howtoBinding = this.binding;
        if (howtoBinding != null) {
            return howtoBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final List<HowtoVideo> filterVideosByTab(String tab, List<HowtoVideo> list) {
        // Keeps list order and matches tabs with null-safe equality; for tab "a" and videos tagged
        // a, b, a the result holds the first and third. An empty list gives an empty result.
        List arrayList = new ArrayList();
        for (Object next : list) {
            if (Intrinsics.areEqual(((HowtoVideo) next).getTab(), tab)) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    public final void loadVideos(boolean force) {
        // force is true only for a pull-to-refresh; onResume passes false.
        HowtoViewModel value = (HowtoViewModel) this.viewModel.getValue();
        DataRepositories repository = value.repository;
        MutableLiveData videos = value.videos;
        HowtoVideosResource resource = new HowtoVideosResource(repository, force);
        // Results are delivered to the videos LiveData observed in onCreate.
        repository.dataManager.loadCached(videos, resource);
    }

    @Override
    public void onRefresh() {
        loadVideos(true);
    }

    @Override
    public void onResume() {
        // Runs on the first start and on every return to the foreground, so the list is reloaded
        // each time without forcing.
        super.onResume();
        loadVideos(false);
    }
}
