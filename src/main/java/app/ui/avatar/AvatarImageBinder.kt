/*
 * Binds an avatar image into a WidgetImageView by applying a selector shader first and then
 * loading the image URL through Glide, with a placeholder and an ImageLoadListener built from the
 * optional FallbackInfo. setStatusImage derives a two-colour ring shader from a creator Status,
 * setImageWithBackground takes a ready ShaderConfigProvider, and both end in loadImage.
 */
package app.ui.avatar

import io.garbebex.app.R

import android.content.Context
import androidx.annotation.DrawableRes
import app.quiz.results.ImageLoadListener
import app.shader.ColoredShaderConfigProvider
import app.shader.ShaderConfigProvider
import com.bumptech.glide.Glide
import io.common.ui.views.image.WidgetImageView
import io.common.ui.views.status.CreatorStatusView.Status
import androidx.core.content.ContextCompat
import utils.ListUtils

object AvatarImageBinder {

    /**
     * Both list entries are the same color. FRIEND reuses the platinum color. The tiers take the
     * app's ring colours; an availability status (Online, Live, ...: what the follow list passes)
     * takes its own colour.
     */
    fun statusColors(
        context: Context,
        status: Status
    ): List<Int> {
        // Status values outside the six listed map to null here, which sends them to the status's
        // own colour below.
        val colorRes =
            when (status) {
                Status.GOLD -> R.color.status_color_circle_gold
                Status.PLATINUM -> R.color.status_color_circle_platinum
                Status.SILVER -> R.color.status_color_circle_silver
                Status.FRIEND -> R.color.status_color_circle_platinum
                Status.STAFF -> R.color.gold_1
                Status.FOLLOW -> R.color.accent
                else -> null
            }

        // A resolved resource wins over status.color, and the same int fills both list slots, so
        // the ring shader gets a two-entry list of one colour.
        val color = colorRes?.let { ContextCompat.getColor(context, it) } ?: status.color
        return ListUtils.listOf(color, color)
    }

    fun loadImage(
        view: WidgetImageView,
        image: String,
        placeholderRes: Int,
        fallback: FallbackInfo?
    ) {
        view.refreshShader()

        // The listener receives the view along with the fallback, and the fallback may be null.
        Glide.with(view.context)
            .load(image)
            .placeholder(placeholderRes)
            .listener(ImageLoadListener(fallback, view))
            .into(view)
    }

    fun setStatusImage(
        view: WidgetImageView,
        status: Status,
        image: String,
        @DrawableRes placeholderRes: Int = 0,
        fallback: FallbackInfo?
    ) {
        val radius = view.resources.getDimension(R.dimen.create_item_avatar_shader_radius)

        val shaderConfig =
            ColoredShaderConfigProvider(
                radius,
                statusColors(view.context, status)
            )

        // The colour ring is applied before loadImage, so it is already set when loadImage calls
        // refreshShader.
        view.applySelector(shaderConfig)

        loadImage(view, image, placeholderRes, fallback)
    }

    fun setImageWithBackground(
        view: WidgetImageView,
        image: String,
        background: ShaderConfigProvider,
        @DrawableRes placeholderRes: Int = 0,
        fallback: FallbackInfo?
    ) {
        view.applySelector(background)
        loadImage(view, image, placeholderRes, fallback)
    }
}
