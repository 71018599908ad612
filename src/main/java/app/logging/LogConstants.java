/*
 * Caches the line separator of whichever logger Logger2 chose at class load.
 */
package app.logging;

public abstract class LogConstants {

    public static final String lineSeparator = Logger2.instance.getLineSeparator();
}
