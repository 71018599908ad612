/*
 * Single-method sink that accepts any value to be appended.
 */
package app.text;

public interface Appender {
    void append(Object value);
}
