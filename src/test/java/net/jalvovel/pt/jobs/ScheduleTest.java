/*
 * Drives the trainer's schedule tab end to end under Robolectric and checks what the server
 * stores. openSchedule signs in, starts MainActivity and waits for the SchedulePagerFragment.
 * Controls in the fragment's binding start the one-time, repeatable, vacation, course and batch
 * editors, whose started intents are opened as activities. After each editor finishes, back hands
 * its result to the main activity, and the week list is then checked through the adapter's items.
 * Server state is read with api.getSchedule and the per-type getters; refusal checks read the
 * latest alert and confirm nothing was stored.
 */
package net.jalvovel.pt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.List;
import java.util.function.Function;

import app.data.StatefulData;
import net.jalvovel.pt.AppTestBase;
import net.jalvovel.pt.R;
import net.jalvovel.pt.data.EditOnetimeScheduleData;
import net.jalvovel.pt.entity.Course;
import net.jalvovel.pt.entity.Schedule;
import net.jalvovel.pt.entity.Vacation;
import net.jalvovel.pt.ui.edit_schedule.BatchCreateOnetimeScheduleActivity;
import net.jalvovel.pt.ui.edit_schedule.BatchCreateRepeatableScheduleActivity;
import net.jalvovel.pt.ui.edit_schedule.EditCourseActivity;
import net.jalvovel.pt.ui.edit_schedule.EditEventDescriptionActivity;
import net.jalvovel.pt.ui.edit_schedule.EditOnetimeScheduleEventActivity;
import net.jalvovel.pt.ui.edit_schedule.EditRepeatableScheduleEventActivity;
import net.jalvovel.pt.ui.edit_schedule.EditVacationActivity;
import net.jalvovel.pt.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import app.schedule.SchedulePagerFragment;

public class ScheduleTest extends AppTestBase {

    /**
     * Set by openSchedule; back delivers editor results to it, so openSchedule must run first.
     */
    private MainActivity main;

    /** Signs in, starts the app and taps the schedule tab. */
    private SchedulePagerFragment openSchedule() throws Exception {
        signIn();
        main = open(startApp(), MainActivity.class);
        main.findViewById(R.id.navigation_schedule).performClick();
        // A one-element array lets the waited lambda keep the fragment it found, since a lambda
        // can only capture effectively final locals.
        SchedulePagerFragment[] f = new SchedulePagerFragment[1];
        // The condition holds only once the container has a SchedulePagerFragment whose view
        // exists, so its binding is usable on return.
        waitFor(() -> (f[0] = (SchedulePagerFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.main_fragment_layout)) instanceof SchedulePagerFragment && f[0].getView() != null);
        return f[0];
    }

    /** The schedule entries the week view lists for the selected day. */
    private static List<Object> shown(SchedulePagerFragment f) {
        // The adapter's items are plain objects; only the Schedule ones are entries, and shows and
        // tap skip any other kind.
        return ((app.schedule.ScheduleAdapter) f.getBinding().itemsRecycler.getAdapter()).items;
    }

    private static boolean shows(SchedulePagerFragment f, String name) {
        for (Object o : shown(f)) {
            // Matching the type as well lets a vacation be found by the word "vacation", while
            // named events match by name.
            if (o instanceof Schedule && (name.equals(((Schedule) o).getName()) || name.equals(((Schedule) o).getType()))) {
                return true;
            }
        }
        return false;
    }

    private long onetime(String name, LocalDate date) throws Exception {
        // Creates a one-time event at 10:00 on the given date through the api and returns the id
        // from the server's answer.
        return api.createOnetimeScheduleEvent(new EditOnetimeScheduleData(date.toString(), "10:00", 60, 1, name,
                null, false, false, false, 0)).execute().body().getId();
    }

