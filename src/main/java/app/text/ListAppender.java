/*
 * Appends into a caller-supplied StringBuilder; the first flag, true by default, controls the
 * separators written by both append and appendInt.
 */
package app.text;

import callbacks.ValueReceiver;
import callbacks.ValueSource;

public final class ListAppender implements Appender, ValueReceiver {
    public final StringBuilder builder;
    public boolean first;

    public ListAppender(final StringBuilder builder0, final boolean first0) {
        super();
        this.builder = builder0;
        this.first = first0;
    }

    public ListAppender(final StringBuilder builder0) {
        this.builder = builder0;
        first = true;
    }

    @Override
    public void append(final Object obj) {
        String str = (String) obj;
        StringBuilder builder = this.builder;
        builder.append(str);
        // Record separator after the text unless this appender is still on its first entry
        if (!first) builder.append('\u001e');
        return;
    }

    @Override
    public void appendInt(final ValueSource source, final int value) {
        boolean wasFirst = first;
        StringBuilder builder = this.builder;
        // Only appendInt clears first: values 3 then 5 from a fresh appender write "3, 5".
        if (wasFirst) {
            first = false;
        } else {
            builder.append(", ");
        }
        builder.append(value);
    }
}
