package app.tasks;

/** The finished in-app review flow, as handed to {@link Acknowledged}. */
public final class Acknowledgement {
    public final m6.m_2<?> task;

    public Acknowledgement(m6.m_2<?> task) {
        this.task = task;
    }
}
