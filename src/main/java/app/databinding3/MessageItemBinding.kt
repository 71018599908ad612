/*
 * Binds a message header's author into a chat bubble and an avatar. bindViewModel stores the
 * Header, sets bit 1 and calls d and s, while n() sets bit 2 for a full rebind. f() takes and
 * clears the bits under the lock. When either bit is set, it copies the author's name, avatar URL,
 * user id and bubble effect id onto the views.
 */
package app.databinding3

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.R
import app.room.message.Header
import io.garbebex.valtara.ui.view.ProfileImageView
import io.garbebex.valtara.ui.view.effects.ChatBubbleView
import io.garbebex.valtara.ui.view.effects.EffectView

class MessageItemBinding(
    bindingComponent: androidx.databinding.DataBindingComponent?,
    view: View,
    layoutContainer: LinearLayout,
    chatBubbleView: ChatBubbleView,
    messageTextView: TextView,
    profileImageView: ProfileImageView,
    badgeTextView: TextView,
    bottomSpace: View,
    messageContainer: ConstraintLayout,
    effectOverlay: EffectView,
    replyIconView: ImageView
) : ChatBubbleBinding(
    bindingComponent,
    view,
    layoutContainer,
    chatBubbleView,
    messageTextView,
    profileImageView,
    badgeTextView,
    bottomSpace,
    messageContainer,
    effectOverlay,
    replyIconView
) {

    @JvmField
    var mDirtyFlags = 0L

    override fun l(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun f() {
        var flags: Long
        synchronized(this) {
            flags = mDirtyFlags
            mDirtyFlags = 0L
        }

        val localViewModel = this.viewModel
        var authorName: String? = null
        var eventBubbleId: String? = null
        var profileImageUrl: String? = null
        var authorId: String? = null

        // Determine base values
        if ((flags and 3L) != 0L) {
            // A null view model or a null author leaves all four values null, so the avatar
            // receives nulls and the bubble gets an empty effect id.
            val author = localViewModel?.author
            if (author != null) {
                authorName = author.name
                profileImageUrl = author.avatarUrl
                authorId = author.userId
                eventBubbleId = author.bubbleEffectId
            }
        }

        // Apply logic
        if ((flags and 3L) != 0L) {
            // Null and empty ids both lead to showEffect with an empty string, so showEffect is
            // never handed null.
            if (eventBubbleId == null || eventBubbleId.isEmpty()) {
                bubbleView.showEffect("")
            } else {
                bubbleView.showEffect(eventBubbleId)
            }

            avatarView.setFirstName(authorName)
            avatarView.setImageUri(profileImageUrl)
            avatarView.setUserId(authorId)
        }
    }

    override fun n() {
        synchronized(this) {
            // Bit 2 alone falls inside mask 3, so f() rebinds the author even when no Header has
            // been set since the last pass.
            mDirtyFlags = 2L
        }
        s()
    }

    override fun q(
        localFieldId: Int,
        fieldId: Int,
        obj: Any?
    ): Boolean {
        // Always false: no observed field change causes a rebind.
        return false
    }

    override fun bindViewModel(value: Header?) {
        this.viewModel = value
        synchronized(this) {
            // Bit 1 is the only bit besides the full-rebind bit, and both feed the single mask 3
            // that f() tests.
            mDirtyFlags = mDirtyFlags or 1L
        }
        d(23)
        super.s()
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            // Maps seven layout ids to binding indices 3 through 9.
            put(R.id.container, 3)
            put(R.id.container_text_view_copy, 4)
            put(R.id.container_text_view, 5)
            put(R.id.bottom_space, 6)
            put(R.id.container_header, 7)
            put(R.id.text_reaction, 8)
            put(R.id.avatar_effect_view, 9)
        }
    }
}
