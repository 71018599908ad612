/*
 * Contract for anything that can produce a TimeMark through mark().
 */
package time;

public interface TimeSource {
    TimeMark mark();
}
