/*
 * Parcelable holder of an id, a report type and a media type, which @Parcelize lets travel inside
 * a Bundle.
 */
package io.garbebex.valtara.ui.video.report.category.arguments

import android.os.Parcelable
import io.garbebex.valtara.domain.entity.RoomReportType
import io.valtara.domain.entity.room.RoomMediaType
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportCategoryArguments(
    val id: String,
    val reportType: RoomReportType,
    val mediaType: RoomMediaType
) : Parcelable
