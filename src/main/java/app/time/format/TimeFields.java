/*
 * Mutable pair of ints with no behaviour; callers read and write first and second directly.
 */
package app.time.format;

public final class TimeFields {
   public int first;
   public int second;
}
