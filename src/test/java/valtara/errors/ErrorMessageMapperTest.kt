package valtara.errors

import org.robolectric.RuntimeEnvironment
import io.garbebex.network.error.CylaRaApiException
import io.garbebex.network.response.CylaRaApiErrorTypes
import io.garbebex.valtara.domain.entity.RoomErrorType
import io.garbebex.valtara.exception.RoomException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Api and room errors become the text shown to the user; an unknown or untyped error gets the generic text. */
@RunWith(RobolectricTestRunner::class)
class ErrorMessageMapperTest {

    private val mapper = ErrorMessageMapper(RuntimeEnvironment.getApplication())

    private fun api(type: CylaRaApiErrorTypes?) = CylaRaApiException().apply { errorType = type }

    @Test
    fun errorsMapToTheirText() {
        assertEquals("You are banned from all rooms", mapper.resolveMessage(api(CylaRaApiErrorTypes.GlobalBan)))
        assertEquals("This room is locked", mapper.resolveMessage(api(CylaRaApiErrorTypes.RoomLocked)))
        assertEquals("Something went wrong", mapper.resolveMessage(api(null)))
        val socketFailure = RoomException(Exception(), RoomErrorType.WebSocketConnectionFailure)
        assertEquals("Could not connect to the audio server", mapper.resolveMessage(socketFailure))
        assertEquals("Something went wrong", mapper.resolveMessage(IllegalStateException()))
    }
}
