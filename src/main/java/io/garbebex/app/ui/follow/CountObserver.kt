package io.garbebex.app.ui.follow

import androidx.core.view.isGone
import androidx.core.view.isVisible
import io.garbebex.app.R
import app.games.ui2.GameUiHelper

class CountObserver(private val receiver: FollowersFragment) : kotlin.jvm.functions.Function1<kotlin.Int, kotlin.Unit> {
    override fun invoke(result: kotlin.Int) {
        // A zero or negative count hides the title. The mode picks the string (it is set for the
        // followers list), and the count is inserted as text and rendered as HTML.
        if (result > 0) {
            val msg = if (receiver.isFollowingMode) R.string.followers_people else R.string.following_people
            receiver.binding.title.text = GameUiHelper.fromHtml(63, receiver.getString(msg, result.toString()))
            receiver.binding.title.isVisible = true
        } else {
            receiver.binding.title.isGone = true
        }
    }
}