    @Test
    public void weekViewShowsTheWeeksEventsAndMovesBetweenWeeks() throws Exception {
        LocalDate today = LocalDate.now();
        onetime("Today run", today);
        onetime("Next week run", today.plusWeeks(1));
        SchedulePagerFragment f = openSchedule();
        waitFor(() -> shows(f, "Today run"));
        // The start of the first shown week, kept to compare after moving forward and back.
        String start = f.startDate;

        // Tapping filterLayout moves one week forward, which the startDate check below confirms.
        f.getBinding().filterLayout.performClick();
        waitFor(() -> shows(f, "Next week run"));
        assertEquals(LocalDate.parse(start).plusWeeks(1).toString(), f.startDate);

        // Picks a weekday index other than the selected one among 0 to 6: a selection of 6 gives
        // 0, and any other gives 6.
        int other = f.selectedDayIndex == 6 ? 0 : 6;
        // The event is created while the next week is shown, so it is listed by the reload when
        // listLayout moves back a week.
        onetime("Other day run", LocalDate.parse(start).plusDays(other));
        f.getBinding().listLayout.performClick();
        waitFor(() -> shows(f, "Today run"));
        assertEquals(start, f.startDate);

        f.getWeekdayViews()[other].performClick();
        waitFor(() -> shows(f, "Other day run"));
        // The chosen weekday lists only its own entry, one item.
        assertEquals(1, shown(f).size());
    }

    /** Returns to the week view from an editor it started, as the system does when the editor finishes. */
    private void back(SchedulePagerFragment f, Intent started, Activity editor) {
        // Results are forwarded only from an editor that has finished.
        assertTrue(editor.isFinishing());
        // The editor's result code and data reach the main activity under the intent it was
        // started with, so the week view can react to the change.
        shadowOf(main).receiveResult(started, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    /** Taps the week view's entry with this name; returns the intent of the editor it starts. */
    private Intent tap(SchedulePagerFragment f, String name) {
        RecyclerView list = f.getBinding().itemsRecycler;
        // Holders exist only after layout, so the list is measured at 1000 by 2000 and laid out
        // before rows are looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < shown(f).size(); i++) {
            Object o = shown(f).get(i);
            if (o instanceof Schedule && (name.equals(((Schedule) o).getName()) || name.equals(((Schedule) o).getType()))) {
                // The row's root may not take clicks itself, so clickable finds the first view in
                // it with a click listener, whose tap starts the editor.
                clickable(list.findViewHolderForAdapterPosition(i).itemView).performClick();
                return nextStarted();
            }
        }
        // Fails when no listed Schedule has that name or type.
        throw new AssertionError("not shown: " + name);
    }

    private static View clickable(View v) {
        // Depth first: the view itself if it has a click listener, otherwise its first descendant
        // that has one, or null.
        if (v.hasOnClickListeners()) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View c = clickable(((ViewGroup) v).getChildAt(i));
            if (c != null) {
                return c;
            }
        }
        return null;
    }

