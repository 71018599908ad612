package io.garbebex.valtara.ui.video.report.details

import app.room.report.Loading
import app.room.report.ReasonSelected
import app.room.report.Success
import io.garbebex.valtara.domain.entity.RoomReportType

internal suspend fun RoomReportViewModel.send(reason: String) {
    eventChannel.postValue(Loading)
    // The typed reason is sent only while isSubmitting is true; otherwise the description is
    // empty.
    val description = if (isSubmitting.get()) reason else ""
    // the first two media types are served by their own source
    val source = when (arguments.mediaType.ordinal) {
        0, 1 -> useCase
        else -> repository
    }
    // Room reports go to the room report call, every other type to the comment report call, both keyed by
    // id and category id.
    val result = if (arguments.reportType == RoomReportType.Room) {
        source.sendRoomReport(arguments.id, arguments.category.id.orEmpty(), description)
    } else {
        source.sendRoomCommentReport(arguments.id, arguments.category.id.orEmpty(), description)
    }
    if (result.isSuccess) {
        result.getOrThrow()
        eventChannel.value = Success
    }
    result.exceptionOrNull()?.let {
        // The failure text falls back to a fixed message when the exception has none, and the
        // fragment shows it as a toast.
        eventChannel.value = ReasonSelected(it.message ?: "Something went wrong")
    }
}
