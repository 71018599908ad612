package io.garbebex.valtara.ui.oto.event

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The end-of-call rating's user and session infos come back from a parcel as they were written. */
@RunWith(RobolectricTestRunner::class)
class CallRatingInfoParcelTest {

    @Test
    fun userAndSessionInfoComeBackInOrder() {
        val user = CallUIEvent.Rating.UserInfo(true, 120, 35, 14.5f, 3.25f)
        val session = CallUIEvent.Rating.SessionInfo(300, 1_000L, 301_000L, 305_000L, "receiver-7")
        val parcel = Parcel.obtain()
        user.writeToParcel(parcel, 0)
        session.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(user, CallUIEvent.Rating.UserInfo.CREATOR.createFromParcel(parcel))
        assertEquals(session, CallUIEvent.Rating.SessionInfo.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
