/*
 * Bundles a report's id, report type, media type and category into one Parcelable value, so it can
 * travel in a Bundle and be restored intact.
 */
package io.garbebex.valtara.ui.video.report.details.arguments

import android.os.Parcelable
import io.garbebex.valtara.domain.entity.RoomReportCategory
import io.garbebex.valtara.domain.entity.RoomReportType
import io.valtara.domain.entity.room.RoomMediaType
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportDetailsArguments(
    val id: String,
    val reportType: RoomReportType,
    val mediaType: RoomMediaType,
    val category: RoomReportCategory
) : Parcelable
