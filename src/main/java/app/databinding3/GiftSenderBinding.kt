/*
 * Binds a chat gift message to a row: the sender's name and avatar come from a Header, and the
 * gift's recipient text and effect thumbnail come from a Gift. executeBindings has two independent
 * sections, each gated by its own dirty mask, so updating only the gift leaves the sender views
 * untouched. setGiftInfo and invalidateAll set bits under the instance lock and call
 * requestRebind. executeBindings snapshots and clears those bits before reading the two fields,
 * and the base ViewDataBinding is given zero local observable fields.
 */
package app.databinding3

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.dispatch3.RoomViewBindings
import binding3.BindingAdapters
import com.google.android.material.textview.MaterialTextView
import app.room.message.Gift
import app.room.message.Header
import io.garbebex.valtara.domain.entity.message.Author
import io.garbebex.valtara.domain.entity.room_asset.GiftMode
import io.garbebex.valtara.domain.entity.room_asset.GiftOptions
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.garbebex.valtara.domain.entity.room_asset.effects.RoomEffect
import io.garbebex.valtara.ui.view.ProfileImageView

class GiftSenderBinding(
    component: DataBindingComponent?, view: View, titleView: MaterialTextView,
    contentView: MaterialTextView, imageView: ImageView, progressBar: ProfileImageView
) : ViewDataBinding(component, view, NONE) {

    // Bit 1: sender info changed, bit 2: gift info changed, bit 4: full rebind
    var mDirtyFlags: Long = 0
    @JvmField
    var giftInfo: Gift? = null
    /**
     * This field has no setter here: assigning it directly marks nothing dirty. It is only read on
     * a pass whose flags include bit 1 or bit 4, such as the pass after invalidateAll.
     */
    @JvmField
    var senderInfo: Header? = null
    /**
     * These views are handed in by the constructor and assigned in the init block: nameView is
     * titleView, giftTextView is contentView, effectImage is imageView and avatarView is
     * progressBar.
     */
    val nameView: MaterialTextView
    val giftTextView: MaterialTextView
    val effectImage: ImageView
    val avatarView: ProfileImageView

    /**
     * Sets bit 2 so only the gift section rebinds, notifies listeners of property id 54, then
     * schedules the rebind.
     */
    fun setGiftInfo(GiftInfo: Gift?) {
        this.giftInfo = GiftInfo
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(54)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var thumb: String? = null
        val dirtyFlags: Long
        var senderInfoJava_lang_Stringauthor_avatarUrl: String? = null
        var senderInfoJava_lang_Stringauthor_name: String? = null
        var senderInfoJava_lang_Stringauthor_userId: String? = null
        var effect: RoomEffect? = null
        var asset: RoomAsset? = null
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val senderInfo: Header? = this.senderInfo
        val giftInfo: Gift? = this.giftInfo
        // Mask 5 is bit 1 or bit 4, so sender values are read only when sender info changed or
        // everything was invalidated.
        if (dirtyFlags and 5 != 0L) {
            val author: Author? = senderInfo?.author
            if (author != null) {
                senderInfoJava_lang_Stringauthor_name = author.name
                senderInfoJava_lang_Stringauthor_avatarUrl = author.avatarUrl
                senderInfoJava_lang_Stringauthor_userId = author.userId
            }
        }
        // Mask 6 is bit 2 or bit 4. A null gift, asset or effect leaves thumb null.
        if (dirtyFlags and 6 != 0L) {
            if (giftInfo != null) {
                asset = giftInfo.asset
            }
            if (asset != null) {
                effect = asset.effect
            }
            if (effect != null) {
                thumb = effect.thumb
            }
        }
        if (dirtyFlags and 5 != 0L) {
            BindingAdapters.setText(
                nameView,
                senderInfoJava_lang_Stringauthor_name
            )
            avatarView.setFirstName(senderInfoJava_lang_Stringauthor_name)
            avatarView.setImageUri(senderInfoJava_lang_Stringauthor_avatarUrl)
            avatarView.setUserId(senderInfoJava_lang_Stringauthor_userId)
        }
        if (dirtyFlags and 6 != 0L) {
            // There are three cases. No gift clears the text, and GiftMode.PRIVATE shows a fixed
            // string resource. Otherwise the recipients' userNames are joined one per line into a
            // format resource, so names x and y appear on two lines. Any throwable is swallowed so
            // the thumbnail load below still runs.
            runCatching {
                if (giftInfo == null) {
                    giftTextView.setText("")
                } else {
                    val options: GiftOptions = giftInfo.options
                    if (options.mode == GiftMode.PRIVATE) {
                        giftTextView.setText(2132017386)
                    } else {
                        giftTextView.setText(
                            giftTextView.getResources().getString(
                                2132017976, TextUtils.join("\n", options.userNames)
                            )
                        )
                    }
                }
            }
            RoomViewBindings.loadImageUrl(
                effectImage,
                thumb
            )
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0.toLong()) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Bit 4 satisfies both mask 5 and mask 6, so the next pass rebinds every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        super.requestRebind()
    }

    /**
     * Accepts no variable id and returns false, so giftInfo must be set through setGiftInfo and
     * senderInfo through its field.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return false
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        const val NONE: Int = 0
    }

    init {
        nameView = titleView
        giftTextView = contentView
        effectImage = imageView
        avatarView = progressBar
    }
}
