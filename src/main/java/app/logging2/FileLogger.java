/*
 * Writes log records to a file in one directory. log() stamps each call with the current time,
 * wraps it in a LogEntry and queues it on a LogWriterThread, whose background thread calls
 * writeLine() for each entry in turn. writeLine() keeps one file open through the EglCore sink and
 * reopens it when the stored name differs or the file is gone; each reopen first deletes directory
 * entries older than a day. When the rotation limiter reports the file exceeded, the file becomes
 * a .bak backup, replacing any earlier one, and a fresh file is opened. Each record becomes one
 * line: timestamp|level|tag|message.
 */
package app.logging2;

import java.io.BufferedWriter;
import java.io.File;

import app.builders.TextureRenderer;
import app.format.GenderMapper;
import app.logfile.EglCore;
import app.logging.Logger2;
import app.logoutput.LogOutput;
import app.logrotation.RotationPolicy;
import app.notifications.ComposeHelpersKt;
import app.permission2.FbAuthHelper;
import app.time.TimeSource;

public final class FileLogger implements LogOutput {
    public final String dir;
    public final FbAuthHelper formatter;
    public final RotationPolicy cleaner;
    public final GenderMapper encoder;
    public final EglCore sink;
    public final TimeSource clock;
    public volatile LogWriterThread worker;

    /**
     * Copies the collaborators out of the TextureRenderer, creates the worker without starting its
     * thread, and creates the log directory if it is missing; the result of mkdirs is not checked.
     */
    public FileLogger(TextureRenderer texturerenderer) {
        this.dir = (String) texturerenderer.dir;
        this.formatter = (FbAuthHelper) texturerenderer.formatter;
        this.cleaner = (RotationPolicy) texturerenderer.cleaner;
        this.clock = (TimeSource) texturerenderer.clock;
        this.encoder = (GenderMapper) texturerenderer.encoder;
        this.sink = (EglCore) texturerenderer.sink;
        this.worker = new LogWriterThread(this);
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Runs on the writer thread. It reads the sink's stored file name, writer and current file
     * before deciding whether a reopen is needed.
     */
    public static void writeLine(FileLogger fileLogger, long timestamp, int priority, String tag, String message) {
        EglCore eglcore = fileLogger.sink;

        String ce = (String) eglcore.fileName;
        BufferedWriter cb=(BufferedWriter) eglcore.writer;
        File file=(File) eglcore.currentFile;

        // Every record goes to this one fixed file name, and whether to reopen is decided by
        // comparing it with the sink's stored name.
        String f = "live_session.txt";
        // The writer is checked first so that exists() is only called once a writer is present.
        // The file counts as usable only when both hold.
        boolean exists = cb != null && file.exists();

        FbAuthHelper type = fileLogger.formatter;
        type.getClass();

        String trim = f.trim();
        if (trim.length() == 0) {
            Logger2 log667=Logger2.instance;
            log667.logError("File name should not be empty, ignore log: "+message);
            return;
        }

        // Reopen when the sink holds a different name or no usable file, for example on the first
        // record or after the file vanished from disk.
        if (!f.equals(ce) || !exists) {
            eglcore.closeWriter();

            {
                File logDir = new File(fileLogger.dir);
                File[] listFiles = logDir.listFiles();
                if (listFiles != null) {
                    for (File oldFile : listFiles) {
                        TimeSource timeSource=fileLogger.clock;
                        timeSource.getClass();
                        // The age limit is one day: 1*24*3600*1000 = 86,400,000 ms. Any entry last
                        // modified longer ago is deleted, which can include the log file itself or
                        // its backup.
                        if (System.currentTimeMillis() - oldFile.lastModified() > 1 * 24 * 3600 * 1000L) {
                            oldFile.delete();
                        }
                    }
                }
            }

            // If the file cannot be opened, this record is dropped.
            boolean canAppend = eglcore.openFile(new File(fileLogger.dir, f));
            if (!canAppend) {
                return;
            }
            // Keeps ce in step with the file now open, because the rotation branch below reopens
            // by this name.
            ce = f;
        }

        // Read again, since the reopen above may have replaced the sink's current file.
        File current = (File) eglcore.currentFile;
        // Rotation closes the writer and renames the file to name plus ".bak", so live_session.txt
        // becomes live_session.txt.bak. Any older backup is deleted first so the rename has a free
        // target, then a fresh file with the original name is opened.
        if (fileLogger.cleaner.limiter.isExceeded(current)) {
            eglcore.closeWriter();
            String name = current.getName();
            String parent = current.getParent();
            File backup = new File(parent, ComposeHelpersKt.concatStrings(name, ".bak"));
            if (backup.exists()) {
                backup.delete();
            }
            current.renameTo(new File(parent, ComposeHelpersKt.concatStrings(name, ".bak")));
            // If reopening after rotation fails, the record is dropped.
            if(!eglcore.openFile(new File(fileLogger.dir, ce))) {
                return;
            }
        }


        GenderMapper encoder=fileLogger.encoder;
        encoder.getClass();
        String line2="";
        String first=Long.toString(timestamp);

        // Priorities 2 to 6 map to V, D, I, W and E. Values outside that range are written
        // relative to the nearest end: priority 0 gives V-2, and priority 7 gives E+1.
        String level =null;
        if (priority == 2) {
            level = "V";
        } else if (priority == 3) {
            level = "D";
        } else if (priority == 4) {
            level = "I";
        } else if (priority == 5) {
            level = "W";
        } else if (priority == 6) {
            level = "E";
        } else {
            if (priority < 2) {
                level = "V-" + (2 - priority);
            } else {
                level = "E+" + (priority - 6);
            }
        }

        // For example, timestamp 1234, priority 4, tag Net and message ok give "1234|I|Net|ok". A
        // null tag or message is written as the text null.
        line2 = first + '|' + level + '|' + tag + '|' + message;
        line2=line2.toString();

        // Each line is flushed right away, so records reach the file one at a time. Any exception
        // here is reported as a warning, and that record is lost.
        try {
            ((BufferedWriter) eglcore.writer).write(line2);
            ((BufferedWriter) eglcore.writer).newLine();
            ((BufferedWriter) eglcore.writer).flush();
        } catch (Exception e) {
            Logger2 instance=Logger2.instance;
            instance.logWarning("append log failed: "+e.getMessage());
        }
    }

    /**
     * Can be called from any thread. It captures the time at the call rather than at write time,
     * so queued records keep their original timestamps.
     */
    @Override
    public final void log(int priority, String tag, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        LogWriterThread logWriterThread = this.worker;
        boolean z;
        // Reads running under the worker's lock. startThread checks it again under the same lock,
        // so two racing callers start only one thread.
        synchronized(logWriterThread) {
            z = logWriterThread.running;
        }
        if (!z) {
            this.worker.startThread();
        }
        LogWriterThread lg=this.worker;

        LogEntry logEntry = new LogEntry();
        logEntry.timestamp=currentTimeMillis;
        logEntry.level=priority;
        logEntry.tag=tag;
        logEntry.message=message;

        lg.getClass();
        try {
            // The LinkedBlockingQueue is created without a capacity, so put does not wait for
            // space in practice. If the calling thread is interrupted, its interrupt flag is
            // restored and the entry is not queued.
            lg.start.put(logEntry);
        } catch (InterruptedException interruptedException) {
            Thread.currentThread().interrupt();
            interruptedException.printStackTrace();
        }
    }
}
