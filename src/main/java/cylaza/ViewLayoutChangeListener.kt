/*
 * One layout listener class whose kind picks the work: 0 places a scroll-down animation, 1
 * measures video room bounds, 2 forwards a visible view to chat callbacks, and any other value
 * renders a gift. Kinds 0, 1 and the gift case remove themselves from the view on their first
 * call, so they run once. Kind 2 stays registered and runs on every layout. target and payload are
 * cast per kind, so a mismatched pair throws ClassCastException.
 */
package cylaza

import io.garbebex.app.R
import android.view.View
import c4.t0
import app.room.asset2.GiftRequest
import io.garbebex.valtara.core.scroll.ScrollDownView
import io.garbebex.valtara.ui.video.VideoRoomAction
import io.garbebex.valtara.ui.video.VideoRoomFragment
import io.garbebex.valtara.ui.video.gift.LiveGiftsView
import io.common.ui.views.lottie.GarbebexLottieView
import app.chat.popup.ChatParticipantCallbacks
import roombinding.VideoRoomBinding

class ViewLayoutChangeListener(
    val kind: Int,
    val target: Any,
    val payload: Any,
) : View.OnLayoutChangeListener {

    constructor(self: ChatParticipantCallbacks, view: View) : this(2, view, self)

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        when (kind) {
            0 -> {
                view.removeOnLayoutChangeListener(this)
                val _this = target as ScrollDownView
                // A restingY of 0f means it is not yet recorded. The animation's y is stored, then
                // the animation is pushed down by 1.5 heights: y 100 and height 40 give restingY
                // 100 and y 160.
                if (_this.restingY == 0f) {
                    val scrollDownAnim = payload as GarbebexLottieView
                    _this.restingY = scrollDownAnim.y
                    scrollDownAnim.y = (scrollDownAnim.measuredHeight * 1.5f) + _this.restingY
                }
            }
            1 -> {
                view.removeOnLayoutChangeListener(this)
                val loc = IntArray(2)
                val _this = target as VideoRoomFragment
                _this.requireBinding().videoFrame.getLocationOnScreen(loc)
                val loc2 = IntArray(2)
                val binding = _this.binding!! as VideoRoomBinding
                binding.bottomActionContainer.getLocationOnScreen(loc2)
                val right = binding.videoContainer.width
                val bottom = binding.videoContainer.height
                // top is the action bar's screen y plus _44sdp, and bottom2 adds the bar's height
                // to it. top2 is the video frame's screen y minus _5sdp. All four values go into
                // layoutBounds before payload is invoked.
                val top = loc2[1] + _this.resources.getDimensionPixelOffset(R.dimen._44sdp)
                val bottom2 = binding.bottomActionContainer.height + top
                val top2 = loc[1] - _this.resources.getDimensionPixelOffset(R.dimen._5sdp)
                _this.layoutBounds = t0(right, bottom, bottom2, top2)
                (payload as VideoRoomAction)()
            }
            // This kind checks the visibility of target, not of the view whose layout changed, and
            // never unregisters itself.
            2 -> {
                val newScrollDownView = target as View
                if (newScrollDownView.visibility == View.VISIBLE) {
                    (payload as ChatParticipantCallbacks).handleVisibleView(newScrollDownView)
                }
            }
            else -> {
                view.removeOnLayoutChangeListener(this)
                LiveGiftsView.renderGift(
                    target as LiveGiftsView,
                    payload as GiftRequest,
                    LiveGiftsView.RenderMode.Normal,
                )
            }
        }
    }
}
