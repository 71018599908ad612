package cyvilor

import io.garbebex.valtara.domain.entity.RoomReportCategory
import io.garbebex.valtara.domain.entity.RoomReportType
import io.garbebex.valtara.ui.video.report.details.arguments.ReportDetailsArguments
import io.valtara.domain.entity.room.RoomMediaType

/**
 * The navigation actions leaving the report category screen: to the report details of the picked
 * category (OpenReportDetailsAction carries them as its one argument).
 */
object ReportCategoryFragmentDirections {
    fun toReportDetails(
        id: String,
        category: RoomReportCategory,
        mediaType: RoomMediaType,
        reportType: RoomReportType,
    ): OpenReportDetailsAction =
        OpenReportDetailsAction(ReportDetailsArguments(id, reportType, mediaType, category))
}
