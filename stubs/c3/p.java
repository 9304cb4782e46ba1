package c3;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in: Google transport's uploader under its obfuscated name: b is the event store (L() lists
 * the contexts with pending events), c the work scheduler (b schedules an upload for a context).
 * Nothing is uploaded here: the scheduler only records what was scheduled.
 */
public class p {

    public static class Store {
        public final List<Object> contexts = new ArrayList<>();

        public Iterable<Object> L() {
            return contexts;
        }
    }

    public static class Scheduler {
        public final List<Object> scheduled = new ArrayList<>();

        public void b(Object context, int attempt) {
            scheduled.add(context);
        }
    }

    public final Store b = new Store();
    public final Scheduler c = new Scheduler();
}
