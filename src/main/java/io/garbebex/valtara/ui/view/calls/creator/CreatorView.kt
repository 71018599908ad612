/*
 * Shows a creator's avatar and name with a follow button whose label, icon and background reflect
 * whether the creator is followed. A click on the button while the creator is unfollowed asks the
 * SelveRenFragment listener to follow currentModel and puts the button into loading. setFollowing
 * later ends loading and applies the new state, so the caller must report the outcome for the
 * loading state to stop.
 */
package io.garbebex.valtara.ui.view.calls.creator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.creator.CreatorModel
import app.creator.EmptyMarker
import app.databinding3.FollowBindingBase
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.oto.SelveRenFragment

class CreatorView : ConstraintLayout, View.OnClickListener {

    val binding: FollowBindingBase

    /**
     * Changed only through setFollowingState, and it gates the follow click.
     */
    var followed = false

    var currentModel: CreatorModel = CreatorModel("", "", "")
    var listener: EmptyMarker? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = FollowBindingBase.inflate(LayoutInflater.from(context), this, true)
        binding.creatorView = this
    }

    override fun isInEditMode(): Boolean {
        return true
    }

    private fun setAvatar(creatorModel: CreatorModel) {
        val profileImage = binding.profileImage
        profileImage.setUserId(creatorModel.userId)
        profileImage.setFirstName(creatorModel.name)
        profileImage.setImageUri(creatorModel.avatarUrl)
    }

    private fun setFollowingState(followed: Boolean) {
        this.followed = followed
        val button = binding.actionButton
        if (followed) {
            button.setText(R.string.action_followed)
            button.icon = null
            button.setBackgroundResource(R.drawable.bg_button_stroke)
        } else {
            button.setText(R.string.action_follow)
            button.setIconResource(R.drawable.ic_add)
            button.setBackgroundResource(R.drawable.bg_button_bubble_pill)
        }
        // The button is shown in both branches, once a following state has been applied.
        button.visibility = View.VISIBLE
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.view_action -> {
                // Clicks while the creator is already followed do nothing, so this view offers no
                // unfollow.
                if (!followed) {
                    (listener as SelveRenFragment?)?.run {
                        followUser(currentModel)
                    }
                    binding.actionButton.setLoading(true)
                }
            }
            R.id.view_profile -> {
                listener?.run {

                }
            }
        }
    }

    fun setProfile(model: CreatorModel) {
        // Stored so that a later follow click targets this creator.
        currentModel = model
        setAvatar(model)
        binding.nameText.text = model.name
    }

    fun setFollowing(followed: Boolean) {
        binding.actionButton.setLoading(false)
        setFollowingState(followed)
    }
}
