/*
 * A singleton callback that accepts no events. handle ends in a NullPointerException whether the
 * event is null or not.
 */
package callback;

import java.util.Objects;

import events.Callback;
import events.Event;

public final class UnsupportedCallback implements Callback {

  public static final UnsupportedCallback INSTANCE = new UnsupportedCallback();

  @Override
  public final void handle(Event event) {
    Objects.requireNonNull(event);
    // Always fails: handling is not supported here.
    Objects.requireNonNull(null);
    throw null;
  }
}
