package io.garbebex.valtara.ui.view.effects

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import app.valtara.effects.EffectRenderer
import app.valtara.effects.RendererListener
import app.valtara.mapping.RoomEffectMapper
import com.google.gson.Gson
import io.garbebex.network.entity.effects.ApiRoomEffect
import io.garbebex.valtara.domain.entity.room_asset.effects.EffectGravity
import io.garbebex.valtara.domain.entity.room_asset.effects.EffectLayoutParams
import io.garbebex.valtara.domain.entity.room_asset.effects.EffectScaleType
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** An effect layer is placed in the effect view by its layout params: gravity, and sizes scaled for the density. */
@RunWith(RobolectricTestRunner::class)
class EffectViewLayerTest {

    private class Layer(context: Context) : View(context), EffectRenderer {
        override fun render(file: File, effectScaleType: EffectScaleType) {}
        override fun setRendererListener(rendererListener: RendererListener?) {}
    }

    @Test
    fun layerSitsAtItsGravityWithScaledSize() {
        val context = RuntimeEnvironment.getApplication()
        val view = EffectView(context)
        val layer = Layer(context)
        view.addRenderer(
            layer,
            EffectLayoutParams(
                width = 180, height = -1, paddingTop = 36,
                gravityVertical = EffectGravity.END, gravityHorizontal = EffectGravity.START
            )
        )
        val scale = context.resources.displayMetrics.densityDpi / 360f
        val params = layer.layoutParams as FrameLayout.LayoutParams
        assertSame(layer, view.getChildAt(0))
        assertEquals(Gravity.START or Gravity.BOTTOM, params.gravity)
        assertEquals((scale * 180).toInt(), params.width)
        assertEquals(-1, params.height)
        assertEquals((scale * 36).toInt(), layer.paddingTop)
    }

    /** A served layer (RoomEffectMapper) sits at its horizontal gravity, apart from its vertical one. */
    @Test
    fun aServedLayerSitsAtItsHorizontalGravity() {
        val context = RuntimeEnvironment.getApplication()
        val served = Gson().fromJson(
            """{"id":"theme-1","layers":[{"id":"layer-1","gravityHorizontal":"start","gravityVertical":"end"}]}""",
            ApiRoomEffect::class.java
        )
        val view = EffectView(context)
        val layer = Layer(context)
        view.addRenderer(layer, RoomEffectMapper().toRoomEffect(served).layers.single().layoutParams)

        assertEquals(Gravity.START or Gravity.BOTTOM, (layer.layoutParams as FrameLayout.LayoutParams).gravity)
    }
}
