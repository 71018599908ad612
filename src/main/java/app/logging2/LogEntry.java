package app.logging2;

/**
 * One line queued for the file log: when log was called, its priority, its tag and its text.
 */
public final class LogEntry {
    public long timestamp;
    public int level;
    public String tag;
    public String message;
}
