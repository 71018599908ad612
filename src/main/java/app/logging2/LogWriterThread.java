/*
 * Owns the first-in-first-out queue of LogEntry objects that FileLogger.log() fills, plus a
 * background thread started on demand by startThread(). That thread takes entries one at a time
 * and writes each through FileLogger.writeLine(), so every file write happens on that single
 * thread.
 */
package app.logging2;

import java.util.concurrent.LinkedBlockingQueue;

public final class LogWriterThread implements Runnable {
    public final FileLogger queue;
    public final LinkedBlockingQueue start;
    public volatile boolean running;

    public LogWriterThread(FileLogger fileLogger) {
        this.queue = fileLogger;
        this.start = new LinkedBlockingQueue();
    }

    public final void startThread() {
        synchronized (this) {
            if (!running) {
                new Thread( this).start();
                // running is set inside the same lock as the start, so a concurrent startThread
                // waits and then sees true.
                running = true;
            }
        }
    }

    @Override
    public final void run() {
        try {
            while (true) {
                LogEntry entry = (LogEntry) start.take();
                if (entry == null) {
                    return;
                }
                FileLogger.writeLine(queue, entry.timestamp, entry.level, entry.tag, entry.message);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            synchronized(this) {
                running = false;
            }
        }
    }
}
