package app.call.mapping

import io.garbebex.network.entity.paid.ApiCallEndReason
import io.valtara.domain.entity.CallEndReason
import org.junit.Assert.assertEquals
import org.junit.Test

class CallEndReasonMapperTest {
    @Test
    fun closedAndMissingReasonsMapToWhatTheCallScreenShows() {
        assertEquals(CallEndReason.HungUp, CallEndReasonMapper().convert(ApiCallEndReason.Close))
        assertEquals(CallEndReason.LowBalance, CallEndReasonMapper.toCallEndReason(ApiCallEndReason.LowBalance))
        assertEquals(CallEndReason.Unknown, CallEndReasonMapper.toCallEndReason(null))
    }
}
