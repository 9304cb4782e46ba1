/*
 * Drives the trainer's profile screens end to end under Robolectric and checks what reaches the
 * server. Each test signs in and opens the profile tab through profileTab, then taps an edit
 * button. The helpers tap and show turn the intent that tap started into a set-up activity and
 * keep it in the screens stack, so back can finish the top one and resume the one beneath. Edits
 * go through each screen's binding and callbacks. Results are read back with info() from the api,
 * or from server for languages, and refusal checks read the latest dialog and confirm that nothing
 * was stored.
 */
package net.jalvovel.pt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.booking.EditLanguagesActivity;
import app.booking.ProfileFragment;
import db.PricePresenter;
import net.jalvovel.pt.AppTestBase;
import net.jalvovel.pt.R;
import net.jalvovel.pt.data.Categories;
import net.jalvovel.pt.data.ExperienceData;
import net.jalvovel.pt.data.LangsData;
import net.jalvovel.pt.data.TrainLocationData;
import net.jalvovel.pt.entity.Info;
import net.jalvovel.pt.entity.Price;
import net.jalvovel.pt.ui.main.MainActivity;
import net.jalvovel.pt.ui.pick_address.EditTrainLocationActivity;
import net.jalvovel.pt.ui.pick_address.PickAddressActivity;
import net.jalvovel.pt.ui.profile.EditExperienceActivity;
import net.jalvovel.pt.ui.profile.EditPersonalInfoActivity;
import net.jalvovel.pt.ui.profile.EditProgramActivity;
import net.jalvovel.pt.ui.profile.EditSocialActivity;
import net.jalvovel.pt.ui.profile.categs.EditCategoriesActivity;
import net.jalvovel.pt.ui.profile.photos.EditPhotosActivity;
import net.jalvovel.pt.ui.profile.price.EditPriceActivity;
import net.jalvovel.pt.ui.profile.price.PricesActivity;
import net.jalvovel.pt.ui.profile.pt_info.PTInfoActivity;
import net.jalvovel.pt.ui.profile.pt_info.PTPhotosActivity;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class ProfileTest extends AppTestBase {

    /**
     * profileTab stores the fragment here as well as returning it.
     */
    private ProfileFragment tab;

    /** Signs in, opens the main screen on the profile tab and returns the profile fragment. */
    private ProfileFragment profileTab() throws Exception {
        signIn();
        MainActivity main = open(startApp(), MainActivity.class);
        main.findViewById(R.id.navigation_profile).performClick();
        // The fragment switch after the tap is not immediate, so the lookup repeats until the
        // container holds a ProfileFragment; the cast below relies on that.
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_fragment_layout) instanceof ProfileFragment);
        tab = (ProfileFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_fragment_layout);
        return tab;
    }

    /** The screens opened from the profile tab, the top one last. */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    /** Taps a button and opens the screen it starts, pausing the one below as Android does. */
    private <T extends Activity> T tap(View button, Class<T> screen) {
        button.performClick();
        return show(nextStarted(), screen);
    }

    private <T extends Activity> T show(Intent intent, Class<T> screen) {
        // The started intent must name exactly the expected activity class, so a button that opens
        // the wrong screen fails here rather than later with a cast or a missing view.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The current top is paused before the new screen is set up, in the order Android uses;
        // with an empty stack, as for the first screen over the main activity, nothing is paused.
        if (!screens.isEmpty()) {
            screens.get(screens.size() - 1).pause();
        }
        // setup() drives the activity through create, start, resume and visible, so the returned
        // screen's views can be used at once.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /** Waits for the top screen to finish, then destroys it and resumes the one below. */
    private void back() {
        Activity top = screens.get(screens.size() - 1).get();
        // The screen may finish only after its own work completes, so it is torn down only once it
        // reports finishing.
        waitFor(top::isFinishing);
        // remove returns the controller, which is then driven through pause, stop and destroy in
        // that order; the screen below is resumed only after that, as after a back press.
        screens.remove(screens.size() - 1).pause().stop().destroy();
        if (!screens.isEmpty()) {
            screens.get(screens.size() - 1).resume();
        }
    }

    private Info info() throws Exception {
        // Reads the profile straight from the api rather than from the screens, so each check sees
        // what the server stored.
        return api.getInfo().execute().body();
    }

    /** Waits until the recycler shows an item at this position and returns its view. */
    private static View item(RecyclerView list, int position) {
        waitFor(() -> {
            // RecyclerView binds view holders only while laying out, so each check measures it at
            // a fixed 1080 by 4000 and lays it out; without this, findViewHolderForAdapterPosition
            // could keep returning null.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        // The waited condition guarantees a holder at this position, so itemView is not read from
        // null.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A picked picture, as the gallery hands it to the image picker. */
    private Intent pickedImage() throws Exception {
        // A 40 by 40 ARGB bitmap is written as a PNG to the app's cache directory, giving the
        // picker a real, decodable file behind the returned URI.
        File file = new File(app.getCacheDir(), "gallery.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Camera and storage permissions are granted up front, so permission checks the screens
        // make when opening the picker succeed.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Only the data URI is set, the form in which the chooser's result intent is handed back.
        return new Intent().setData(Uri.fromFile(file));
    }

    /** The first list inside a view. */
    private static RecyclerView strip(View view) {
        // The view itself counts, so a RecyclerView passed in is returned at once; otherwise
        // children are searched depth first in order, and null means none was found.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        // The instanceof test sits in the loop condition, so a plain View ends the loop at once
        // and the method returns null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = strip(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        // Matches with contains, so a TextView whose text only includes the wanted words also
        // counts; the tree is searched depth first and the first hit returns true.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The message of the latest dialog the app showed. */
    private static String dialogMessage() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails unless a dialog exists and is still showing, so a dialog closed by an earlier call
        // does not count again.
        assertTrue(dialog != null && dialog.isShowing());
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // Dismissing it means the next call fails its isShowing check unless the app shows a fresh
        // dialog.
        dialog.dismiss();
        return message;
    }

    @Test
    public void personalInfoWithAvatarIsSaved() throws Exception {
        EditPersonalInfoActivity edit = tap(profileTab().binding.editPersonalInfoButton, EditPersonalInfoActivity.class);
        // Fields are typed only after the editor's info field is set.
        waitFor(() -> edit.info != null);
        edit.binding.nameInput.setText("Petra");
        edit.binding.phoneInput.setText("+380501234567");
        edit.binding.heightInput.setText("170");
        // GregorianCalendar months count from zero, so month 4 is May, which the birthdate
        // asserted below holds as 05.
        edit.onDateChosen(new java.util.GregorianCalendar(1990, 4, 17));
        Intent picked = pickedImage();
        edit.binding.avatarImage.performClick();
        // The avatar tap starts a chooser for a result; handing that intent back with RESULT_OK
        // and the picked file plays the gallery's answer.
        Intent chooser = shadowOf(edit).getNextStartedActivityForResult().intent;
        shadowOf(edit).receiveResult(chooser, Activity.RESULT_OK, picked);
        // Submit waits until the screen has taken the picture into its photo field, which the pic
        // assertion below depends on.
        waitFor(() -> edit.photo != null);
        edit.binding.submitButton.performClick();
        waitFor(edit::isFinishing);
        Info info = info();
        assertEquals("Petra", info.getName());
        assertEquals("+380501234567", info.getPhone());
        assertEquals("170", info.getHeight());
        assertEquals("1990-05-17", info.getBirthdate());
        // Only presence is checked: pic must be neither null nor empty.
        assertFalse(info.getPic() == null || info.getPic().isEmpty());
    }

    @Test
    public void categoriesAreSaved() throws Exception {
        EditCategoriesActivity edit = tap(profileTab().binding.editCategsButton, EditCategoriesActivity.class);
        // Tapping the row at position 1 selects that single category, so the saved text must be
        // exactly the id of Categories.values()[1].
        int position = 1;
        item(edit.binding.categsRecycler, position).performClick();
        edit.binding.saveButton.performClick();
        waitFor(edit::isFinishing);
        assertEquals(Categories.values()[position].getId(), info().getCategsText());
    }

    /** The saved languages show checked; a change keeps them and adds the new one. */
    @Test
    public void languagesAreSaved() throws Exception {
        // uk is stored through the api first, so the screen opens with a saved language to show
        // checked.
        api.updateLanguages(new LangsData("uk")).execute();
        EditLanguagesActivity edit = tap(profileTab().binding.editLangsButton, EditLanguagesActivity.class);
        // The checkboxes exist only after the screen loads, so it waits for the container to have
        // children before looking them up by id.
        waitFor(() -> edit.binding.langsContainer.getChildCount() > 0);
        assertTrue(((CheckBox) edit.binding.langsContainer.findViewById(R.id.lang_uk)).isChecked());
        ((CheckBox) edit.binding.langsContainer.findViewById(R.id.lang_en)).setChecked(true);
        edit.binding.saveButton.performClick();
        // This screen stays open after a save.
        waitFor(() -> "uk,en".equals(server.langs(EMAIL)));
    }

    @Test
    public void priceIsCreatedEditedAndDeleted() throws Exception {
        PricesActivity prices = tap(profileTab().binding.editPriceButton, PricesActivity.class);
        // The editor is pushed over the prices list; back() later finishes it and resumes the
        // list, whose recycler is checked below.
        EditPriceActivity create = tap(prices.binding.addButton, EditPriceActivity.class);
        create.binding.editPriceCapacity.setText("10");
        // Tapping the 90 option sets the lifetime read back as 90 below.
        create.binding.editPriceLifetime90.performClick();
        create.binding.editPricePrice.setText("100 EUR");
        create.binding.saveButton.performClick();
        back();
        List<Price> saved = info().getPrices();
        assertEquals(1, saved.size());
        assertEquals(10, saved.get(0).getCapacity());
        assertEquals(90, saved.get(0).getLifetime());

        // The list's presenter has to hold the new price before its first row can be tapped to
        // open it for editing.
        waitFor(() -> ((PricePresenter) prices.binding.recycler.getAdapter()).prices.get(0) != null);
        EditPriceActivity update = tap(item(prices.binding.recycler, 0), EditPriceActivity.class);
        // Checking unlimited turns the capacity of 10 into 0 on the server, as asserted below.
        update.binding.unlimitedCheckbox.performClick();
        update.binding.editPricePrice.setText("150 EUR");
        update.binding.saveButton.performClick();
        back();
        saved = info().getPrices();
        assertEquals(0, saved.get(0).getCapacity());
        assertEquals("150 EUR", saved.get(0).getPrice());

        // Waiting for the row to show 150 EUR ensures the editor for the delete opens on the
        // updated price rather than an older copy.
        waitFor(() -> "150 EUR".equals(((PricePresenter) prices.binding.recycler.getAdapter()).prices.get(0).getPrice()));
        EditPriceActivity delete = tap(item(prices.binding.recycler, 0), EditPriceActivity.class);
        // The delete item is passed straight to onOptionsItemSelected as a fake menu item, then
        // the confirmation dialog's positive button is pressed.
        delete.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.menu_delete_price));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        back();
        assertTrue(info().getPrices().isEmpty());
    }

    @Test
    public void photoIsUploadedAndDeleted() throws Exception {
        EditPhotosActivity edit = tap(profileTab().binding.editPhotosButton, EditPhotosActivity.class);
        Intent picked = pickedImage();
        // On this screen the save button opens the picker; the chooser it starts is answered with
        // the picked file.
        edit.binding.saveButton.performClick();
        Intent chooser = shadowOf(edit).getNextStartedActivityForResult().intent;
        shadowOf(edit).receiveResult(chooser, Activity.RESULT_OK, picked);
        // The adapter may not exist at first, so the check guards against null before counting the
        // one uploaded photo.
        waitFor(() -> edit.binding.photosList.getAdapter() != null && edit.binding.photosList.getAdapter().getItemCount() == 1);
        assertEquals(1, info().getPhotos().size());

        // Each photo row has its own delete control, and the photo is removed only after the
        // dialog is confirmed.
        item(edit.binding.photosList, 0).findViewById(R.id.delete_photo).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> edit.binding.photosList.getAdapter().getItemCount() == 0);
        assertTrue(info().getPhotos().isEmpty());
    }

    @Test
    public void socialLinksAreSaved() throws Exception {
        EditSocialActivity edit = tap(profileTab().binding.editSocialButton, EditSocialActivity.class);
        edit.binding.websiteInput.setText("https://pat.example.com");
        edit.binding.instagramInput.setText("https://instagram.com/pat.fit");
        edit.binding.saveButton.performClick();
        waitFor(edit::isFinishing);
        Info info = info();
        assertEquals("https://pat.example.com", info.getWebsite());
        assertEquals("https://instagram.com/pat.fit", info.getInstagram());
    }

    @Test
    public void experienceIsSaved() throws Exception {
        EditExperienceActivity edit = tap(profileTab().binding.editExperienceButton, EditExperienceActivity.class);
        edit.binding.infoDescr.setText("Ten years of coaching");
        edit.binding.saveButton.performClick();
        waitFor(edit::isFinishing);
        // The experience text is stored as the profile's descr.
        assertEquals("Ten years of coaching", info().getDescr());
    }

    @Test
    public void programIsSaved() throws Exception {
        EditProgramActivity edit = tap(profileTab().binding.editProgramButton, EditProgramActivity.class);
        edit.binding.infoDescr.setText("Strength on Mondays");
        edit.binding.saveButton.performClick();
        waitFor(edit::isFinishing);
        // The program screen's text is stored as program, a separate field from the experience's
        // descr, although both screens use an infoDescr input.
        assertEquals("Strength on Mondays", info().getProgram());
    }

    @Test
    public void trainingLocationIsPickedThroughPlacesSearch() throws Exception {
        EditTrainLocationActivity edit = tap(profileTab().binding.editLocationButton, EditTrainLocationActivity.class);
        // The cached and then the fetched profile each look the saved address up; a user types
        // once both answers are in.
        waitFor(() -> edit.getAddressLine1() != null && edit.getViewModel().infoResults.getValue().state == 0);
        // The deadline is fixed once, so the wait below ends 300 ms after both lookups have
        // answered.
        long settled = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > settled);
        edit.getBinding().searchInput.setText("Khreshchatyk");
        // Suggestions arrive later, so the test waits until the search field's adapter holds at
        // least one before choosing the first.
        waitFor(() -> edit.getBinding().searchInput.getAdapter() != null && edit.getBinding().searchInput.getAdapter().getCount() > 0);
        // The item listener is called directly with null parent and view, choosing the first
        // suggestion by its position alone.
        edit.getBinding().searchInput.getOnItemClickListener().onItemClick(null, null, 0, 0);
        // The place's own address, or the map's lookup of its point once the camera has moved there.
        waitFor(() -> (edit.getAddressLine1() + " " + edit.getAddressLine2()).contains("Khreshchatyk"));
        edit.getBinding().actionButton.performClick();
        waitFor(edit::isFinishing);
        Info info = info();
        assertEquals(50.4474, info.getLat(), 1e-4);
        // The stored address is the failure message; the street name may sit in either the address
        // or the street field.
        assertTrue(info.getAddress(), (info.getAddress() + " " + info.getStreet()).contains("Khreshchatyk"));
    }

    /**
     * Nothing in the app starts the address picker (it returns "trainAreaData" to its caller); it is
     * opened by its intent. Without a picked address it refuses to return.
     */
    @Test
    public void addressIsPickedThroughPlacesSearch() throws Exception {
        profileTab();
        // Opened with open rather than show, so it is not on the screens stack; profileTab runs
        // first so the app is signed in and started.
        PickAddressActivity pick = open(new Intent(app, PickAddressActivity.class), PickAddressActivity.class);
        pick.getBinding().actionButton.performClick();
        // The action with no address picked is refused with train_area_required in a dialog.
        assertEquals(app.getString(R.string.train_area_required), dialogMessage());
        pick.getBinding().searchInput.setText("Oxford");
        waitFor(() -> pick.getBinding().searchInput.getAdapter() != null && pick.getBinding().searchInput.getAdapter().getCount() > 0);
        pick.getBinding().searchInput.getOnItemClickListener().onItemClick(null, null, 0, 0);
        waitFor(() -> pick.getAddressLine1() != null);
        pick.getBinding().actionButton.performClick();
        // Checked right after the tap, so the screen must finish synchronously once it has an
        // address.
        assertTrue(pick.isFinishing());
        // The answer comes back as a TrainLocationData parcelable under "trainAreaData" in the
        // result intent.
        TrainLocationData picked = shadowOf(pick).getResultIntent().getParcelableExtra("trainAreaData");
        assertEquals(51.5154, picked.getLat(), 1e-4);
        assertTrue(picked.getAddress(), (picked.getAddress() + " " + picked.getStreet()).contains("Oxford Street"));
    }

    @Test
    public void previewShowsTheProfileAndItsPhotos() throws Exception {
        // Experience and a three-byte JPEG photo are stored through the api before the preview
        // opens, so it has both to show.
        api.sendExperience(new ExperienceData("Ten years of coaching")).execute();
        api.uploadPhoto(MultipartBody.Part.createFormData("photo", "p.jpg",
                RequestBody.create(MediaType.parse("image/jpeg"), new byte[] {1, 2, 3}))).execute();
        PTInfoActivity preview = tap(profileTab().binding.viewProfileButton, PTInfoActivity.class);
        waitFor(() -> preview.info != null);
        // Binding the first row first gives the text search below views to walk.
        item(preview.binding.recyclerView, 0);
        assertTrue(shows(preview.binding.recyclerView, "Ten years of coaching"));

        // The photos sit in a list nested inside the first row; strip finds it and item binds its
        // first photo.
        RecyclerView strip = strip(item(preview.binding.recyclerView, 0));
        item(strip, 0).findViewById(R.id.club_photo).performClick();
        // The photo viewer is opened with open, outside the screens stack, from the intent the
        // photo tap started.
        PTPhotosActivity photos = open(nextStarted(), PTPhotosActivity.class);
        // One page for the one uploaded photo.
        assertEquals(1, photos.binding.pager.getAdapter().getCount());
    }

    @Test
    public void priceEditorRejectsBadInput() throws Exception {
        // Two taps in one expression: the price list is pushed first, then its add button pushes
        // the editor.
        EditPriceActivity edit = tap(tap(profileTab().binding.editPriceButton, PricesActivity.class).binding.addButton,
                EditPriceActivity.class);
        edit.binding.editPricePrice.setText("100 EUR");
        // A capacity of 101 is refused with capacity_invalid_error even though the price is filled
        // in.
        edit.binding.editPriceCapacity.setText("101");
        edit.binding.saveButton.performClick();
        assertEquals(app.getString(R.string.capacity_invalid_error), dialogMessage());
        // An empty capacity is 0, which only "unlimited" allows.
        edit.binding.editPriceCapacity.setText("");
        edit.binding.saveButton.performClick();
        assertEquals(app.getString(R.string.set_capacity_error), dialogMessage());
        edit.binding.editPriceCapacity.setText("8");
        // A price of only spaces is refused as invalid.
        edit.binding.editPricePrice.setText("  ");
        edit.binding.saveButton.performClick();
        assertEquals(app.getString(R.string.price_invalid_error), dialogMessage());
        edit.binding.editPricePrice.setText("100 EUR");
        // A payment text such as "pay me" is refused with payment_invalid_error.
        edit.binding.editPricePayment.setText("pay me");
        edit.binding.saveButton.performClick();
        assertEquals(app.getString(R.string.payment_invalid_error), dialogMessage());
        // Idling the main looper runs anything the refusals posted, so the checks below see the
        // final state: the editor still open and no price stored.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(edit.isFinishing());
        assertTrue(info().getPrices().isEmpty());
    }

    @Test
    public void priceEditorShowsTheServersRefusal() throws Exception {
        profileTab();
        // A price another device has deleted meanwhile.
        Price gone = new Price(999, 8, 30, "100 EUR", "");
        EditPriceActivity edit = open(new Intent(app, EditPriceActivity.class).putExtra("price", gone), EditPriceActivity.class);
        edit.binding.saveButton.performClick();
        // This refusal comes with the server's answer, so unlike the checks made on the device,
        // its dialog appears only later.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(app.getString(R.string.error_send), dialogMessage());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void socialLinksMustBeAddresses() throws Exception {
        EditSocialActivity edit = tap(profileTab().binding.editSocialButton, EditSocialActivity.class);
        edit.binding.websiteInput.setText("https://pat.example.com");
        // A bare handle without a scheme is refused for Instagram.
        edit.binding.instagramInput.setText("pat.fit");
        edit.binding.saveButton.performClick();
        assertEquals(app.getString(R.string.instagram_invalid_error), dialogMessage());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The valid website was not saved either, so the whole form is refused when one field
        // fails.
        assertEquals(null, info().getWebsite());
    }

    @Test
    public void personalInfoNeedsANameAndAPastBirthday() throws Exception {
        EditPersonalInfoActivity edit = tap(profileTab().binding.editPersonalInfoButton, EditPersonalInfoActivity.class);
        waitFor(() -> edit.info != null);
        edit.binding.nameInput.setText("");
        // The blank name is refused with register_error_name.
        edit.binding.submitButton.performClick();
        assertEquals(app.getString(R.string.register_error_name), dialogMessage());
        edit.binding.nameInput.setText("Petra");
        java.util.Calendar tomorrow = java.util.Calendar.getInstance();
        tomorrow.add(java.util.Calendar.DAY_OF_YEAR, 1);
        // A birthday one day ahead of now lies in the future and is refused with
        // register_error_birthdate.
        edit.onDateChosen(tomorrow);
        edit.binding.submitButton.performClick();
        assertEquals(app.getString(R.string.register_error_birthdate), dialogMessage());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // After both refusals the server still holds the name Pat, so neither submit changed it.
        assertEquals("Pat", info().getName());
    }
}
