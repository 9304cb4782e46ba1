package d3;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in: Google transport's event store under its obfuscated name. Nothing is sent here: a
 * records a dropped event (id, reason, log source) in memory; b_2 is its cursor-reading function.
 */
public class q_2 {

    public interface b_2<T, R> {
        R b(T value);
    }

    public final List<String> dropped = new ArrayList<>();

    public void a(int eventId, a3.c_2.a_2 reason, String logSource) {
        dropped.add(eventId + " " + reason + " " + logSource);
    }
}
