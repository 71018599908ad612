package app.profile.mapper2

import app.component.ComponentHolder
import com.google.gson.Gson
import io.garbebex.network.entity.profile.v2.ApiUserProfileData
import io.profile.domain.entity.profile.CallInformation
import org.junit.Assert.assertEquals
import org.junit.Test

/** A v2 profile from the server: its video call tariff, experience and free-session toggle. */
class UserProfileMapper2Test {

    private val mapper = UserProfileMapper2(ProfileStatusMapper(), ComponentHolder(null))

    @Test
    fun mapsVideoCallTariffExperienceAndToggle() {
        val api = Gson().fromJson(
            """{"userId":"u1","username":"ann","selveRenFlag":"ON","pricePerMinute":30,"pricePerMinuteInInr":25.5,
               "earningsPerMinute":10,"permissions":{"receiveSelveRen":true},"yearsOfExperience":0,"totalExperience":3,
               "free_sessions_toggle":{"isEnabled":true,"isToggleAvailableForManualSwitching":false}}""",
            ApiUserProfileData::class.java
        )
        val profile = mapper.convert(api)
        assertEquals("u1", profile._id)
        assertEquals("ann", profile.bio._nickname)
        val video = profile.info.callInformation.calls.first { it.type == CallInformation.Type.Video }
        assertEquals(true, video.isEnabled)
        assertEquals(CallInformation.Status.On, video.status)
        assertEquals(30, video.price.amount.toInt())
        assertEquals(25.5f, video.price.amountInInr.toFloat())
        assertEquals(10, video.earning.amount.toInt())
        // No audio flag: the call is greyed out.
        val audio = profile.info.callInformation.calls.first { it.type == CallInformation.Type.Audio }
        assertEquals(CallInformation.Status.GrayedOut, audio.status)
        // Years of experience below 1 fall back to the total experience.
        assertEquals(3, profile.details.yearsOfExperience)
        assertEquals(false, profile.info.freeToggle.isEnable)
        assertEquals(true, profile.info.freeToggle.isToggleChecked)
        // A missing go-live flag allows going live.
        assertEquals(true, profile.permissions.allowGoLive)
    }
}
