/*
 * Mirrors bookings and course times into the device calendar. Each public entry point first
 * requires WRITE_CALENDAR permission and the sync switch stored in private preferences, then
 * builds CalendarEvent values with stable app-side ids and hands them to the executor, as
 * CalendarSyncTask to write or RemoveEventTask to delete. syncDao maps those ids to calendar event
 * rows, and queryEventCursor reads that mapping plus the row. Course sync first fetches the course
 * with its enrolments through courseApi, then schedules or removes that course's events.
 */
package app.util2;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import app.api.PtApi;
import app.dao.SyncCalEventDao;
import app.dispatch.CalendarSyncTask;


import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;

import net.jalvovel.pt.R;
import net.jalvovel.pt.entity.Booking;
import net.jalvovel.pt.entity.ClientCourseTime;
import net.jalvovel.pt.entity.CourseEnrol;
import net.jalvovel.pt.entity.CourseWithEnrols;
import net.jalvovel.pt.entity.SyncCalEvent;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarSync {

  public final Context context;

  /**
   * Maps app event ids to calendar event row ids; queryEventCursor reads it and RemoveEventTask
   * deletes entries from it.
   */
  public final SyncCalEventDao syncDao;

  public final PtApi courseApi;

  /**
   * Every calendar write and delete in this class is handed to this executor.
   */
  public final Executor executor;

  public final String prefsName;

  public final String prefKey;

  public Integer calendarId;

  /**
   * Queues a write without checking permission or the sync switch; scheduleBooking and syncCourse
   * check both before calling it.
   */
  public final void scheduleEvent(
      final CalendarEvent event) {
    Intrinsics.checkNotNullParameter(event, "event");
    this.executor.execute(new CalendarSyncTask(this, event, 1));
  }

  /**
   * Returns a cursor on the first row of the calendar event recorded for eventId, with columns
   * _id, title, dtstart and dtend in that order. It returns null when no record exists, the query
   * gives null, or no row is found. The caller must close a non-null cursor.
   */
  public final Cursor queryEventCursor(String eventId) {
    final SyncCalEvent syncCalEvent
        = this.syncDao.getById(eventId);
    if (syncCalEvent != null) {
      final ContentResolver resolver
          = this.context.getContentResolver();
      final Uri uri = ContentUris.withAppendedId(
              CalendarContract.Events.CONTENT_URI,
              syncCalEvent.getCalId());
      Intrinsics.checkNotNullExpressionValue(uri, "withAppendedId(CalendarC…_URI, syncCalEvent.calId)");
      final String[] eventProjection = new String[]{"_id", "title", "dtstart", "dtend"};
      final Cursor curCV
          = resolver.query(uri, eventProjection, null,
              null, null);
      // An empty or unmovable cursor is closed here, so only a positioned cursor leaves this
      // method; a null cursor falls through and is returned as null.
      if (curCV != null && (curCV.getCount() <= 0 || !curCV.moveToFirst())) {
        curCV.close();
        return null;
      }
      return curCV;
    } else {
      return null;
    }
  }

  /**
   * 0 is PackageManager.PERMISSION_GRANTED; only the write permission is checked.
   */
  public final boolean hasCalendarPermission() {
    return
        androidx.core.content.ContextCompat.checkSelfPermission(this.context, "android.permission.WRITE_CALENDAR") == 0;
  }

  /**
   * Mode 0 is MODE_PRIVATE; the switch defaults to false, so nothing syncs until
   * setSyncEnabled(true) is called.
   */
  public final boolean isSyncEnabled() {
    final SharedPreferences prefs
        = this.context.getSharedPreferences(this.prefsName,
            0);
    return prefs.getBoolean(this.prefKey, false);
  }

  public final void setSyncEnabled(boolean enabled) {
    this.context.getSharedPreferences(this.prefsName,
            0)
        .edit()
        .putBoolean(this.prefKey, enabled)
        .apply();
  }

  /**
   * Deletes the event of a booking; the id is built the same way as in scheduleBooking so the
   * lookup finds it.
   */
  public final void removeTrainingEvent(
      final String trainingType, long trainingId) {
    Intrinsics.checkNotNullParameter(trainingType, "trainingType");
    if (this.hasCalendarPermission() && this.isSyncEnabled()) {
      // Plain concatenation without a separator, e.g. type "X" and id 42 give "X42".
      final String eventId = Intrinsics.stringPlus(trainingType, trainingId);
      final CalendarEvent event = new CalendarEvent(eventId, "", 0L,
          0L);
      this.executor.execute(new RemoveEventTask(this, event));
    }
  }

  /**
   * Fetches the course with its enrolments asynchronously. The callback then writes one event per
   * course time, or, when the enrolment list is empty, deletes every synced event of the course. A
   * failed or unsuccessful response, a null body or a null enrolment list leaves the calendar
   * unchanged.
   */
  public final void syncCourse(long courseId) {
    if (this.hasCalendarPermission() && this.isSyncEnabled()) {
      this.courseApi.getCourseWithEnrols(courseId)
          .enqueue(new Callback<CourseWithEnrols>() {
            @Override
            public void onResponse(
                final Call<CourseWithEnrols> call,
                final Response<CourseWithEnrols> response) {
              try {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                if (response.isSuccessful()) {
                  final CourseWithEnrols courseWithEnrols
                      = response.body();
                  if (courseWithEnrols != null) {
                    final CalendarSync sync = CalendarSync.this;
                    final List<CourseEnrol> currentEnrols
                        = courseWithEnrols.getEnrols();
                    if (currentEnrols != null) {
                      if (!currentEnrols.isEmpty()) {
                        final Context context
                            = sync.context;
                        Intrinsics.checkNotNullParameter(context, "context");
                        final ArrayList<CalendarEvent> list
                            = new ArrayList<>();
                        List<CourseEnrol> enrols
                            = courseWithEnrols.getEnrols();
                        if (enrols == null) {
                          enrols = new ArrayList<CourseEnrol>();
                        }

                        // A null times list writes no events.
                        final Iterable<ClientCourseTime> times
                            = courseWithEnrols.getTimes();
                        if (times != null) {
                          for (final ClientCourseTime courseTime : times) {
                            // One id per course time, e.g. course 7 at position 2 gives
                            // "course7-2"; the removal branch below matches these ids by prefix.
                            final String myID
                                = new StringBuilder("course")
                                    .append(courseWithEnrols.getId())
                                    .append('-')
                                    .append(courseTime.getPos())
                                    .toString();
                            final int enrolCount = enrols.size();
                            String enrolSuffix;
                            // Title suffix by enrolment count: nothing for zero, the client's name
                            // for one, and the enrolled_cnt plural text for more, each after " |
                            // ".
                            if (enrolCount != 0) {
                              if (enrolCount != 1) {
                                enrolSuffix = Intrinsics.stringPlus(" | ",
                                    context
                                        .getResources()
                                        .getQuantityString(
                                            R.plurals.enrolled_cnt,
                                            enrols.size(),
                                            enrols.size()));
                              } else {
                                final CourseEnrol enrol = CollectionsKt.firstOrNull(enrols);
                                enrolSuffix = Intrinsics.stringPlus(" | ",
                                    enrol == null ? null : enrol.getName());
                              }
                            } else {
                              enrolSuffix = "";
                            }

                            // E.g. course "Yoga" at position 2 with three clients gives "Yoga #2 |
                            // " followed by the plural text for 3.
                            final String title =
                                courseWithEnrols.getName() +
                                    " #" +
                                    courseTime.getPos() +
                                    enrolSuffix;
                            final SimpleDateFormat sdf
                                = new SimpleDateFormat(
                                    "yyyy-MM-dd HH:mm:ss");
                            // Time is expected as HH:mm, to which ":00" seconds are appended, and
                            // it is read in the device's default time zone. Text that does not fit
                            // throws ParseException, which the catch below rethrows; events are
                            // queued only after the loop, so then none of this course is
                            // scheduled.
                            final Date timeDate = sdf.parse(courseTime.getDate() +
                                " " + courseTime.getTime() + ":00");
                            if (timeDate == null) {
                              continue;
                            }

                            final long startMillis = timeDate.getTime();
                            // Duration is in minutes and multiplied as a long, e.g. 45 gives an
                            // end 2,700,000 ms after the start.
                            final long endMillis
                                = courseTime.getDuration() * 60000L + startMillis;
                            list.add(new CalendarEvent(myID, title,
                                startMillis, endMillis));
                          }
                        }

                        for (final CalendarEvent calendarEvent : list) {
                          sync.scheduleEvent(calendarEvent);
                        }
                      } else {
                        // No enrolments left: remove every synced event of this course.
                        final long id = courseWithEnrols.getId();
                        final ArrayList<CalendarEvent> list = new ArrayList<>();
                        // The dash keeps course 7's pattern "course7-%" from matching ids of
                        // course 70 such as "course70-1". Only the id matters for removal, so
                        // titles and times are left empty.
                        final String idPattern = "course" + id + "-%";
                        for (final SyncCalEvent syncCalEvent
                            : sync.syncDao.searchById(idPattern)) {
                          list.add(new CalendarEvent(syncCalEvent.getId(), "", 0L,
                              0L));
                        }

                        for (final CalendarEvent calendarEvent : list) {
                          Intrinsics.checkNotNullParameter(calendarEvent, "event");
                          // Queued directly because removeTrainingEvent builds type-plus-id ids
                          // that do not fit the course id format; permission and switch were
                          // checked before the fetch.
                          sync.executor.execute(new RemoveEventTask(
                              sync, calendarEvent));
                        }
                      }
                    }
                  }
                }
              } catch (Throwable thrown) {
                // Rethrows ParseException and other checked exceptions unchanged out of the
                // callback.
                throw sneakyThrow(thrown);
              }
            }

            // Request failures are ignored, and calendar events stay as they were.
            @Override
            public void onFailure(
                final Call<CourseWithEnrols> call,
                final Throwable t) {
              Intrinsics.checkNotNullParameter(call, "call");
              Intrinsics.checkNotNullParameter(t, "t");
            }
          });
    }
  }

  /**
   * Writes one event for a booking, titled booking name then client name joined by " | ", with a
   * null booking name becoming empty. Its id is type plus trainingId, the same id
   * removeTrainingEvent builds.
   */
  public final void scheduleBooking(
      final Booking booking,
      final String clientName, long trainingId) {
    try {
      Intrinsics.checkNotNullParameter(booking, "booking");
      Intrinsics.checkNotNullParameter(clientName, "clientName");
      if (this.hasCalendarPermission() && this.isSyncEnabled()) {
        final String type = booking.getType();
        final String bookName = booking.getName();
        final String name = bookName == null ? "" : bookName;
        final String date = booking.getDate();
        final String time = booking.getTime();
        final int duration = booking.getDuration();
        Intrinsics.checkNotNullParameter(type, "trainingType");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(time, "time");
        final String myID = Intrinsics.stringPlus(type, trainingId);
        final String title = name + " | " + clientName;
        final SimpleDateFormat sdf
            = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Same format and rules as in syncCourse: time as HH:mm, default time zone, and a
        // ParseException is rethrown by the catch below.
        final Date timeDate
            = sdf.parse(date + " " + time + ":00");
        CalendarEvent event;
        if (timeDate != null) {
          final long startMillis = timeDate.getTime();
          // Multiplying by the long 60000L avoids int overflow; 60 minutes gives 3,600,000 ms.
          final long dursInMillis = 60000L * duration;
          event = new CalendarEvent(myID, title, startMillis,
              startMillis + dursInMillis);
        } else {
          event = null;
        }

        if (event != null) {
          this.scheduleEvent(event);
        }

      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions (such as a date parse failure) without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public CalendarSync(
      final Context context,
      final SyncCalEventDao syncDao,
      final PtApi courseApi,
      final Executor executor) {
    this.context = context;
    this.syncDao = syncDao;
    this.courseApi = courseApi;
    this.executor = executor;
    // Fixed file and key of the sync switch, read by isSyncEnabled and written by setSyncEnabled.
    this.prefsName = "fgclientsynccal.pref";
    this.prefKey = "syncBooking";
  }

  // The names the callers use.
  public final Cursor queryEvent(String eventId) {
    return queryEventCursor(eventId);
  }

  public final boolean hasPermissions() {
    return hasCalendarPermission();
  }

  public final void addBooking(Booking booking, String clientName, long trainingId) {
    scheduleBooking(booking, clientName, trainingId);
  }

  public final void removeBooking(String trainingType, long trainingId) {
    removeTrainingEvent(trainingType, trainingId);
  }

  public final void syncTraining(long courseId) {
    syncCourse(courseId);
  }

  /** After enrolling several clients in a course: the course's events follow its enrolments. */
  public final void addBookings(long courseId) {
    syncCourse(courseId);
  }

  /** After a course enrolment is deleted: the course's events follow its enrolments. */
  public final void removeEvent(long courseId) {
    syncCourse(courseId);
  }
}
