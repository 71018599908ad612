package app.diamonds.currency

import io.diamonds.domain.entity.DiamondsOfferFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Picking a plan by its price marks that plan alone as selected. */
@RunWith(RobolectricTestRunner::class)
class DiamondPlansViewModelTest {

    @Test
    fun selectingByPriceMarksThatPlanOnly() {
        val small = DiamondsOfferFactory.createOffer(100)
        val large = DiamondsOfferFactory.createOffer(500)
        val viewModel = DiamondPlansViewModel()
        viewModel.plans.value = listOf(SelectedOffer(small, false), SelectedOffer(large, false))

        viewModel.selectOfferById(500)

        assertSame(large, viewModel.getSelectedOffer())
        assertEquals(listOf(false, true), viewModel.plans.value!!.map { (it as SelectedOffer).selected })
    }
}
