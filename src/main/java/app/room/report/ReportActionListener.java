/*
 * A single-method callback taking no arguments and returning nothing.
 */
package app.room.report;

public interface ReportActionListener {
    void onAction();
}
