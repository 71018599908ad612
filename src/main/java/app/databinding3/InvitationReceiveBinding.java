/*
 * setInvitation stores the model and calls invalidateAll, which sets bit 0x2 and requests a
 * rebind. executeBindings then takes the sender from getSender and the local member from getMe and
 * copies five strings from each. It pushes them into the views through TextBindings,
 * RoomViewBindings and the ProfileImageView setters, and each level string decides the visibility
 * of the view that shows it. The two ItemClickAdapters lead back into onItemClick, which calls
 * accept or reject on the current model. Flags are swapped and cleared under the lock on this
 * binding.
 */
package app.databinding3;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.bindings.TextBindings;
import app.dispatch3.RoomViewBindings;
import app.ui.click3.ItemClickAdapter;
import app.ui.click3.ItemClickListener;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.domain.entity.battle.BattleMember;
import io.garbebex.valtara.ui.battle.invitation.receive.PrinoTroReceivedViewModel;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

/**
 * Binds a PrinoTroReceivedViewModel into two mirrored member rows, sender and receiver, each
 * with avatar, name, flag and level. It also forwards the two button clicks to that model.
 */
public final class InvitationReceiveBinding extends BattleInvitationBinding implements ItemClickListener {

  /**
   * Maps ten view ids to slots 11 through 20; the 21 passed in the public constructor is one more
   * than the highest of them.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.action_buttons, 11);
    sViewsWithIds.put(R.id.live_room_indicator, 12);
    sViewsWithIds.put(R.id.action_barrier, 13);
    sViewsWithIds.put(R.id.action_layout, 14);
    sViewsWithIds.put(R.id.status_barrier, 15);
    sViewsWithIds.put(R.id.status_layout, 16);
    sViewsWithIds.put(R.id.accept_button, 17);
    sViewsWithIds.put(R.id.timeout_text, 18);
    sViewsWithIds.put(R.id.reject_button, 19);
    sViewsWithIds.put(R.id.action_title, 20);
  }
  /**
   * Begins with every bit set until the constructor's invalidateAll narrows it to 0x2.
   */
  public long mDirtyFlags = -1L;
  public final FrameLayout rootLayout;
  public final ItemClickAdapter mCallback2;
  public final ItemClickAdapter mCallback1;

  public InvitationReceiveBinding(View root) {
    this(root, ViewDataBinding.p(root, 21, null, sViewsWithIds));
  }
  private InvitationReceiveBinding(View root, Object[] bindings) {
    super(null, root
        , (PrimaryGradientButton) bindings[10]
        , (GarbebexConstraintLayout) bindings[11]
        , (PrimaryGradientButton) bindings[9]
        , (ProfileImageView) bindings[1]
        , (View) bindings[15]
        , (MaterialTextView) bindings[3]
        , (MaterialTextView) bindings[4]
        , (MaterialTextView) bindings[2]
        , (ProfileImageView) bindings[5]
        , (View) bindings[19]
        , (MaterialTextView) bindings[7]
        , (MaterialTextView) bindings[8]
        , (MaterialTextView) bindings[6]
        , (View) bindings[12]
        );
    this.acceptButton.setTag(null);
    this.declineButton.setTag(null);
    // The root FrameLayout comes from slot 0 and is kept in this class rather than passed to the
    // superclass.
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.avatar.setTag(null);
    this.statusText.setTag(null);
    this.nameText.setTag(null);
    this.timeText.setTag(null);
    this.avatarBadge.setTag(null);
    this.actionText.setTag(null);
    this.countdownText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    mCallback2 = new ItemClickAdapter(this, 2);
    mCallback1 = new ItemClickAdapter(this, 1);
    invalidateAll();
  }

  /** The invitation's view model (the layout's `invitation` variable, kept in mInvitation). */
  public PrinoTroReceivedViewModel getInvitation() {
    return mInvitation;
  }

