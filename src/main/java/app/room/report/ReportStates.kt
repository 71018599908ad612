package app.room.report

/** The report is being sent: the details screen shows its loading dialog. */
object Loading : ReportEvent()

/** The report was sent: the details screen closes the report screens. */
object Success : ReportEvent()
