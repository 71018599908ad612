/*
 * Acts as a ProfileView2 that passes each of its calls on to whatever view is stored in header, so
 * callers can drive that header through this layout. While header is null, every call does nothing
 * and getAvatarAnchor returns null.
 */
package io.garbebex.profile.ui.view.profile

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.profile.ProfileHeaderDetailedView
import app.profile.ProfileHeaderListener
import app.profile.ProfileView2
import callinfo.ProfileState
import io.profile.domain.entity.profile.CommonUserProfile
import io.profile.domain.entity.profile.UserProfile
import io.profile.domain.entity.profile.UserProfileV2

class HeaderProfileLayout: FrameLayout, ProfileView2 {

    /**
     * Public Java field with no getter or setter. Whatever is stored here must implement
     * ProfileView2, because every forwarding method casts it, and a non-null view of another type
     * throws ClassCastException.
     */
    @JvmField
    var header: FrameLayout? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    /**
     * The nullable cast plus the safe call turns this into a no-op until header is set.
     */
    override fun setLoading(isLoading: Boolean) {
        (header as ProfileView2?)?.setLoading(isLoading)
    }

    override fun showProfile(
        profile: UserProfile,
        followedFromProfileHeader: Boolean,
        offersEnabled: Boolean
    ) {
        (header as ProfileView2?)?.showProfile(profile, followedFromProfileHeader, offersEnabled)
    }

    override fun showProfileV2(
        profile: UserProfileV2,
        meta: CommonUserProfile.Meta?,
        followedFromProfileHeader: Boolean,
        offersEnabled: Boolean
    ) {
        (header as ProfileView2?)?.showProfileV2(profile, meta, followedFromProfileHeader, offersEnabled);
    }

    override fun showHeader(state: ProfileState) {
        (header as ProfileView2?)?.showHeader(state)
    }

    override fun getAvatarAnchor(): View? {
        // Gives null both when header is null and when the header itself reports no anchor.
        return (header as ProfileView2?)?.avatarAnchor
    }

    override fun setListener(listener: ProfileHeaderListener) {
        (header as ProfileView2?)?.setListener(listener)
    }

    private val garbebexProfileView: View
        /**
         * Each read builds a new ProfileHeaderDetailedView instead of caching one, so two reads
         * give two distinct views with different ids.
         */
        private get() {
            val profileView = ProfileHeaderDetailedView(context)
            profileView.id = View.generateViewId()
            // These are LinearLayout params, so they only fit a LinearLayout parent; the view
            // fills the width and wraps its content height.
            profileView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            return profileView
        }
}
