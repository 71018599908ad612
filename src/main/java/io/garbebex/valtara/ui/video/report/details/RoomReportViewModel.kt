package io.garbebex.valtara.ui.video.report.details

/**
 * The report details screen's view model (the binding's viewModel) under the name its screen uses;
 * its states are app.room.report's ReportEvent classes (Loading, Success, ReasonSelected).
 */
typealias RoomReportViewModel = app.room.report.ReportDetailsViewModel
