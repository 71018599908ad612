package io.garbebex.valtara.ui.video.report.details

import app.contract.Controller
import app.contract.Presenter
import app.contract.RoomPageSource
import app.room.report.ReasonSelected
import app.room.report.ReportDetailsViewModel
import app.room.report.Success
import io.garbebex.network.response.Either
import io.garbebex.valtara.domain.entity.RoomReportCategory
import io.garbebex.valtara.domain.entity.RoomReportType
import io.garbebex.valtara.ui.video.report.details.arguments.ReportDetailsArguments
import io.valtara.domain.entity.room.RoomMediaType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException
import java.lang.reflect.Proxy

/** Reporting a room or a comment from a room: the call and the source follow the report's type and the room's media type. */
@RunWith(RobolectricTestRunner::class)
class ReportDetailsViewModelSendTest {

    private val calls = mutableListOf<String>()
    private var answer: Either<Unit> = Either.success(Unit)

    private inline fun <reified T : RoomPageSource> source(name: String): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += "$name.${method.name}(${args[0]}, ${args[1]}, ${args[2]})"
            answer
        } as T

    private fun viewModel(type: RoomReportType, media: RoomMediaType) = ReportDetailsViewModel(
        ReportDetailsArguments("room1", type, media, RoomReportCategory("spam", "Spam", null)),
        source<Presenter>("repository"), source<Controller>("useCase"), RuntimeEnvironment.getApplication()
    )

    @Test
    fun theReportGoesToTheCallOfItsTypeFromTheSourceOfItsMedia() = runBlocking {
        val video = viewModel(RoomReportType.Room, RoomMediaType.Video).apply { isSubmitting.set(true) }
        video.send("loud")
        viewModel(RoomReportType.Member, RoomMediaType.SelveRen).send("rude")

        assertEquals(listOf(
            "useCase.sendRoomReport(room1, spam, loud)",
            "repository.sendRoomCommentReport(room1, spam, )"
        ), calls)
        assertEquals(Success, video.eventChannel.value)
    }

    @Test
    fun aRefusedReportShowsItsReason() = runBlocking {
        answer = Either.failure(IOException("Already reported"))
        val viewModel = viewModel(RoomReportType.Room, RoomMediaType.Audio)
        viewModel.send("x")
        assertEquals("Already reported", (viewModel.eventChannel.value as ReasonSelected).reason)
    }
}
