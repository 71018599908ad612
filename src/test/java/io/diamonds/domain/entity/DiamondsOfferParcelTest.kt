package io.diamonds.domain.entity

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An offer read back from a parcel by the shared creator keeps every field, its price kind included. */
@RunWith(RobolectricTestRunner::class)
class DiamondsOfferParcelTest {

    private fun fields(o: DiamondsOffer) = listOf(
        o.offerId, o.planId, o.offerName, o.title, o.description, o.diamondsCount, o.availableOn, o.sku,
        o.price::class, o.price.amount, o.planImage, o.planHighlight, o.planHighlightCopy, o.startTime, o.endTime,
        o.status, o.currentTime, o.gariUiAmount, o.gariUiAmountString, o.supportOnmetaPayment, o.popular
    )

    @Test
    fun offerComesBackWithAllItsFields() {
        val offer = DiamondsOffer(
            "o1", "p1", "Gold", "Gold pack", "100 diamonds", 100, "ANDROID", "sku.gold",
            DiamondsOfferPrice.Regular(99), "img", true, "Best", "t0", "t1", OfferStatus.ACTIVE, "now",
            1.5, "1.5 GARI", false, true
        )
        val parcel = Parcel.obtain()
        offer.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val copy = DiamondsOffer.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        assertEquals(fields(offer), fields(copy))
    }
}
