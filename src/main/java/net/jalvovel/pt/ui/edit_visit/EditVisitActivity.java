/*
 * Shows one client's visit with a pass button and a save button. onCreate reads the client and
 * visit from the intent extras, binds the layout and subscribes to the view model's save, apply
 * and pass results. It then fills in the name, a date, time and duration summary, the paid state
 * and the comment. For a visit without a pass, the client's passes are synced into the passes
 * LiveData observed earlier, and showPassOptions decides what the pass button offers. Injection
 * must run before the lazy view model or any getter is used, since both throw on unset fields.
 */
package net.jalvovel.pt.ui.edit_visit;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import app.booking2.ItemActionListener;
import app.callbacks.ResultObserver;
import app.click.SwitchClickListener;
import app.click.ViewClickListener;
import app.databinding.FormWithProgressBinding;
import app.di.ViewModelFactory;
import app.ui.dispatch.ActivityCallbacks;
import app.util2.AlertDialogHelper;
import app.util2.AppHelper;
import app.util2.ScheduleFormatter;
import app.editvisit.EditVisitViewModel;
import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.jalvovel.pt.R;
import net.jalvovel.pt.entity.Client;
import net.jalvovel.pt.entity.ClientPass;
import net.jalvovel.pt.entity.Visit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class EditVisitActivity extends AppCompatActivity {
    /**
     * Serves three roles below: the result code in setResult (0 is Activity.RESULT_CANCELED), the
     * first index of the keyboard array, and the visibility value in showPassOptions (0 is
     * View.VISIBLE).
     */
    public static final int DEFAULT_ZERO = 0;
    /** 0, as the result handlers read it. */
    public static final int INITIAL_FLAG = 0;
    /**
     * Created on the first getValue from the activity's ViewModelStore, so the same view model
     * instance is returned again after a configuration change.
     */
    private final kotlin.Lazy viewModel;
    public ViewModelFactory viewModelFactory;
    public FormWithProgressBinding binding;
    public AppHelper appUtil;
    public AlertDialogHelper dialogUtil;
    public ScheduleFormatter formatUtil;
    /**
     * client and visit are set from intent extras in onCreate and stay null if either extra is
     * missing, in which case the activity finishes.
     */
    public Client client;
    public Visit visit;

    public EditVisitActivity() {
        // The factory function reads viewModelFactory only when the view model is first built,
        // which happens after injection in onCreate; an unset factory throws
        // UninitializedPropertyAccessException.
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(EditVisitViewModel.class), new ActivityViewModelStoreSupplier(this), new Function0() {
            @Override
            public ViewModelFactory invoke() {
                ViewModelFactory viewModelFactory = EditVisitActivity.this.viewModelFactory;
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
        // Injection runs before super.onCreate so viewModelFactory and the helpers are set before
        // anything can request the view model.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        Parcelable parcelableExtra = getIntent().getParcelableExtra("client");
        // A missing extra and an extra of another type are both treated as absent.
        if (!(parcelableExtra instanceof Client)) {
            parcelableExtra = null;
        }
        Client clientExtra = (Client) parcelableExtra;
        if (clientExtra == null) {
            // The activity finishes before any layout is set, so
            // nothing below runs without a client.
            Toast.makeText(this, R.string.error_load, Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        this.client = clientExtra;
        Parcelable parcelableExtra2 = getIntent().getParcelableExtra("visit");
        if (!(parcelableExtra2 instanceof Visit)) {
            parcelableExtra2 = null;
        }
        Visit visitExtra = (Visit) parcelableExtra2;
        // A missing visit is handled the same way; client is already stored at this point, but no
        // layout or observers have been set yet.
        if (visitExtra == null) {
            Toast.makeText(this, R.string.error_load, Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        this.visit = visitExtra;
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_edit_visit);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.layout.activity_edit_visit)");
        this.binding = (FormWithProgressBinding) contentView;
        // Observers are tied to this activity's lifecycle; the save and apply results go to
        // handlers built with identical arguments.
        getViewModel().saveResult.observe(this, new ActivityCallbacks(this, 17));
        getViewModel().applyResult.observe(this, new ActivityCallbacks(this, 17));
        getViewModel().passes.observe(this, new ResultObserver(this, 13));
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            if (this.client != null) {
                supportActionBar2.setTitle(this.client.getName());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("client");
                throw null;
            }
        }
        TextView textView = getBinding().subtitleText;
        String name = getVisit().getName();
        // A visit without a name shows an empty subtitle instead of null.
        if (name == null) {
            name = "";
        }
        textView.setText(name);
        TextView textView2 = getBinding().messageText;
        // The summary is the formatted date, a comma, the formatted time, then R.string.min filled
        // with the duration inside parentheses; for a duration of 45 the last part is that string
        // formatted with 45.
        StringBuilder sb = new StringBuilder();
        sb.append(getFormatUtil().formatDate(getVisit().getDate()));
        sb.append(", ");
        sb.append(getFormatUtil().formatHourMinuteString(getVisit().getTime()));
        sb.append(" (");
        sb.append(getString(R.string.min, new Object[]{Integer.valueOf(getVisit().getDuration())}));
        sb.append(")");
        String summary = sb.toString();
        Intrinsics.checkNotNullExpressionValue(summary, "sb.toString()");
        textView2.setText(summary);
        Number passId = getVisit().getPassId();
        // A visit that already has a pass is shown as paid; the empty list is enough because
        // showPassOptions returns in its pass branch before reading the list.
        if (passId != null) {
            passId.longValue();
            getBinding().iconImage.setImageResource(R.drawable.ic_membership);
            getBinding().titleText.setText(R.string.enrol_is_paid);
            showPassOptions(new ArrayList<>());
        } else {
            getBinding().iconImage.setImageResource(R.drawable.membership_gray);
            getBinding().titleText.setText(R.string.enrol_is_not_paid);
            EditVisitViewModel viewModel2 = getViewModel();
            if (this.client != null) {
                viewModel2.repository.syncClientPasses(viewModel2.passes, this.client.getId(), true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("client");
                throw null;
            }
        }
        getBinding().inputText.setText(getVisit().getComment());
        getBinding().saveButton.setOnClickListener(new SwitchClickListener(this, 11));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        // Up navigation reports RESULT_CANCELED and hides the keyboard from the comment field
        // before finishing, so the keyboard does not stay open after the activity closes.
        setResult(DEFAULT_ZERO);
        AppHelper appUtil2 = getAppUtil();
        EditText[] editTextArr = new EditText[1];
        EditText editText = getBinding().inputText;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.editVisitComment");
        editTextArr[DEFAULT_ZERO] = editText;
        appUtil2.hideKeyboard(editTextArr);
        finish();
        return true;
    }

    /**
     * Getters in this class throw UninitializedPropertyAccessException while their field is null,
     * for example binding before setContentView in onCreate or a helper before injection.
     */
    public final FormWithProgressBinding getBinding() {
        FormWithProgressBinding formWithProgressBinding = this.binding;
        if (formWithProgressBinding != null) {
            return formWithProgressBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final AppHelper getAppUtil() {
        AppHelper appHelper = this.appUtil;
        if (appHelper != null) {
            return appHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appUtil");
        throw null;
    }

    public final ScheduleFormatter getFormatUtil() {
        ScheduleFormatter scheduleFormatter = this.formatUtil;
        if (scheduleFormatter != null) {
            return scheduleFormatter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("formatUtil");
        throw null;
    }

    /**
     * The first call creates the view model through the injected factory; later calls return the
     * same instance.
     */
    public final EditVisitViewModel getViewModel() {
        return (EditVisitViewModel) this.viewModel.getValue();
    }

    public final Visit getVisit() {
        Visit visit2 = this.visit;
        if (visit2 != null) {
            return visit2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("visit");
        throw null;
    }

    // Offers the first pass whose period covers the visit date and that still has free capacity.
    public final void showPassOptions(List<ClientPass> list) {
        // With a pass already attached, only the detach button is shown and the list is ignored.
        Number passId = getVisit().getPassId();
        if (passId != null) {
            passId.longValue();
            getBinding().firstButton.setVisibility(View.VISIBLE);
            getBinding().firstButton.setText(R.string.disuse_membership);
            getBinding().firstButton.setOnClickListener(new ViewClickListener(this, 7));
            return;
        }
        // An unparseable visit date leaves the button as it was.
        Date visitDate = getFormatUtil().parseDate(getVisit().getDate());
        if (visitDate == null) {
            return;
        }
        // Passes are checked in list order and the first match wins; if none qualifies, the
        // button's visibility, text and listener are left unchanged.
        for (ClientPass clientPass : list) {
            Date startDate = getFormatUtil().parseDate(clientPass.getStartDate());
            Date endDate = getFormatUtil().parseDate(clientPass.getEndDate());
            // A pass qualifies when both dates parse, start ≤ visit date ≤ end with both ends
            // inclusive, and its capacity is 0, treated as no limit, or above used; capacity 10
            // with 9 used qualifies, with 10 used it is skipped.
            if (startDate != null && endDate != null && !startDate.after(visitDate) && !endDate.before(visitDate) && (clientPass.getCapacity() == 0 || clientPass.getCapacity() > clientPass.getUsed())) {
                // The button text is the apply label and, on a second line, the pass's date range.
                getBinding().firstButton.setText(getString(R.string.apply_membership) + "\n" + getFormatUtil().formatDateRangeStrings(clientPass.getStartDate(), clientPass.getEndDate()));
                getBinding().firstButton.setOnClickListener(new ItemActionListener(this, clientPass, 4));
                // DEFAULT_ZERO here is View.VISIBLE.
                getBinding().firstButton.setVisibility(DEFAULT_ZERO);
                return;
            }
        }
    }
}
