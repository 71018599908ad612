/*
 * Binds a ChatParticipant to a row with an avatar, a ribbon effect and a name label. Setting
 * participant or calling invalidateAll sets dirty bits and requests a rebind. executeBindings then
 * clears the bits under the lock and copies the participant's fields into the views.
 */
package app.databinding3

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.ui.view.ProfileImageView
import io.garbebex.valtara.ui.view.effects.RibbonEffectView

public class ChatParticipantBinding4 private constructor(
  root: View,
  bindings: Array<Any?>
) : ViewDataBinding(null, root, 0) {
  public val rootLayout: FrameLayout

  public val avatarView: ProfileImageView = bindings[1] as ProfileImageView

  public val ribbonView: RibbonEffectView = bindings[2] as RibbonEffectView

  public val nameView: TextView = bindings[3] as TextView

  public var participant: ChatParticipant? = null
    set(value) {
      field = value
      synchronized(this) {
        // Bit 1 marks a participant change. executeBindings masks with 3, so this bit alone
        // triggers a full view update.
        dirtyFlags = dirtyFlags or 1L
      }
      requestRebind()
    }

  // Pending rebind flags, cleared when the bindings are executed.
  public var dirtyFlags: Long = -1L

  /**
   * The four mapped slots are read by index: 0 root layout, 1 avatar, 2 ribbon, 3 name label.
   */
  public constructor(view: View) : this(view, mapBindings(null, view, 4, null, null))

  init {
    avatarView.tag = null
    this.rootLayout = bindings[0] as FrameLayout
    rootLayout.tag = null
    nameView.tag = null
    ribbonView.tag = null
    setRootTag(root)
    invalidateAll()
  }

  override fun executeBindings() {
    // The flags are read and cleared under the lock the setters use, so a bit set during a rebind
    // stays set for the next run.
    val dirtyFlags: Long = synchronized(this) {
      val flags = this.dirtyFlags
      this.dirtyFlags = 0L
      flags
    }
    val participant = this.participant
    // After invalidateAll, flags is 2, and 2 and 3 gives 2, so the views update. With flags 0, no
    // view is touched.
    val changed = dirtyFlags and 3L
    var userId: String? = null
    var name: String? = null
    var ribbonEffectId: String? = null
    var image: String? = null
    // A null participant leaves all four values null. The name label is then cleared, the ribbon
    // gets an empty id and the avatar gets nulls.
    if (changed != 0L && participant != null) {
      userId = participant.userId
      name = participant.name
      ribbonEffectId = participant.ribbonEffectId
      image = participant.image
    }
    if (changed != 0L) {
      avatarView.setFirstName(name)
      avatarView.setImageUri(image)
      avatarView.setUserId(userId)
      if (name == null) {
        nameView.text = ""
      } else {
        nameView.text = nameView.resources.getString(2132017619, name)
      }
      if (!ribbonEffectId.isNullOrEmpty()) {
        ribbonView.setRibbonEffectId(ribbonEffectId)
      } else {
        ribbonView.setRibbonEffectId("")
      }
    }
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags == 0L) {
        return false
      }
    }
    return true
  }

  override fun invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits with 2, which still passes the mask of 3 in executeBindings.
      dirtyFlags = 2L
    }
    requestRebind()
  }

  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

  public companion object {
    @JvmField
    public val DEFAULT_INDEX: Int = 0
  }
}
