package io.garbebex.valtara.ui.audio.quiz.results.complete

import android.graphics.drawable.Drawable
import app.quiz.results.ImageLoadListener
import app.ui.avatar.FallbackInfo
import com.bumptech.glide.request.RequestListener
import io.common.ui.views.image.WidgetImageView
import io.garbebex.valtara.domain.entity.quiz.LeaderboardParticipant

/** A winner's avatar load: when the picture can't be loaded, the avatar shows the winner's initials. */
class AvatarRequestListener(
    avatarImage: WidgetImageView,
    participant: LeaderboardParticipant
) : RequestListener<Drawable> by ImageLoadListener(FallbackInfo(participant.name, participant.userId), avatarImage)
