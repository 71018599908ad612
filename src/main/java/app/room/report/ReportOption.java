/*
 * Two ReportEvent constants, DETAILS and FINISH, each a separate instance.
 */
package app.room.report;

public final class ReportOption extends ReportEvent {
    public static final ReportOption DETAILS = new ReportOption();
    public static final ReportOption FINISH = new ReportOption();
}
