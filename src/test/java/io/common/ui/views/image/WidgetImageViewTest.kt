package io.common.ui.views.image

import android.graphics.Color
import io.garbebex.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The image view's shader start, middle and end colors reach its config, and its border colors stay its own. */
@RunWith(RobolectricTestRunner::class)
class WidgetImageViewTest {
    @Test
    fun theShaderColorsAreKeptBesideTheBorderColors() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.widgetImageShaderStartColor, "#ffff0000")
            .addAttribute(R.attr.widgetImageShaderMiddleColor, "#ff00ff00")
            .addAttribute(R.attr.widgetImageShaderEndColor, "#ff0000ff")
            .addAttribute(R.attr.widgetImageBorderStartColor, "#ff111111")
            .addAttribute(R.attr.widgetImageBorderEndColor, "#ff222222")
            .build()
        val config = WidgetImageView(RuntimeEnvironment.getApplication(), attrs).defaultConfig
        assertEquals(listOf(Color.RED, Color.GREEN, Color.BLUE), config.backgroundColors)
        assertEquals(listOf(0xff111111.toInt(), 0xff222222.toInt()), config.borderColors)
    }
}
