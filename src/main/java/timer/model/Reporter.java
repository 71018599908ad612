/*
 * Single-method callback: report receives one message string.
 */
package timer.model;

public interface Reporter {
    void report(String message);
}