  public void setInvitation(PrinoTroReceivedViewModel invitation) {
    // The field is written without the lock; the views change only on the binding pass that
    // invalidateAll requests, not inside this call.
    this.mInvitation = invitation;
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock, so bits set during binding survive for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String senderName = null;
    String senderId = null;
    String senderAvatarUrl = null;
    String senderFlag = null;
    String senderLevel = null;
    String receiverName = null;
    String receiverId = null;
    String receiverAvatarUrl = null;
    String receiverFlag = null;
    String receiverLevel = null;
    BattleMember invitationSender = null;
    BattleMember invitationReceiver = null;
    boolean senderLevelEmpty = false;
    boolean receiverLevelEmpty = false;
    int senderLevelVisibility = 0;
    int receiverLevelVisibility = 0;
    PrinoTroReceivedViewModel invitation = this.mInvitation;

    // Mask 0x3 covers bits 0x1 and 0x2; invalidateAll sets 0x2, so every setInvitation call
    // recomputes both member rows.
    if ((dirtyFlags & 0x3L) != 0) {
        // With no model, both members stay null and every string stays null, so both levels count
        // as empty.
        if (invitation != null) {
          invitationSender = invitation.getSender();
          invitationReceiver = invitation.getMe();
        }

        if (invitationSender != null) {
          senderAvatarUrl = invitationSender.getAvatarUrl();
          senderId = invitationSender.getMemberId();
          senderName = invitationSender.getName();
          senderFlag = invitationSender.getFlag();
          senderLevel = invitationSender.getLevel();
        }
        if (invitationReceiver != null) {
          receiverAvatarUrl = invitationReceiver.getAvatarUrl();
          receiverLevel = invitationReceiver.getLevel();
          receiverName = invitationReceiver.getName();
          receiverId = invitationReceiver.getMemberId();
          receiverFlag = invitationReceiver.getFlag();
        }

        // TextUtils.isEmpty is true for null as well as for an empty string, so a level of "7"
        // gives VISIBLE and null gives INVISIBLE.
        senderLevelEmpty = TextUtils.isEmpty(senderLevel);
        receiverLevelEmpty = TextUtils.isEmpty(receiverLevel);
        if((dirtyFlags & 0x3L) != 0) {
          if(senderLevelEmpty) {
                  dirtyFlags |= 0x20L;
          }
          else {
                  dirtyFlags |= 0x10L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(receiverLevelEmpty) {
                  dirtyFlags |= 0x8L;
          }
          else {
                  dirtyFlags |= 0x4L;
          }
        }

        // an empty level keeps its place in the layout but is hidden
        senderLevelVisibility = senderLevelEmpty ? View.INVISIBLE : View.VISIBLE;
        receiverLevelVisibility = receiverLevelEmpty ? View.INVISIBLE : View.VISIBLE;
    }
    // Listeners are attached only when bit 0x2 is set, which every invalidateAll does, so they are
    // reassigned on each full refresh.
    if ((dirtyFlags & 0x2L) != 0) {
      this.acceptButton.setOnClickListener(mCallback2);
      this.declineButton.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Sender values go to avatar, statusText, nameText and timeText, and the member from getMe
      // fills avatarBadge, actionText, countdownText and subtitleText. On each level view,
      // visibility is set before the level text.
      this.avatar.setFirstName(senderName);
      this.avatar.setImageUri(senderAvatarUrl);
      this.avatar.setUserId(senderId);
      TextBindings.setText(this.statusText, senderFlag);
      this.nameText.setVisibility(senderLevelVisibility);
      RoomViewBindings.setLevelText(this.nameText, senderLevel);
      TextBindings.setText(this.timeText, senderName);
      this.avatarBadge.setFirstName(receiverName);
      this.avatarBadge.setImageUri(receiverAvatarUrl);
      this.avatarBadge.setUserId(receiverId);
      TextBindings.setText(this.actionText, receiverFlag);
      this.countdownText.setVisibility(receiverLevelVisibility);
      RoomViewBindings.setLevelText(this.countdownText, receiverLevel);
      TextBindings.setText(this.subtitleText, receiverName);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    // The model is read once per click, and when no invitation is set the click is ignored;
    // sourceId is the id given to the ItemClickAdapter in the constructor.
    PrinoTroReceivedViewModel invitation = this.mInvitation;

    switch(sourceId) {
      case 2: {
        if (invitation != null) {
          invitation.reject();
        }
        break;
      }
      case 1: {
        if (invitation != null) {
          invitation.accept();
        }
        break;
      }
    }
  }
}
