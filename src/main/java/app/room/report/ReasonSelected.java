/*
 * A ReportEvent carrying the reason string given at construction.
 */
package app.room.report;

public final class ReasonSelected extends ReportEvent {
    public final String reason;

    public ReasonSelected(String str) {
        this.reason = str;
    }
}
