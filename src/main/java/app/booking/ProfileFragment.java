/*
 * Shows a profile screen whose view model is created lazily through the fragment's own
 * ViewModelStore and an injected factory. Dagger injection in onCreate fills the factory before
 * any lifecycle step that reads the view model. onCreateView inflates the data-binding layout and
 * attaches one listener per edit button. The view model's infoState is observed against the view
 * lifecycle, each resume requests info, and each pause resets the loading, bitmap and delete
 * states. PriceComparator is a standalone ordering for Price objects.
 */
package app.booking;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.databinding.ProfileEditBinding;

import app.dispatch.ResultDispatcher;

import app.di.ViewModelFactory;

import com.squareup.picasso.Picasso;

import app.util2.AppHelper;
import app.util2.ScheduleFormatter;

import dagger.android.support.AndroidSupportInjection;

import java.util.Comparator;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import net.jalvovel.pt.entity.Info;
import net.jalvovel.pt.entity.Price;

public final class ProfileFragment extends Fragment {

    public static final int DEFAULT_POSITION = 0;

    public final Lazy viewModelDelegate;
    public ViewModelFactory viewModelFactory;

    public ProfileEditBinding binding;
    public Info info;
    public Picasso navigator;

    public ScheduleFormatter formatUtil;
    public AppHelper priceFormatter;

    /**
     * The factory producer reads viewModelFactory only when the lazy is first resolved, not here,
     * so getViewModel must not be called before onCreate has injected the field.
     */
    public ProfileFragment() {
        final class FactoryProducer extends Lambda implements Function0 {
            FactoryProducer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return ProfileFragment.this.viewModelFactory;
            }
        }
        Function0 factoryProducer = new FactoryProducer();
        Function0 ownerProducer = new OwnerSupplier(this);
        Function0 storeProducer = new ViewModelStoreSupplier(ownerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ProfileViewModel.class);
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, viewModelClass, storeProducer, factoryProducer);
    }

    public final ProfileEditBinding getBinding() {
        return this.binding;
    }

    public final ScheduleFormatter getFormatUtil() {
        return this.formatUtil;
    }

    /**
     * The first call creates or fetches the ProfileViewModel from this fragment's store using the
     * injected factory; later calls return the same cached instance.
     */
    public final ProfileViewModel getViewModel() {
        return (ProfileViewModel)this.viewModelDelegate.getValue();
    }

    /**
     * Grey text; gravity value 17 equals Gravity.CENTER, so the text is centred both ways.
     */
    public final void applyDimmedStyle(TextView textView) {
        textView.setTextColor(Color.parseColor("#AAAAAA"));
        textView.setGravity(17);
    }

    /**
     * Black text with gravity 3, which equals Gravity.LEFT.
     */
    public final void applyNormalStyle(TextView textView) {
        textView.setTextColor(Color.parseColor("#000000"));
        textView.setGravity(3);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view lifecycle owner stops delivery when the view is destroyed, and this
        // registration runs again for each new view.
        this.getViewModel().infoState.observe(this.getViewLifecycleOwner(), new ResultDispatcher(this, 27));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the factory and other injected fields are set
        // before later callbacks use them.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is stored first because every listener line below reads it through
        // getBinding.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, net.jalvovel.pt.R.layout.fragment_profile, container, false);
        this.binding = (ProfileEditBinding)inflated;
        // Listener classes are shared across buttons, and the integer argument chooses among their
        // behaviours, so the same class with another integer serves a different button.
        this.getBinding().editPersonalInfoButton.setOnClickListener(new ProfileSectionClickListener(this, 0));
        this.getBinding().editCategsButton.setOnClickListener(new ProfileEditClickListener(this, 0));
        this.getBinding().editLangsButton.setOnClickListener(new ProfileEditClickListener(this, 2));
        this.getBinding().editPriceButton.setOnClickListener(new ProfilePricesClickListener(this, 0));
        this.getBinding().editPhotosButton.setOnClickListener(new ProfilePhotosClickListener(this, 0));
        this.getBinding().editSocialButton.setOnClickListener(new ProfileSectionClickListener(this, 1));
        this.getBinding().editExperienceButton.setOnClickListener(new ProfileEditClickListener(this, 1));
        this.getBinding().editProgramButton.setOnClickListener(new ProfilePricesClickListener(this, 1));
        this.getBinding().editLocationButton.setOnClickListener(new ProfilePhotosClickListener(this, 1));
        this.getBinding().viewProfileButton.setOnClickListener(new ProfileSectionClickListener(this, 2));
        View root = this.getBinding().getRoot();
        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Posts default values to the loading, bitmap and delete states; infoState keeps its last
        // value.
        this.getViewModel().resetStates();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so info is requested again each time the screen returns; the false
        // flag goes straight to the repository.
        this.getViewModel().fetchInfo(false);
    }

    // Orders prices by capacity, then by lifetime; zero values sort last.
    public static final class PriceComparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            Price t1 = (Price)o1;
            Price t2 = (Price)o2;
            // Lifetime is consulted only when both capacities are zero, and equal nonzero
            // capacities return 0. Example: capacities 0 and 5 give 1, so the 5 comes first; 3 and
            // 7 give -1; both 0 with lifetimes 0 and 2 give 1.
            int first = t1.getCapacity();
            int second = t2.getCapacity();
            byte after = 1;
            byte before = -1;
            int result;
            if (first == 0 && second != 0) {
                result = after;
            } else if (first != 0 && second == 0) {
                result = before;
            } else if (first == 0 && second == 0) {
                first = t1.getLifetime();
                second = t2.getLifetime();
                if (first == 0 && second != 0) {
                    result = after;
                } else if (first != 0 && second == 0) {
                    result = before;
                } else {
                    result = Intrinsics.compare(first, second);
                }
            } else {
                result = Intrinsics.compare(first, second);
            }

            return result;
        }
    }
}
