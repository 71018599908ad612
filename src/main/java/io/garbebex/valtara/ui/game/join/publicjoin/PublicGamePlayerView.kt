/*
 * Draws one player slot as a FrameLayout. When empty, the slot shows a wave and pops in a
 * placeholder avatar. When filled, it shows a member's photo, name, level, country and ready flag.
 * bindMember is the single entry point. It keeps the last member so that binding an equal member
 * again does nothing. It also keeps the entrance animator so that repeated empty binds do not
 * restart the pop-in.
 */
package io.garbebex.valtara.ui.game.join.publicjoin

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import app.adapter3.DispatchingClickListener
import app.animation.AnimatorCallback
import callbacks.ValueCallback
import com.bumptech.glide.Glide
import app.databinding3.AvatarPulsatorBinding
import app.quiz.results.ImageLoadListener
import app.ui.avatar.FallbackInfo
import io.garbebex.valtara.R
import io.valtara.domain.entity.room.game.GameMember

/**
 * The avatar layout is inflated into this view in init, before any bindMember call.
 */
internal class PublicGamePlayerView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Holds the member currently drawn, or null for an empty slot. bindMember compares against it
     * with equals.
     */
    private var member: GameMember? = null

    internal val binding: AvatarPulsatorBinding

    /**
     * Holds the last pop-in animation, so its running state can be checked before starting
     * another.
     */
    private var entranceAnimator: AnimatorSet? = null

    init {
        val inflater = LayoutInflater.from(context)
        // attachToParent is true, so the inflated views become direct children of this
        // FrameLayout.
        binding = AvatarPulsatorBinding.inflate(inflater, this, true)
    }

    fun bindMember(member: GameMember?, clickCallback: ValueCallback<GameMember, Unit>) {
        // An empty slot hides the member views and shows the wave. It also clears the click
        // listener, so tapping an empty slot does nothing. Resetting member to null makes a later
        // bind of the same member redraw it in full.
        if (member == null) {
            this.member = null
            binding.apply {
                name.visibility = View.INVISIBLE
                profile.visibility = View.INVISIBLE
                profileStroke.visibility = View.INVISIBLE
                wave.visibility = View.VISIBLE
                level.visibility = View.INVISIBLE
                country.visibility = View.INVISIBLE
                ready.visibility = View.GONE
                root.setOnClickListener(null)
            }
            // Pop in the placeholder avatar once, unless it is already shown or animating
            if (entranceAnimator?.isRunning != true && binding.profileStub.visibility != View.VISIBLE) {
                // Both axes grow from 0 to full size together over 1400 ms.
                // OvershootInterpolator(1.5f) carries the scale past 1 before it settles back.
                val scaleXAnimator = ObjectAnimator.ofFloat(binding.profileStub, View.SCALE_X, 0f, 1f)
                val scaleYAnimator = ObjectAnimator.ofFloat(binding.profileStub, View.SCALE_Y, 0f, 1f)

                val animatorSet = AnimatorSet()
                animatorSet.duration = 1400
                animatorSet.addListener(AnimatorCallback(this, 5))
                animatorSet.interpolator = OvershootInterpolator(1.5f)
                animatorSet.playTogether(scaleXAnimator, scaleYAnimator)
                animatorSet.start()
                entranceAnimator = animatorSet
            }
        } else if (this.member != member) {
            this.member = member
            binding.apply {
                name.visibility = View.VISIBLE
                profile.visibility = View.VISIBLE
                profileStroke.visibility = View.VISIBLE
                wave.visibility = View.INVISIBLE
                name.text = member.name
                // Glide shows the placeholder drawable while the photo loads. The listener
                // receives the member's name and userId together with the target view.
                Glide.with(context)
                    .load(member.photo)
                    .placeholder(R.drawable.ic_profile_icon_placeholder_2)
                    .listener(ImageLoadListener(FallbackInfo(member.name, member.userId), profile))
                    .into(profile)
                val memberLevel = member.level
                // Any level of zero or more is shown, for example 0 gives the level label with
                // "0". A negative level such as -1 hides the label.
                if (memberLevel >= 0) {
                    level.visibility = View.VISIBLE
                    level.text = context.getString(R.string.main_level_label, memberLevel.toString())
                } else {
                    level.visibility = View.INVISIBLE
                }
                val memberCountry = member.country
                // An empty country string hides the country view instead of showing blank text.
                if (memberCountry.isNotEmpty()) {
                    country.visibility = View.VISIBLE
                    country.text = com.bumptech.glide.d_2.n(memberCountry)
                } else {
                    country.visibility = View.INVISIBLE
                }
                val isReady = member.isReady
                // A member who is not ready gets GONE rather than INVISIBLE, so the ready badge
                // takes no space.
                ready.visibility = if (isReady) View.VISIBLE else View.GONE

                // The listener holds this member, so a tap passes the member bound at that moment
                // to clickCallback.
                root.setOnClickListener(DispatchingClickListener(member, clickCallback))
            }
        }
    }
}
