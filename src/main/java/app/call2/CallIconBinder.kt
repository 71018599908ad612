/*
 * Shows a call-state icon as a view's background, or hides the view: a null call or the PROGRESS
 * state gives no icon, while REQUEST and CONNECTED each pick a drawable.
 */
package app.call2

import io.garbebex.app.R

import android.view.View
import androidx.core.content.ContextCompat
import io.profile.domain.entity.profile.CallInformation.Call

/**
 * 콜 아이콘 상태에 따른 동적 바인딩
 */
object CallIconBinder {

    @JvmStatic
    fun View.setCallIcon(call: Call?, profile: Boolean) {
        val icon: Int? = call?.let {
            when (it.state) {
                Call.State.REQUEST -> R.drawable.call_request
                Call.State.PROGRESS -> null
                Call.State.CONNECTED -> {
                    // With profile true a connected call shows the video icon; otherwise it shows
                    // the audio icon.
                    if (profile) R.drawable.call_video_connected else R.drawable.call_audio
                }
            }
        }

        // GONE rather than INVISIBLE, so a hidden icon takes no layout space.
        if (icon == null) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            background = ContextCompat.getDrawable(context, icon)
        }
    }
}