    /** Taps the editor's delete menu item and confirms. */
    private static void delete(Activity editor) {
        // The delete item is passed straight in as a fake menu item, and the confirmation is
        // accepted with the positive button.
        editor.onOptionsItemSelected(new RoboMenuItem(R.id.menu_delete_schedule));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** The editor's load has its answer from the server (a cached value comes first). */
    private static boolean loaded(LiveData<? extends StatefulData<?>> state) {
        return state.getValue() != null && state.getValue().state == 0 && state.getValue().data != null;
    }

    private static String alert() {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // Null when no dialog was shown or the latest one is closed, so waits can poll for an
        // alert and the message can be compared with the expected text.
        return d == null || !d.isShowing() ? null : ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void oneTimeEventIsCreatedChangedAndDeleted() throws Exception {
        SchedulePagerFragment f = openSchedule();
        f.getBinding().addFab.performClick();
        assertEquals(View.VISIBLE, f.getBinding().headerLayout.getVisibility());
        f.getBinding().subtitleText.performClick();
        // The one-time choice hides the header again and starts the editor.
        assertEquals(View.GONE, f.getBinding().headerLayout.getVisibility());
        Intent started = nextStarted();
        EditOnetimeScheduleEventActivity editor = open(started, EditOnetimeScheduleEventActivity.class);
        editor.getBinding().nameInput.setText("Morning run");
        // Hour 7 and minute 30 are stored as "07:30", as asserted below.
        editor.onTimeChosen(7, 30);
        editor.getBinding().submitButton.performClick();
        waitFor(editor::isFinishing);
        // A range from the selected date to itself returns just that day's events.
        List<Schedule> week = api.getSchedule(f.selectedDate, f.selectedDate).execute().body();
        assertEquals(1, week.size());
        assertEquals("Morning run", week.get(0).getName());
        assertEquals("07:30", week.get(0).getTime());
        back(f, started, editor);
        waitFor(() -> shows(f, "Morning run"));

        started = tap(f, "Morning run");
        editor = open(started, EditOnetimeScheduleEventActivity.class);
        // editor is reassigned below, so the lambda captures this final copy; e2 and e3 serve the
        // same purpose at each step.
        EditOnetimeScheduleEventActivity e2 = editor;
        waitFor(() -> loaded(e2.viewModel.onetimeState));
        editor.getBinding().nameInput.setText("Evening run");
        editor.getBinding().submitButton.performClick();
        waitFor(editor::isFinishing);
        // The id from the first read still names the event after the rename.
        assertEquals("Evening run", api.getOnetimeTraining(week.get(0).getId()).execute().body().getName());
        back(f, started, editor);
        waitFor(() -> shows(f, "Evening run"));

        started = tap(f, "Evening run");
        editor = open(started, EditOnetimeScheduleEventActivity.class);
        EditOnetimeScheduleEventActivity e3 = editor;
        waitFor(() -> loaded(e3.viewModel.onetimeState));
        delete(editor);
        waitFor(editor::isFinishing);
        // After the delete the selected day is empty again.
        assertTrue(api.getSchedule(f.selectedDate, f.selectedDate).execute().body().isEmpty());
        back(f, started, editor);
        waitFor(() -> !shows(f, "Evening run"));
    }

    @Test
    public void repeatableEventIsCreatedChangedAndDeleted() throws Exception {
        SchedulePagerFragment f = openSchedule();
        // nameText starts the repeatable editor.
        f.getBinding().nameText.performClick();
        Intent started = nextStarted();
        EditRepeatableScheduleEventActivity editor = open(started, EditRepeatableScheduleEventActivity.class);
        editor.getBinding().editScheduleName.setText("Weekly yoga");
        editor.onTimeChosen(18, 0);
        editor.getBinding().submitButton.performClick();
        waitFor(editor::isFinishing);
        LocalDate day = LocalDate.parse(f.selectedDate);
        List<Schedule> weeks = api.getSchedule(day.toString(), day.plusWeeks(1).toString()).execute().body();
        // The range spans the selected day and the same day a week later, so a weekly event gives
        // two entries.
        assertEquals(2, weeks.size());
        assertEquals("repeatable", weeks.get(0).getType());
        assertEquals("Weekly yoga", weeks.get(1).getName());
        assertEquals("18:00", weeks.get(0).getTime());
        back(f, started, editor);
        waitFor(() -> shows(f, "Weekly yoga"));

        started = tap(f, "Weekly yoga");
        // The started intent carries the shown week's start under "weekstartDT".
        assertEquals(f.startDate, started.getStringExtra("weekstartDT"));
        editor = open(started, EditRepeatableScheduleEventActivity.class);
        EditRepeatableScheduleEventActivity e2 = editor;
        waitFor(() -> loaded(e2.viewModel.trainingState));
        assertEquals("Weekly yoga", editor.getBinding().editScheduleName.getText().toString());
        editor.getBinding().editScheduleName.setText("Weekly pilates");
        editor.getBinding().submitButton.performClick();
        waitFor(editor::isFinishing);
        // The rename is read back from the training behind the first occurrence's id.
        assertEquals("Weekly pilates", api.getTraining(weeks.get(0).getId()).execute().body().getName());
        back(f, started, editor);
        waitFor(() -> shows(f, "Weekly pilates"));

        started = tap(f, "Weekly pilates");
        editor = open(started, EditRepeatableScheduleEventActivity.class);
        EditRepeatableScheduleEventActivity e3 = editor;
        waitFor(() -> loaded(e3.viewModel.trainingState));
        delete(editor);
        waitFor(editor::isFinishing);
        // The delete removes both weekly occurrences in the range.
        assertTrue(api.getSchedule(day.toString(), day.plusWeeks(1).toString()).execute().body().isEmpty());
        back(f, started, editor);
        waitFor(() -> !shows(f, "Weekly pilates"));
    }

    @Test
    public void vacationIsCreatedChangedAndDeleted() throws Exception {
        SchedulePagerFragment f = openSchedule();
        LocalDate day = LocalDate.parse(f.selectedDate);
        // emailText starts the vacation editor.
        f.getBinding().emailText.performClick();
        Intent started = nextStarted();
        EditVacationActivity editor = open(started, EditVacationActivity.class);
        editor.getBinding().titleView.performClick();
        // The date chosen after tapping titleView becomes the end date, two days past the selected
        // day, while the start stays on the selected day, as the checks below show.
        editor.onDateChosen(calendar(day.plusDays(2)));
        editor.getBinding().actionButton.performClick();
        waitFor(editor::isFinishing);
        List<Schedule> days = api.getSchedule(day.toString(), day.plusDays(5).toString()).execute().body();
        // Over the six-day range a three-day vacation gives three entries, one per day.
        assertEquals(3, days.size());
        Vacation vacation = api.getVacation(days.get(0).getId()).execute().body();
        assertEquals(day.toString(), vacation.getStartDate());
        assertEquals(day.plusDays(2).toString(), vacation.getEndDate());
        back(f, started, editor);
        waitFor(() -> shows(f, "vacation"));

        started = tap(f, "vacation");
        editor = open(started, EditVacationActivity.class);
        EditVacationActivity e2 = editor;
        waitFor(() -> loaded(e2.viewModel.vacationState));
        editor.getBinding().titleView.performClick();
        editor.onDateChosen(calendar(day.plusDays(5)));
        editor.getBinding().actionButton.performClick();
        waitFor(editor::isFinishing);
        // Only the end date changes, now five days after the start.
        assertEquals(day.plusDays(5).toString(), api.getVacation(vacation.getId()).execute().body().getEndDate());
        back(f, started, editor);

        started = tap(f, "vacation");
        editor = open(started, EditVacationActivity.class);
        EditVacationActivity e3 = editor;
        waitFor(() -> loaded(e3.viewModel.vacationState));
        delete(editor);
        waitFor(editor::isFinishing);
        assertTrue(api.getSchedule(day.toString(), day.plusDays(5).toString()).execute().body().isEmpty());
        back(f, started, editor);
        waitFor(() -> !shows(f, "vacation"));
    }

    private static Calendar calendar(LocalDate d) {
        Calendar c = Calendar.getInstance();
        // clear() resets every field, time included, so the Calendar holds only the date; the
        // month is lowered by one because Calendar counts months from 0 while LocalDate counts
        // from 1, turning LocalDate month 3 into Calendar month 2.
        c.clear();
        c.set(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
        return c;
    }

    @Test
    public void courseIsCreatedChangedAndDeleted() throws Exception {
        SchedulePagerFragment f = openSchedule();
        LocalDate day = LocalDate.parse(f.selectedDate);
        f.getBinding().titleText.performClick();
        Intent started = nextStarted();
        EditCourseActivity editor = open(started, EditCourseActivity.class);
        editor.binding.editScheduleName.setText("Spring course");
        editor.binding.weekday0.setSelection(f.selectedDayIndex);
        // The spinner is set to the selected weekday, and its listener is called directly with
        // that position so the editor takes the choice at once.
        editor.binding.weekday0.getOnItemSelectedListener()
                .onItemSelected(editor.binding.weekday0, null, f.selectedDayIndex, 0);
        editor.binding.time0.performClick();
        // With time0 tapped first, 9 and 15 set that session's time, stored as "09:15".
        editor.onTimeChosen(9, 15);
        editor.binding.editScheduleSubmit.performClick();
        waitFor(editor::isFinishing);
        List<Schedule> week = api.getSchedule(day.toString(), day.toString()).execute().body();
        assertEquals(1, week.size());
        assertEquals("course", week.get(0).getType());
        assertEquals("09:15", week.get(0).getTime());
        Course course = api.getCourse(week.get(0).getId()).execute().body();
        assertEquals("Spring course", course.getName());
        // The course ends one month after the selected day, although no end date was set in the
        // editor.
        assertEquals(day.plusMonths(1).toString(), course.getEndDate());
        // One session, from the single weekday row filled in.
        assertEquals(1, course.getTimes().size());
        back(f, started, editor);
        waitFor(() -> shows(f, "Spring course"));

        started = tap(f, "Spring course");
        editor = open(started, EditCourseActivity.class);
        EditCourseActivity e2 = editor;
        waitFor(() -> loaded(e2.getViewModel().courseState));
        assertEquals("Spring course", editor.binding.editScheduleName.getText().toString());
        editor.binding.editScheduleName.setText("Summer course");
        editor.binding.editScheduleSubmit.performClick();
        waitFor(editor::isFinishing);
        assertEquals("Summer course", api.getCourse(course.getId()).execute().body().getName());
        back(f, started, editor);
        waitFor(() -> shows(f, "Summer course"));

        started = tap(f, "Summer course");
        editor = open(started, EditCourseActivity.class);
        EditCourseActivity e3 = editor;
        waitFor(() -> loaded(e3.getViewModel().courseState));
        delete(editor);
        waitFor(editor::isFinishing);
        // No entries remain over the course's month.
        assertTrue(api.getSchedule(day.toString(), day.plusMonths(1).toString()).execute().body().isEmpty());
        back(f, started, editor);
        waitFor(() -> !shows(f, "Summer course"));
    }

    @Test
    public void batchOfOneTimeEventsIsPreviewedAndCreated() throws Exception {
        SchedulePagerFragment f = openSchedule();
        // emptyText starts the batch one-time editor.
        f.getBinding().emptyText.performClick();
        Intent started = nextStarted();
        BatchCreateOnetimeScheduleActivity batch = open(started, BatchCreateOnetimeScheduleActivity.class);
        batch.getBinding().editScheduleName.setText("Drop-in");
        batch.getBinding().timeToView.performClick();
        batch.onTimeChosen(12, 0);
        String preview = batch.getBinding().previewView.getText().toString();
        // With the end time set to 12:00 the preview has two lines, one per event.
        assertEquals(2, preview.split("\n").length);
        // Picking another date rebuilds the preview with that date.
        batch.onDateChosen(calendar(LocalDate.parse(f.selectedDate).plusDays(1)));
        assertNotEquals(preview, batch.getBinding().previewView.getText().toString());
        batch.onDateChosen(calendar(LocalDate.parse(f.selectedDate)));
        // Returning to the selected date gives exactly the first preview again.
        assertEquals(preview, batch.getBinding().previewView.getText().toString());
        batch.getBinding().saveButton.performClick();
        waitFor(batch::isFinishing);
        List<Schedule> day = api.getSchedule(f.selectedDate, f.selectedDate).execute().body();
        assertEquals(2, day.size());
        assertEquals("10:00", day.get(0).getTime());
        // The two events are stored at 10:00 and 11:00.
        assertEquals("11:00", day.get(1).getTime());
        assertEquals("onetime", day.get(1).getType());
        back(f, started, batch);
        waitFor(() -> shown(f).size() == 2 && shows(f, "Drop-in"));
    }

    @Test
    public void batchOfRepeatableEventsIsPreviewedAndCreated() throws Exception {
        SchedulePagerFragment f = openSchedule();
        // phoneText starts the batch repeatable editor.
        f.getBinding().phoneText.performClick();
        Intent started = nextStarted();
        BatchCreateRepeatableScheduleActivity batch = open(started, BatchCreateRepeatableScheduleActivity.class);
        batch.getBinding().editScheduleName.setText("Open gym");
        batch.getBinding().endTimeText.performClick();
        batch.onTimeChosen(12, 0);
        // Ending at 12:00 previews two events.
        assertEquals(2, batch.getBinding().previewText.getText().toString().split("\n").length);
        batch.getBinding().createButton.performClick();
        waitFor(batch::isFinishing);
        LocalDate day = LocalDate.parse(f.selectedDate);
        List<Schedule> weeks = api.getSchedule(day.toString(), day.plusWeeks(1).toString()).execute().body();
        // Two weekly events over the two-week range give four entries, the last dated a week after
        // the selected day.
        assertEquals(4, weeks.size());
        assertEquals("repeatable", weeks.get(0).getType());
        assertEquals(day.plusWeeks(1).toString(), weeks.get(3).getDate());
        back(f, started, batch);
        waitFor(() -> shown(f).size() == 2 && shows(f, "Open gym"));
    }

    @Test
    public void descriptionEditorReturnsTheDescription() throws Exception {
        SchedulePagerFragment f = openSchedule();
        f.getBinding().subtitleText.performClick();
        EditOnetimeScheduleEventActivity editor = open(nextStarted(), EditOnetimeScheduleEventActivity.class);
        editor.getBinding().descrText.performClick();
        // The description editor is started from the one-time editor, so its result is handed to
        // that editor, not to main.
        Intent started = nextStarted();
        EditEventDescriptionActivity descr = open(started, EditEventDescriptionActivity.class);
        descr.getBinding().descrEdit.setText("Bring a mat");
        descr.getBinding().submitButton.performClick();
        assertTrue(descr.isFinishing());
        shadowOf(editor).receiveResult(started, shadowOf(descr).getResultCode(), shadowOf(descr).getResultIntent());
        assertEquals("Bring a mat", editor.getBinding().descrText.getText().toString());

        editor.getBinding().nameInput.setText("Stretching");
        editor.getBinding().submitButton.performClick();
        waitFor(editor::isFinishing);
        // The new event is the day's only entry, so get(0) is it.
        long id = api.getSchedule(f.selectedDate, f.selectedDate).execute().body().get(0).getId();
        assertEquals("Bring a mat", api.getOnetimeTraining(id).execute().body().getDescr());
    }

    /** Opens the editor a schedule tab control starts, gives it a blank name, submits: refused with the editor's message. */
    private <T extends Activity> void refusedWithoutName(View control, Class<T> type, Function<T, View> submit) {
        control.performClick();
        T editor = open(nextStarted(), type);
        submit.apply(editor).performClick();
        // The editor's class name is the assertion message, so a failure names which editor let a
        // blank name through.
        assertEquals(type.getSimpleName(), app.getString(R.string.error_invalid_name), alert());
        assertTrue(!editor.isFinishing());
    }

    @Test
    public void editorsRefuseAnEventWithoutAName() throws Exception {
        SchedulePagerFragment f = openSchedule();
        refusedWithoutName(f.getBinding().subtitleText, EditOnetimeScheduleEventActivity.class, e -> e.getBinding().submitButton);
        refusedWithoutName(f.getBinding().nameText, EditRepeatableScheduleEventActivity.class, e -> e.getBinding().submitButton);
        refusedWithoutName(f.getBinding().titleText, EditCourseActivity.class, e -> e.binding.editScheduleSubmit);
        refusedWithoutName(f.getBinding().emptyText, BatchCreateOnetimeScheduleActivity.class, e -> e.getBinding().saveButton);
        refusedWithoutName(f.getBinding().phoneText, BatchCreateRepeatableScheduleActivity.class, e -> e.getBinding().createButton);
        LocalDate day = LocalDate.parse(f.startDate);
        // Nothing was stored in the two months from the week's start.
        assertTrue(api.getSchedule(day.toString(), day.plusMonths(2).toString()).execute().body().isEmpty());
    }

    @Test
    public void editorsRefuseAZeroDurationAndACourseWithoutSessions() throws Exception {
        SchedulePagerFragment f = openSchedule();
        f.getBinding().subtitleText.performClick();
        EditOnetimeScheduleEventActivity onetime = open(nextStarted(), EditOnetimeScheduleEventActivity.class);
        onetime.getBinding().nameInput.setText("Run");
        // A duration of 0 is refused with error_invalid_duration.
        onetime.onDurationSet(0);
        onetime.getBinding().submitButton.performClick();
        assertEquals(app.getString(R.string.error_invalid_duration), alert());

        f.getBinding().nameText.performClick();
        EditRepeatableScheduleEventActivity repeatable = open(nextStarted(), EditRepeatableScheduleEventActivity.class);
        repeatable.getBinding().editScheduleName.setText("Yoga");
        repeatable.onDurationSet(0);
        repeatable.getBinding().submitButton.performClick();
        assertEquals(app.getString(R.string.error_invalid_duration), alert());

        f.getBinding().emptyText.performClick();
        BatchCreateOnetimeScheduleActivity batch = open(nextStarted(), BatchCreateOnetimeScheduleActivity.class);
        batch.getBinding().editScheduleName.setText("Drop-in");
        batch.getBinding().durationView.performClick();
        batch.onDurationSet(0);
        // With a zero duration the preview shows previewEmptyEvents instead of events.
        assertEquals(app.getString(R.string.previewEmptyEvents), batch.getBinding().previewView.getText().toString());
        batch.getBinding().saveButton.performClick();
        assertEquals(app.getString(R.string.error_invalid_duration), alert());

        f.getBinding().titleText.performClick();
        EditCourseActivity course = open(nextStarted(), EditCourseActivity.class);
        course.binding.editScheduleName.setText("Course");
        course.binding.duration0.performClick();
        course.onDurationSet(0);
        course.binding.editScheduleSubmit.performClick();
        // A course whose only session has zero duration is refused with emptyCourseError.
        assertEquals(app.getString(R.string.emptyCourseError), alert());

        LocalDate day = LocalDate.parse(f.startDate);
        assertTrue(api.getSchedule(day.toString(), day.plusMonths(2).toString()).execute().body().isEmpty());
    }

    @Test
    public void aServerRefusalIsShownAndTheEditorStays() throws Exception {
        // The event is created through the api before the tab opens, so the week lists it.
        long id = onetime("Run", LocalDate.now());
        SchedulePagerFragment f = openSchedule();
        waitFor(() -> shows(f, "Run"));
        EditOnetimeScheduleEventActivity editor = open(tap(f, "Run"), EditOnetimeScheduleEventActivity.class);
        waitFor(() -> loaded(editor.viewModel.onetimeState));
        // It is deleted on the server after the editor loaded, so the save below refers to an
        // event that no longer exists.
        api.deleteOnetimeScheduleEvent(id).execute();
        editor.getBinding().nameInput.setText("Long run");
        editor.getBinding().submitButton.performClick();
        // The refusal arrives with the server's answer, so the test waits for an alert, and the
        // editor must stay open.
        waitFor(() -> alert() != null);
        assertTrue(!editor.isFinishing());
    }
}
