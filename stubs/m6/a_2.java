package m6;

/**
 * Stand-in: Play Core's OnCompleteListener under its obfuscated name; a is told the completed task.
 */
public interface a_2 {
    void a(m_2<?> task);
}
