/*
 * A chat bubble container that draws a CHAT_BUBBLE effect behind its message. It holds a full-size
 * EffectView and registers itself as that view's layer listener. `showEffect` adjusts the parent's
 * padding and asks the EffectView to load the asset. When layers arrive, `setEffects` turns this
 * view's padding into the message child's margins and then fires `layersCallback`. The bubble's
 * selected color is passed on through `userColorCallback`, and Koin is resolved through DbUtil.
 */
package io.garbebex.valtara.ui.view.effects

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.room.asset2.EffectUserColor
import app.ui.support2.DbUtil
import io.garbebex.valtara.domain.entity.room_asset.AssetType
import io.garbebex.valtara.domain.entity.room_asset.effects.Effect
import java.io.File
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import app.valtara.effects.EffectListView
import views.applyPadding

class ChatBubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), KoinComponent, EffectListView {

    /**
     * Added during construction, so the effect layer is child 0. setEffects expects the message
     * view at index 1, added afterwards.
     */
    private val effectView = EffectView(context).apply {
        id = View.generateViewId()
        this@ChatBubbleView.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layerListener = this@ChatBubbleView
    }
    var layersCallback: (() -> Unit)? = null

    /**
     * If no child exists at index 1, getChildAt returns null and reading its layoutParams throws.
     */
    override fun setEffects(layers: List<*>) {
        // setup chatbubble styles
        val firstEffect = (layers.firstOrNull() as Pair<*, *>?)?.first as Effect?
        val messageView = getChildAt(1)

        // Copies this view's padding into the message's margins. For example, paddingStart 12 and
        // paddingTop 8 become marginStart 12 and topMargin 8, so the message sits inside the
        // bubble art.
        if (messageView.layoutParams is MarginLayoutParams) {
            val startPadding = paddingStart
            val endPadding = paddingEnd
            val topPadding = paddingTop
            val bottomPadding = paddingBottom
            messageView.layoutParams = (messageView.layoutParams as MarginLayoutParams).apply {
                marginStart = startPadding
                topMargin = topPadding
                marginEnd = endPadding
                bottomMargin = bottomPadding
            }
        }
        // Fires after the margins are updated, once per delivered layer list, including an empty
        // one.
        layersCallback?.invoke()
    }

    override fun onRenderStart() {}

    override fun onRenderEnd() {}

    /**
     * Receives the color extracted alongside the chat bubble layers by
     * EffectView.extractChatBubble.
     */
    override fun setSelectedEffect(userColor: EffectUserColor) {
        userColorCallback?.invoke(userColor)
    }

    var userColorCallback: ((EffectUserColor) -> Unit)? = null

    override fun getKoin(): Koin = DbUtil.defaultKoin()

    /**
     * A non-empty id sets the parent's vertical padding to 0, and an empty id sets it to 15. In
     * both cases the background is cleared before loading.
     */
    fun showEffect(effectId: String) {
        if (effectId.isNotEmpty()) {
            (parent as? ViewGroup)?.applyPadding(verticalPadding = 0)
        } else {
            (parent as? ViewGroup)?.applyPadding(verticalPadding = 15)
        }
        background = null
        effectView.applyEffect(effectId, AssetType.CHAT_BUBBLE)
    }
}
