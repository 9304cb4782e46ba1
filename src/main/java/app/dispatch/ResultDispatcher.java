/*
 * Sends each emitted value to the screen that shows it: onChanged casts target and value to the
 * types the branch chosen by index expects. Branches read the value's state, data and, in some
 * cases, errorResId. They toggle spinners or buttons from the state, fill views or lists when data
 * is not null, and report failures with a toast or a dialog. Branches that close their screen do
 * so only when data holds a success result. Branch 18 reads states 3 and 4 where the others read 1
 * and 2.
 */
package app.dispatch;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.booking.ClubPhotosAdapter;
import app.booking.ProfileFragment;
import app.booking.ProfileViewModel;
import app.chat.ChatAdapter;
import app.data.StatefulData;
import app.data.StatefulErrorData;
import app.data.UploadPhotoRequest;
import app.places.TrainLocationActivity;
import app.ui.activepackage.PackageListAdapter;
import app.util2.ScheduleFormatter;
import tuples.Pair;
import com.google.android.gms.maps.model.LatLng;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import net.jalvovel.pt.R;
import net.jalvovel.pt.data.GeocoderGeometryLocation;
import net.jalvovel.pt.data.PlaceDetailsResult;
import net.jalvovel.pt.data.StatusResponse;
import net.jalvovel.pt.entity.ActivePackage;
import net.jalvovel.pt.entity.Booking;
import net.jalvovel.pt.entity.Chat;
import net.jalvovel.pt.entity.ClientCourse;
import net.jalvovel.pt.entity.Info;
import net.jalvovel.pt.entity.Me;
import net.jalvovel.pt.entity.Price;
import net.jalvovel.pt.ui.booking_detail.BookingDetailActivity;
import net.jalvovel.pt.ui.booking_detail.EditTrainingInfoActivity;
import net.jalvovel.pt.ui.chat.ConversationsActivity;
import net.jalvovel.pt.ui.client_info.ClientInfoActivity;
import net.jalvovel.pt.ui.client_info.edit_pass.EditClientPassActivity;
import net.jalvovel.pt.ui.current_packages.CurrentPackagesActivity;
import net.jalvovel.pt.ui.edit_schedule.BatchCreateRepeatableScheduleActivity;
import net.jalvovel.pt.ui.forgot_password.ForgotPasswordActivity;
import net.jalvovel.pt.ui.pick_address.EditTrainLocationActivity;
import net.jalvovel.pt.ui.profile.EditPersonalInfoActivity;
import net.jalvovel.pt.ui.profile.EditProfileActivity;
import net.jalvovel.pt.ui.profile.photos.EditPhotosActivity;
import net.jalvovel.pt.ui.profile.price.PricesActivity;

/**
 * Live-data observer shared by many screens. The index picks the branch, and target is cast to the
 * screen that branch serves, so an index paired with another screen throws ClassCastException.
 * State 1 is loading, 2 is a failure; data is the result.
 */
public final class ResultDispatcher implements Observer {

    /**
     * The screen the selected branch casts to; it must be the type that branch expects.
     */
    public final Object target;
    /**
     * Selects the branch; an index without its own case falls to the prices branch.
     */
    public final int index;

