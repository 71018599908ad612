package io.profile.domain.entity

import android.os.Parcel
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A creator's profile type comes back from a parcel with its reviews, read by the shared creator. */
@RunWith(RobolectricTestRunner::class)
class ProfileTypeParcelTest {

    @Test
    fun creatorComesBackWithItsReviews() {
        val review = ProfileReview("r1", "u1", "Ann", 4.5f, "Great", "icon", Date(1000L), true, false)
        val type = ProfileType.Creator("4.5", 3, listOf(review))
        val parcel = Parcel.obtain()
        type.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(type, ProfileType.Creator.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
