/*
 * Deletes one synced event from the device calendar: it finds the calendar row through
 * CalendarSync.queryEventCursor, deletes that row, then drops the id mapping from syncDao.
 */
package app.util2;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.util.Log;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveEventTask implements Runnable {

  public final CalendarSync manager;

  public final CalendarEvent event;

  public void run() {
    final CalendarSync manager = this.manager;
    final CalendarEvent event = this.event;
    Intrinsics.checkNotNullParameter(manager, "this$0");
    Intrinsics.checkNotNullParameter(event, "$event");
    // Null when the id was never synced or its row is gone; then nothing is deleted, not even the
    // mapping.
    final Cursor curCV = manager.queryEventCursor(event.eventId);
    if (curCV != null) {
      // Column 0 is _id in queryEventCursor's projection, and that cursor is already on its first
      // row.
      final long calId = curCV.getLong(0);
      Log.d("FGCAL",
          new StringBuilder("Removing event myID = ")
              .append(event.eventId)
              .append(", calID = ")
              .append(calId)
              .toString());

      try {
        final Uri deleteUri = ContentUris.withAppendedId(
            CalendarContract.Events.CONTENT_URI, calId);
        if (deleteUri != null) {
          manager.context.getContentResolver()
              .delete(deleteUri, null, null);
          // The mapping is dropped only after the delete call returns. An exception from delete
          // leaves it in place, and the cursor is still closed in finally.
          manager.syncDao.deleteById(event.eventId);
        }
      } catch (Exception e) {
        ;
      } finally {
        curCV.close();
      }
    }
  }

  public RemoveEventTask(final CalendarSync manager,
      final CalendarEvent event) {
    this.manager = manager;
    this.event = event;
  }
}