    public ResultDispatcher(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    /**
     * Each branch casts the value to StatefulData or StatefulErrorData and reads it at once, so a
     * null value throws before anything is shown.
     */
    @Override
    public final void onChanged(Object value) {
        switch (index) {
            // The bookings of the event's day: the one matching the shown event refreshes its header.
            case 7: {
                BookingDetailActivity activity = (BookingDetailActivity) target;
                StatefulErrorData result = (StatefulErrorData) value;
                // Any state but 1 takes the delayed posting, so success and failure both end
                // through postDelayedOnRefreshLayout.
                if (result.state == 1) {
                    activity.postOnRefreshLayout();
                } else {
                    activity.postDelayedOnRefreshLayout();
                }
                if (result.data != null) {
                    Booking event = activity.getEvent();
                    for (Object item : (List) result.data) {
                        Booking booking = (Booking) item;
                        // A booking matches only when training id, type and time are all equal.
                        // The first match replaces the shown event, its details and enrol button
                        // are rebuilt, and the loop stops. With no match, the shown event stays as
                        // it was.
                        if (booking.getTrainingId() == event.getTrainingId() && booking.getType().equals(event.getType())
                                && booking.getTime().equals(event.getTime())) {
                            activity.event = booking;
                            activity.bindDetails();
                            activity.updateEnrolButton();
                            break;
                        }
                    }
                }
                return;
            }
            // Training info saved: the screen closes with RESULT_OK.
            case 8: {
                EditTrainingInfoActivity activity = (EditTrainingInfoActivity) target;
                StatefulData result = (StatefulData) value;
                // While state is 1, the spinner takes the action button's place; every other
                // state, success or failure, brings the button back.
                if (result.state == 1) {
                    activity.getBinding().actionButton.setVisibility(View.GONE);
                    activity.getBinding().progressBar.setVisibility(View.VISIBLE);
                } else {
                    activity.getBinding().progressBar.setVisibility(View.GONE);
                    activity.getBinding().actionButton.setVisibility(View.VISIBLE);
                }
                // The dialog text comes from the result's own errorResId.
                if (result.state == 2) {
                    activity.formatUtil.showMessageWithTitle(activity, R.string.error, result.errorResId);
                }
                if (Boolean.TRUE.equals(result.data)) {
                    activity.getAppUtil().hideKeyboard(new EditText[]{activity.getBinding().trainingInfo});
                    // setResult has to run before finish for the caller to receive -1, which is
                    // Activity.RESULT_OK.
                    activity.setResult(-1);
                    activity.finish();
                }
                return;
            }
            // Chats, newest first.
            case 10: {
                ConversationsActivity activity = (ConversationsActivity) target;
                StatefulData result = (StatefulData) value;
                // The spinner shows only while state is 1, so both success and failure stop it.
                activity.binding.swipeRefresh.setRefreshing(result.state == 1);
                if (result.data != null) {
                    // The list is copied before sorting so the live data's own list is not
                    // reordered; the adapter receives yet another copy.
                    List<Chat> chats = new ArrayList<>((List<Chat>) result.data);
                    Collections.sort(chats, new ConversationsActivity.ChatTimeComparator());
                    // The whole adapter is replaced on each update with data, rather than the
                    // existing one being changed.
                    activity.binding.recycler.swapAdapter(new ChatAdapter(activity, new ArrayList<Chat>(chats), activity.formatUtil, activity), false);
                }
                if (result.state == 2) {
                    // A failure only shows a toast; the last list stays on screen because the
                    // adapter is swapped only when data is present.
                    Toast.makeText(activity, R.string.error_load, Toast.LENGTH_LONG).show();
                }
                return;
            }
            // The client's courses that end today or later join the info list, oldest first.
            case 11: {
                ClientInfoActivity activity = (ClientInfoActivity) target;
                StatefulData result = (StatefulData) value;
                // No loading state is shown in this branch; only data and failure are handled.
                if (result.data != null) {
                    // Today is formatted in the server date format so it can be compared with
                    // course end dates as strings. An end date equal to today gives 0, so that
                    // course is kept; one that sorts before today is dropped.
                    String today = ScheduleFormatter.serverDateFormat.format(new Date());
                    List<ClientCourse> courses = new ArrayList<>();
                    for (ClientCourse course : (List<ClientCourse>) result.data) {
                        if (course.getEndDate().compareTo(today) >= 0) {
                            courses.add(course);
                        }
                    }
                    Collections.sort(courses, new ClientInfoActivity.CourseDateComparator());
                    // courses is replaced, not merged, on every update that carries data.
                    activity.courses = courses;
                    activity.rebuildList();
                }
                if (result.state == 2) {
                    Toast.makeText(activity, R.string.error_load, Toast.LENGTH_LONG).show();
                }
                return;
            }
            // The trainer's prices, offered to fill a pass from.
            case 12: {
                EditClientPassActivity activity = (EditClientPassActivity) target;
                StatefulData result = (StatefulData) value;
                if (result.data != null) {
                    List<Price> prices = ((Info) result.data).getPrices();
                    // A missing price list becomes an empty one, so the activity never holds null;
                    // invalidateOptionsMenu then has Android prepare the options menu again.
                    activity.prices = prices != null ? prices : new ArrayList<Price>();
                    activity.invalidateOptionsMenu();
                }
                return;
            }
            // Packages: a date header before each end date; ended ones (type 0) before current ones (type 3).
            case 13: {
                CurrentPackagesActivity activity = (CurrentPackagesActivity) target;
                StatefulErrorData result = (StatefulErrorData) value;
                activity.binding.swipeRefresh.setRefreshing(result.state == 1);
                if (result.data != null) {
                    List<ActivePackage> packages = new ArrayList<>((List<ActivePackage>) result.data);
                    // Sorting by end date, compared as strings, puts equal dates next to each
                    // other, so each distinct date gets a single header.
                    Collections.sort(packages, (a, b) -> a.getEndDate().compareTo(b.getEndDate()));
                    List<Pair<Integer, Object>> items = new ArrayList<>();
                    // lastDate starts as null, so the first package always opens with a header.
                    String lastDate = null;
                    for (ActivePackage activePackage : packages) {
                        // Example: end dates A, A, B give header A, package, package, header B,
                        // package, which is five items in all.
                        if (!activePackage.getEndDate().equals(lastDate)) {
                            lastDate = activePackage.getEndDate();
                            items.add(new Pair<>(2, activity.getFormatUtil().formatServerDateForDisplay(lastDate)));
                        }
                        // A package is type 0 when its end date sorts before activity.today, and
                        // type 3 otherwise, including a package that ends today.
                        items.add(new Pair<>(activePackage.getEndDate().compareTo(activity.today) < 0 ? 0 : 3, activePackage));
                    }
                    // With no packages, a single type-1 row is added, so the adapter never
                    // receives an empty list.
                    if (items.isEmpty()) {
                        items.add(new Pair<>(1, ""));
                    }
                    activity.binding.recyclerView.swapAdapter(new PackageListAdapter(activity, items, activity.getFormatUtil(), activity), false);
                }
                if (result.state == 2) {
                    Toast.makeText(activity, R.string.error_load, Toast.LENGTH_LONG).show();
                }
                return;
            }
            // Batch of repeatable events saved.
            case 14: {
                BatchCreateRepeatableScheduleActivity activity = (BatchCreateRepeatableScheduleActivity) target;
                StatefulErrorData result = (StatefulErrorData) value;
                // State 1 swaps the create button for the spinner; any other state swaps it back.
                if (result.state == 1) {
                    activity.getBinding().createButton.setVisibility(View.GONE);
                    activity.getBinding().progressBar.setVisibility(View.VISIBLE);
                } else {
                    activity.getBinding().progressBar.setVisibility(View.GONE);
                    activity.getBinding().createButton.setVisibility(View.VISIBLE);
                }
                if (result.state == 2) {
                    // Unlike branch 8, this failure dialog shows a fixed send-error text, not the
                    // result's errorResId.
                    activity.getDialogUtil().showMessageWithTitle(activity, R.string.error, R.string.error_send);
                }
                // Any non-null status counts as success: the view model's cache is cleared, the
                // keyboard hidden and the screen closed, and then a toast confirms the update.
                if ((StatusResponse) result.data != null) {
                    activity.getViewModel().clearCache();
                    activity.getAppUtil().hideKeyboard(new EditText[]{activity.getBinding().editScheduleName});
                    activity.finish();
                    Toast.makeText(activity, R.string.updated, Toast.LENGTH_LONG).show();
                }
                return;
            }
            // Password reset mail sent.
            case 18: {
                ForgotPasswordActivity activity = (ForgotPasswordActivity) target;
                StatefulData result = (StatefulData) value;
                // A send is busy in state 3 and failed in state 4 (DataManager.sendValidated).
                activity.getBinding().submitButton.setEnabled(result.state != 3);
                if (result.state == 4) {
                    activity.getDialogUtil().showMessageWithTitle(activity, R.string.error, result.errorResId);
                }
                // Only a data value equal to Boolean.TRUE closes the screen; false or null leaves
                // it open.
                if (Boolean.TRUE.equals(result.data)) {
                    activity.finish();
                }
                return;
            }
            // Training location saved.
            case 22: {
                EditTrainLocationActivity activity = (EditTrainLocationActivity) target;
                StatefulData result = (StatefulData) value;
                // The spinner shows only in state 1; failure and success hide it.
                activity.binding.progressBar.setVisibility(result.state == 1 ? View.VISIBLE : View.GONE);
                if (result.state == 2) {
                    activity.dialogUtil.showMessageWithTitle(activity, R.string.error, result.errorResId);
                }
                // The screen closes only on a TRUE result, and the toast is shown right after
                // finish.
                if (Boolean.TRUE.equals(result.data)) {
                    activity.finish();
                    Toast.makeText(activity, R.string.updated, Toast.LENGTH_LONG).show();
                }
                return;
            }
            // A picked suggestion's details: the point and its address are selected.
            case 23: {
                TrainLocationActivity activity = (TrainLocationActivity) target;
                StatefulData result = (StatefulData) value;
                if (result.data != null) {
                    PlaceDetailsResult details = (PlaceDetailsResult) result.data;
                    // The point is read from result, then geometry, then location, and its lat and
                    // lon build the LatLng.
                    GeocoderGeometryLocation location = details.getResult().getGeometry().getLocation();
                    activity.setSelectedLatLng(new LatLng(location.getLat(), location.getLon()));
                    activity.setAddressLine1(details.getResult().getFormattedAddress());
                    // The second address line is set to null so no line from an earlier pick stays
                    // beside the new address.
                    activity.setAddressLine2(null);
                    // The view and camera are updated only after the point and both address lines
                    // have been set.
                    activity.updateAddressView();
                    activity.moveCameraToLocation();
                }
                if (result.state == 2) {
                    Toast.makeText(activity, R.string.error_load, Toast.LENGTH_LONG).show();
                }
                return;
            }
            // Personal info fills the form.
            case 25: {
                EditPersonalInfoActivity activity = (EditPersonalInfoActivity) target;
                StatefulData result = (StatefulData) value;
                if (result.data != null) {
                    Info info = (Info) result.data;
                    activity.info = info;
                    activity.getBinding().nameInput.setText(info.getName());
                    activity.getBinding().phoneInput.setText(info.getPhone());
                    activity.getBinding().heightInput.setText(info.getHeight());
                    activity.getBinding().weightInput.setText(info.getWeight());
                    // An empty birth date is not parsed. If parsing yields null, the previous
                    // birthday stays, yet updateBirthdayText still runs.
                    Date birthdate = TextUtils.isEmpty(info.getBirthdate()) ? null : activity.getFormatUtil().parseDate(info.getBirthdate());
                    if (birthdate != null) {
                        activity.birthday = Calendar.getInstance();
                        activity.birthday.setTime(birthdate);
                    }
                    activity.updateBirthdayText();
                    // The avatar is loaded only when a picture link is set; otherwise the image
                    // view is not touched in this branch.
                    if (!TextUtils.isEmpty(info.getPic())) {
                        activity.personalInfoModel.load(info.getPic()).placeholder(R.drawable.noavatar).into(activity.getBinding().avatarImage);
                    }
                }
                if (result.state == 2) {
                    Toast.makeText(activity, R.string.error_load, Toast.LENGTH_LONG).show();
                }
                return;
            }
            // The account's email.
            case 26: {
                EditProfileActivity activity = (EditProfileActivity) target;
                StatefulData result = (StatefulData) value;
                // The progress view shows only in state 1; data and failure are handled separately
                // below.
                activity.getBinding().progress.setVisibility(result.state == 1 ? View.VISIBLE : View.GONE);
                if (result.data != null) {
                    activity.getBinding().emailField.setText(((Me) result.data).getEmail());
                }
                if (result.state == 2) {
                    Toast.makeText(activity, R.string.error_load, Toast.LENGTH_LONG).show();
                }
                return;
            }
            // The profile tab shows the trainer's info.
            case 27: {
                ProfileFragment fragment = (ProfileFragment) target;
                StatefulData result = (StatefulData) value;
                // Loading and failure states change nothing here; only an update carrying data
                // redraws the tab.
                if (result.data == null) {
                    return;
                }
                Info info = (Info) result.data;
                fragment.info = info;
                app.databinding.ProfileEditBinding binding = fragment.getBinding();
                binding.profileNameText.setText(info.getName());
                setOrDim(fragment, binding.profileAddressText, info.getAddress());
                setOrDim(fragment, binding.profilePhoneText, info.getPhone());
                setOrDim(fragment, binding.profileHeightText, info.getHeight());
                setOrDim(fragment, binding.profileWeightText, info.getWeight());
                // yearsSince may return null, and a null age becomes null text, so the age cell is
                // dimmed like an empty field.
                Integer age = fragment.formatUtil.yearsSince(info.getBirthdate());
                setOrDim(fragment, binding.profileAgeText, age == null ? null : String.valueOf(age));
                setOrDim(fragment, binding.profileExperienceText, info.getDescr());
                setOrDim(fragment, binding.profileProgramText, info.getProgram());
                String categs = info.getCategsText();
                setOrDim(fragment, binding.profileCategsText, TextUtils.isEmpty(categs) ? null : fragment.formatUtil.categoryNames(categs));
                // The warning card shows exactly when the categories text is empty, which is the
                // same case in which the categories cell is dimmed.
                binding.setCategsWarningCard.setVisibility(TextUtils.isEmpty(categs) ? View.VISIBLE : View.GONE);
                if (!TextUtils.isEmpty(info.getPic())) {
                    fragment.navigator.load(info.getPic()).placeholder(R.drawable.noavatar).into(binding.infoPicImage);
                } else {
                    binding.infoPicImage.setImageResource(R.drawable.noavatar);
                }
                List<String> photos = info.getPhotos();
                // A null or empty photo list shows the empty text instead of the recycler;
                // otherwise a new horizontal layout manager and adapter are set on each update.
                if (photos == null || photos.isEmpty()) {
                    binding.profilePhotosEmptyText.setVisibility(View.VISIBLE);
                    binding.profilePhotosRecycler.setVisibility(View.GONE);
                } else {
                    binding.profilePhotosEmptyText.setVisibility(View.GONE);
                    binding.profilePhotosRecycler.setVisibility(View.VISIBLE);
                    binding.profilePhotosRecycler.setLayoutManager(new LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false));
                    binding.profilePhotosRecycler.setAdapter(new ClubPhotosAdapter(photos, fragment.navigator, null));
                }
                // Old rows are removed first, so a repeated update does not add the prices twice.
                binding.infoPricesLayout.removeAllViews();
                // Prices are copied before sorting, so the info object's own list is not
                // reordered.
                List<Price> prices = info.getPrices() == null ? new ArrayList<Price>() : new ArrayList<>(info.getPrices());
                Collections.sort(prices, new ProfileFragment.PriceComparator());
                for (Price price : prices) {
                    TextView row = new TextView(binding.infoPricesLayout.getContext());
                    row.setText(fragment.formatUtil.describePrice(price));
                    // Each row gets its own click listener of kind 6, carrying that row's price.
                    row.setOnClickListener(new app.booking2.ItemActionListener(fragment, price, 6));
                    binding.infoPricesLayout.addView(row);
                }
                // Icons whose social link is empty are dimmed to 30% opacity; icons with a link
                // are fully opaque.
                binding.socialFacebookIcon.setAlpha(TextUtils.isEmpty(info.getFacebook()) ? 0.3f : 1f);
                binding.socialInstagramIcon.setAlpha(TextUtils.isEmpty(info.getInstagram()) ? 0.3f : 1f);
                binding.socialTiktokIcon.setAlpha(TextUtils.isEmpty(info.getTiktok()) ? 0.3f : 1f);
                binding.socialWebsiteIcon.setAlpha(TextUtils.isEmpty(info.getWebsite()) ? 0.3f : 1f);
                binding.socialYoutubeIcon.setAlpha(TextUtils.isEmpty(info.getYoutube()) ? 0.3f : 1f);
                return;
            }
            // A picked photo, decoded: it is uploaded, and the upload reports into loadingState.
            case 28: {
                EditPhotosActivity activity = (EditPhotosActivity) target;
                StatefulErrorData result = (StatefulErrorData) value;
                if (result.data != null) {
                    ProfileViewModel viewModel = activity.getViewModel();
                    // Only a non-null bitmap starts an upload; a failed pick shows its own toast
                    // below.
                    viewModel.infoRepo.dataManager.sendValidated(viewModel.loadingState, new UploadPhotoRequest(viewModel.infoRepo, (Bitmap) result.data));
                }
                if (result.state == 2) {
                    Toast.makeText(activity, R.string.pick_photo_error, Toast.LENGTH_LONG).show();
                }
                return;
            }
            // The trainer's prices.
            default: {
                // Every index without its own case lands here, so the target must be a
                // PricesActivity.
                PricesActivity activity = (PricesActivity) target;
                StatefulData result = (StatefulData) value;
                activity.getBinding().swipeRefresh.setRefreshing(result.state == 1);
                if (result.data != null) {
                    List<Price> prices = ((Info) result.data).getPrices();
                    // showPrices receives a fresh list, which is empty when the info has no
                    // prices.
                    activity.showPrices(prices == null ? new ArrayList<Price>() : new ArrayList<>(prices));
                }
                if (result.state == 2) {
                    Toast.makeText(activity, R.string.error_load, Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }

    /** Shows the text, or a dimmed "-" when there is none. */
    private static void setOrDim(ProfileFragment fragment, TextView view, String text) {
        // TextUtils.isEmpty is true for both null and an empty string, so either one shows the
        // dimmed dash.
        if (TextUtils.isEmpty(text)) {
            view.setText("-");
            fragment.applyDimmedStyle(view);
        } else {
            view.setText(text);
            fragment.applyNormalStyle(view);
        }
    }
}
