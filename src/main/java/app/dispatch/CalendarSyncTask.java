/*
 * Runs one of two jobs chosen by kind. Kind 0 reports the query text in target to a Room query
 * callback with an empty argument list. Any other kind copies one app event into the device
 * calendar provider, with payload as the CalendarSync that holds the context, cached calendar ID
 * and sync DAO, and target as the event to write. When queryEventCursor finds a provider row, that
 * row is updated only if its title or times differ. Otherwise a new row goes into a calendar that
 * is picked once and cached, and the new provider ID is recorded with the app's event ID.
 */
package app.dispatch;

import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.util.Log;

import java.util.Calendar;
import java.util.Objects;

import net.jalvovel.pt.entity.SyncCalEvent;

public final class CalendarSyncTask implements Runnable {
    
    public final Object payload;
    public final Object target;
    /**
     * 0 selects the query-callback branch. Every other value selects the calendar branch, which
     * changes how payload and target are cast.
     */
    public final int kind;
    
    public CalendarSyncTask(Object payload, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }
    
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                app.dispatch.CallbackHolder holder = (app.dispatch.CallbackHolder) payload;
                holder.callback.onQuery((java.lang.String) target, java.util.Collections.emptyList());
                return;
            default:
                app.util2.CalendarSync sync = (app.util2.CalendarSync) payload;
                app.util2.CalendarEvent e = (app.util2.CalendarEvent) target;
                android.content.ContentResolver resolver = sync.context.getContentResolver();
                boolean doInsert = false;
                // First try to find an event to update
                android.database.Cursor calendarData = sync.queryEventCursor(e.eventId);
                // A null cursor means no provider row was found, so the insert path runs. A
                // non-null cursor is read at its current position, with columns 0 to 3 used as the
                // provider row ID, title, start and end.
                if (calendarData != null)
                {
                    // Event found, let's update
                    long calID = calendarData.getLong(0);
                    String title = calendarData.getString(1);
                    long dtstart = calendarData.getLong(2);
                    long dtend = calendarData.getLong(3);
                    // The cursor is closed as soon as the four values are copied, before anything
                    // is written through the resolver.
                    calendarData.close();
        
                    Log.d("FGCAL","Updating event "+title+" myID = "+e.eventId+", calID = "+calID);
        
                    // Objects.equals lets a null stored title match a null new title. Example: the
                    // title and start match but the end moved one hour later in millis, so the
                    // test fails and all three columns are rewritten.
                    if (!(Objects.equals(title, e.title) && dtstart == e.startMillis && dtend == e.endMillis)) {
                        ContentValues values = new ContentValues();
                        values.put(CalendarContract.Events.TITLE, e.title);
                        values.put(CalendarContract.Events.DTSTART, e.startMillis);
                        values.put(CalendarContract.Events.DTEND, e.endMillis);
    
                        Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, calID);
                        if (uri != null) {
                            try {
                                // Any exception from the update is discarded, so the row keeps its
                                // old values. Nothing is written to the sync DAO on this path.
                                resolver.update(uri, values, null, null);
                            } catch (Exception ex) {
                            }
                        }
                    }
                } else {
                    doInsert = true;
                }
    
                if (doInsert) {
                    ContentValues values = new ContentValues();
                    values.put(CalendarContract.Events.DTSTART, e.startMillis);
                    values.put(CalendarContract.Events.DTEND, e.endMillis);
                    values.put(CalendarContract.Events.TITLE, e.title);
                    // The calendar is looked up only while sync.calendarId is unset. Once found,
                    // the ID is cached on the shared CalendarSync, so later inserts skip both
                    // queries.
                    if(sync.calendarId == null) {
                        String projection[] = {"_id", CalendarContract.Calendars.CALENDAR_DISPLAY_NAME};
                        Cursor calendarCursor = null;
                        try {
                            calendarCursor = sync.context.getContentResolver().
                                    query(CalendarContract.Calendars.CONTENT_URI,
                                            projection,
                                            CalendarContract.Calendars.VISIBLE + " = 1 AND " + CalendarContract.Calendars.IS_PRIMARY + "=1",
                                            null,
                                            CalendarContract.Calendars._ID + " ASC");
                            // If no visible primary calendar exists, the query is rerun with only
                            // the visible filter. A null cursor skips this retry. Both queries
                            // sort by _id ascending, so moveToFirst picks the lowest matching ID.
                            if (calendarCursor != null && calendarCursor.getCount() <= 0) {
                                calendarCursor.close();
                                calendarCursor = sync.context.getContentResolver().
                                        query(CalendarContract.Calendars.CONTENT_URI,
                                                projection,
                                                CalendarContract.Calendars.VISIBLE + " = 1",
                                                null,
                                                CalendarContract.Calendars._ID + " ASC");
                            }
                            if (calendarCursor != null && calendarCursor.moveToFirst()) {
                                int id = calendarCursor.getInt(calendarCursor.getColumnIndex(projection[0]));
                                sync.calendarId = id;
                            }
                        } catch (Exception e1) {
                
                        } finally {
                            // The cursor is closed here whichever query produced it, and also
                            // after an exception.
                            if (calendarCursor != null) {
                                calendarCursor.close();
                            }
                        }
                    }
                    values.put(CalendarContract.Events.CALENDAR_ID, sync.calendarId);
                    // The stored time zone is the device default, read from a fresh Calendar
                    // instance.
                    values.put(CalendarContract.Events.EVENT_TIMEZONE, Calendar.getInstance().getTimeZone().getID());
    
                    Log.d("FGCAL","Creating event "+e.title+" myID = "+e.eventId);
                    Uri uri = null;
                    try {
                        uri = resolver.insert(CalendarContract.Events.CONTENT_URI, values);
                        if(uri != null) {
                            // The provider returns the new row's URI, and its last path segment is
                            // the event ID. A parse failure lands in the catch below like any
                            // insert error, and then no mapping is stored.
                            long eventID = Long.parseLong(uri.getLastPathSegment());
                            // This runs only after a non-null URI. It records the app event ID
                            // together with the provider event ID through the sync DAO.
                            SyncCalEvent calEvent = new SyncCalEvent(e.eventId, eventID);
                            sync.syncDao.insert(calEvent);
                        }
                    } catch (Exception ex) {
                
                    }
                }
                return;
        }
    }
}
