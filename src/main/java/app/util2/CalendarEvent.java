/*
 * Immutable value describing one device calendar event: an app-side eventId used to find the
 * synced calendar row, a title, and start and end times in epoch milliseconds. Equality and
 * hashing cover all four fields.
 */
package app.util2;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarEvent {

  public final String eventId;

  public final String title;

  public final long startMillis;

  public final long endMillis;

  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CalendarEvent)) {
      return false;
    }
    final CalendarEvent other = (CalendarEvent) o;
    if (!Intrinsics.areEqual(this.eventId, other.eventId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.title, other.title)) {
      return false;
    }
    if (this.startMillis != other.startMillis) {
      return false;
    }
    return this.endMillis == other.endMillis;
  }

  public int hashCode() {
    // Fields are combined with the multiplier 31; each long is folded by xoring its high and low
    // 32-bit halves, e.g. 0x100000003 gives 3 ^ 1 = 2.
    final int result = this.eventId.hashCode() * 31;
    final int withTitle = (result + this.title.hashCode()) * 31;
    final long start = this.startMillis;
    final long end = this.endMillis;
    return (withTitle + (int) (start ^ (start >>> 32))) * 31
        + (int) (end ^ (end >>> 32));
  }

  public String toString() {
    return new StringBuilder("CalendarEvent(id=")
        .append(this.eventId)
        .append(", title=")
        .append(this.title)
        .append(", startMillis=")
        .append(this.startMillis)
        .append(", endMillis=")
        .append(this.endMillis)
        .append(')')
        .toString();
  }

  /**
   * Throws if id or title is null; removal callers pass an empty title and zero times because only
   * the id is looked up.
   */
  public CalendarEvent(final String id, final String title,
      final long startMillis, final long endMillis) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(title, "title");
    this.eventId = id;
    this.title = title;
    this.startMillis = startMillis;
    this.endMillis = endMillis;
  }
}
