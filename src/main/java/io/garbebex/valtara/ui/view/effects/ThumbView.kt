/*
 * Loads a room effect's thumbnail into a rounded image with Glide, cropped to fill, with a corner
 * value of 16. When the view is not attached yet, the load is handed to a RoomEffectAttachListener
 * registered for that effect.
 */
package io.garbebex.valtara.ui.view.effects

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.bumptech.glide.Glide
import app.ui.support2.DbUtil
import io.garbebex.valtara.domain.entity.room_asset.effects.RoomEffect
import io.garbebex.valtara.ui.view.RoundedImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class ThumbView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : RoundedImageView(context, attrs, 0), KoinComponent {

    private val scope = CoroutineScope(Dispatchers.Main)

    fun bind(effect: RoomEffect) {
        // Set on every bind, before either path runs.
        corners = 16
        if (isAttachedToWindow) {
            scope.launch {
                scaleType = ImageView.ScaleType.CENTER_CROP
                Glide.with(context).load(effect.thumb).into(this@ThumbView)
            }
        } else {
            addOnAttachStateChangeListener(RoomEffectAttachListener(this, this, effect))
        }
    }

    /** The effect the thumb shows, in the setter form the asset rows call. */
    fun setEffect(effect: RoomEffect) = bind(effect)

    override fun getKoin(): Koin = DbUtil.koin()
}
