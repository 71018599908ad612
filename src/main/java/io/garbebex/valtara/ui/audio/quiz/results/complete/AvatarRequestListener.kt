package io.garbebex.valtara.ui.audio.quiz.results.complete

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import io.common.ui.views.image.WidgetImageView
import io.garbebex.valtara.domain.entity.quiz.LeaderboardParticipant

/** A winner's avatar load: when the picture can't be loaded, the avatar shows the winner's initials. */
class AvatarRequestListener(
    private val avatarImage: WidgetImageView,
    private val participant: LeaderboardParticipant
) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        avatarImage.drawInitials(participant.name, participant.userId)
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean = false
}
