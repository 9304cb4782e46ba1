package net.jalvovel.pt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.time.LocalDate;
import java.util.List;

import net.jalvovel.pt.AppTestBase;
import net.jalvovel.pt.R;
import net.jalvovel.pt.data.EditOnetimeScheduleData;
import net.jalvovel.pt.entity.Schedule;
import net.jalvovel.pt.ui.edit_schedule.EditOnetimeScheduleEventActivity;
import net.jalvovel.pt.ui.main.MainActivity;

import org.junit.Test;

import app.schedule.SchedulePagerFragment;

public class ScheduleTest extends AppTestBase {

    private MainActivity main;

    /** Signs in, starts the app and taps the schedule tab. */
    private SchedulePagerFragment openSchedule() throws Exception {
        signIn();
        main = open(startApp(), MainActivity.class);
        main.findViewById(R.id.navigation_schedule).performClick();
        SchedulePagerFragment[] f = new SchedulePagerFragment[1];
        waitFor(() -> (f[0] = (SchedulePagerFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.main_fragment_layout)) instanceof SchedulePagerFragment && f[0].getView() != null);
        return f[0];
    }

    /** The schedule entries the week view lists for the selected day. */
    private static List<Object> shown(SchedulePagerFragment f) {
        return ((app.schedule.ScheduleAdapter) f.getBinding().itemsRecycler.getAdapter()).items;
    }

    private static boolean shows(SchedulePagerFragment f, String name) {
        for (Object o : shown(f)) {
            if (o instanceof Schedule && name.equals(((Schedule) o).getName())) {
                return true;
            }
        }
        return false;
    }

    private long onetime(String name, LocalDate date) throws Exception {
        return api.createOnetimeScheduleEvent(new EditOnetimeScheduleData(date.toString(), "10:00", 60, 1, name,
                null, false, false, false, 0)).execute().body.getId();
    }

    @Test
    public void weekViewShowsTheWeeksEventsAndMovesBetweenWeeks() throws Exception {
        LocalDate today = LocalDate.now();
        onetime("Today run", today);
        onetime("Next week run", today.plusWeeks(1));
        SchedulePagerFragment f = openSchedule();
        waitFor(() -> shows(f, "Today run"));
        String start = f.startDate;

        f.getBinding().filterLayout.performClick();
        waitFor(() -> shows(f, "Next week run"));
        assertEquals(LocalDate.parse(start).plusWeeks(1).toString(), f.startDate);

        int other = f.selectedDayIndex == 6 ? 0 : 6;
        onetime("Other day run", LocalDate.parse(start).plusDays(other));
        f.getBinding().listLayout.performClick();
        waitFor(() -> shows(f, "Today run"));
        assertEquals(start, f.startDate);

        f.getWeekdayViews()[other].performClick();
        waitFor(() -> shows(f, "Other day run"));
        assertEquals(1, shown(f).size());
    }
}
