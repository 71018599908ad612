/*
 * Empty final class with no fields or methods, so its instances carry no data.
 */
package app.time.format;

public final class TimeFormatOptions {
}
