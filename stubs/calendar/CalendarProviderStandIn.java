package calendar;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A stand-in for Android's calendar provider (authority "com.android.calendar"), for runs under
 * Robolectric, where a test registers it. It keeps one visible primary calendar (_id 1) and the
 * events in memory, and serves what app.util2.CalendarSync uses: the calendar query, event
 * insert, and query, update and delete of one event by id. Selections on calendars are ignored.
 */
public final class CalendarProviderStandIn extends ContentProvider {
    public static final long CALENDAR_ID = 1L;

    private final Map<Long, ContentValues> events = new LinkedHashMap<>();
    private long nextId = 1L;

    @Override
    public boolean onCreate() {
        return true;
    }

    /** The events held, for a test to read. */
    public synchronized List<ContentValues> getEvents() {
        return new ArrayList<>(events.values());
    }

    private static boolean isCalendars(Uri uri) {
        return uri.getPath() != null && uri.getPath().startsWith("/calendars");
    }

    private static Long eventId(Uri uri) {
        List<String> segments = uri.getPathSegments();
        return segments.size() >= 2 ? ContentUris.parseId(uri) : null;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        if (isCalendars(uri)) {
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                row[i] = "_id".equals(projection[i]) ? CALENDAR_ID : "Calendar";
            }
            cursor.addRow(row);
            return cursor;
        }
        Long id = eventId(uri);
        for (Map.Entry<Long, ContentValues> entry : events.entrySet()) {
            if (id != null && !id.equals(entry.getKey())) {
                continue;
            }
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                row[i] = "_id".equals(projection[i]) ? entry.getKey() : entry.getValue().get(projection[i]);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        long id = nextId++;
        events.put(id, new ContentValues(values));
        return ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id);
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentValues event = events.get(eventId(uri));
        if (event == null) {
            return 0;
        }
        event.putAll(values);
        return 1;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        return events.remove(eventId(uri)) != null ? 1 : 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
