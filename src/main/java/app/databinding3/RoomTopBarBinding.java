/*
 * Binds a live room's top bar: a room name, a title, a subtitle and a RoomOwner go to eleven
 * views, and clicks on seven of them go to one LiveRoomTopBarView listener. The constructor takes
 * the views from the array returned by ViewDataBinding.p(root, 11, ...), clears their tags, makes
 * one ItemClickAdapter per clickable view with source ids 1 to 7, and ends with n(). f() snapshots
 * and clears mDirtyFlags, attaches the adapters on a full pass and rewrites each text or the owner
 * data only when its bit or the full-pass bit is set; onItemClick turns a source id back into its
 * view.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.click3.ItemClickAdapter;
import app.ui.click3.ItemClickListener;
import binding3.BindingAdapters;

import com.google.android.material.imageview.ShapeableImageView;

import io.garbebex.valtara.ui.video.widget.LiveRoomTopBarView;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.valtara.domain.entity.room.RoomOwner;

/**
 * Implementing ItemClickListener lets this binding be handed to each ItemClickAdapter built in the
 * constructor.
 */
public final class RoomTopBarBinding extends ViewDataBinding implements ItemClickListener {

    public static final int LOCAL_FIELD_COUNT = 0;

    /**
     * Only the root view is taken; null is passed up as the binding component.
     */
    public RoomTopBarBinding(View root) {
        super(0, root, null);
        // Eleven slots, 0 to 10, are cast to the views below; a view of another type at a slot
        // throws ClassCastException here.
        Object[] bindings = ViewDataBinding.p(root, 11, null, null);
        AppCompatImageView followButton = (AppCompatImageView) bindings[9];
        AppCompatImageView closeButton = (AppCompatImageView) bindings[10];
        AppCompatTextView titleText = (AppCompatTextView) bindings[5];
        ShapeableImageView shareButton = (ShapeableImageView) bindings[6];
        AppCompatImageView videoButton = (AppCompatImageView) bindings[8];
        ProfileImageView avatarView = (ProfileImageView) bindings[2];
        TextView headerNameText = (TextView) bindings[3];
        ConstraintLayout topBarLayout = (ConstraintLayout) bindings[0];
        AppCompatTextView subtitleText = (AppCompatTextView) bindings[4];
        ConstraintLayout backButton = (ConstraintLayout) bindings[1];
        AppCompatTextView titleButton = (AppCompatTextView) bindings[7];
        this.followButton = followButton;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.shareButton = shareButton;
        this.videoButton = videoButton;
        this.avatarView = avatarView;
        this.headerNameText = headerNameText;
        this.topBarLayout = topBarLayout;
        this.subtitleText = subtitleText;
        this.backButton = backButton;
        this.titleButton = titleButton;
        // -0x1L sets all 64 bits, but n() at the end of the constructor replaces them with 0x20.
        mDirtyFlags = -0x1L;
        this.followButton.setTag(null);
        this.closeButton.setTag(null);
        this.titleText.setTag(null);
        this.shareButton.setTag(null);
        this.videoButton.setTag(null);
        this.avatarView.setTag(null);
        this.headerNameText.setTag(null);
        this.topBarLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.backButton.setTag(null);
        this.titleButton.setTag(null);
        v(root);
        // Source ids are 1 back, 2 avatar, 3 share, 4 title button, 5 video, 6 follow and 7 close;
        // onItemClick switches on this same numbering, so the two must change together.
        onCloseClick = new ItemClickAdapter(this, 7);
        onVideoClick = new ItemClickAdapter(this, 5);
        onTitleClick = new ItemClickAdapter(this, 4);
        onAvatarClick = new ItemClickAdapter(this, 2);
        onFollowClick = new ItemClickAdapter(this, 6);
        onShareClick = new ItemClickAdapter(this, 3);
        onBackClick = new ItemClickAdapter(this, 1);
        // Called last, after all seven adapters are assigned, because the 0x20 bit it sets is what
        // makes f() attach them as click listeners.
        n();
    }

    // views
    public final AppCompatImageView followButton;
    public final AppCompatImageView closeButton;
    public final AppCompatTextView titleText;
    public final ShapeableImageView shareButton;
    public final AppCompatImageView videoButton;
    public final ProfileImageView avatarView;
    public final TextView headerNameText;
    public final ConstraintLayout topBarLayout;
    public final AppCompatTextView subtitleText;
    public final ConstraintLayout backButton;
    public final AppCompatTextView titleButton;
    // variables
    public LiveRoomTopBarView clickListener;
    /**
     * Set through setRoomName, which also marks bit 0x1; shown in headerNameText.
     */
    public String headerName;
    public String subtitle;
    /**
     * Only setRoomName marks a bit; owner, title and subtitle are plain fields and reach the views
     * on the next f() whose flags hold their bit or 0x20.
     */
    public RoomOwner owner;
    /**
     * Written to both titleText and titleButton, so the two always show the same title from this
     * binding.
     */
    public String title;
    /**
     * Bits: 0x1 header name, 0x2 owner, 0x4 title, 0x10 subtitle and 0x20 full pass, which also
     * attaches listeners.
     */
    public long mDirtyFlags;

    /**
     * The name is stored before the lock is taken, and bit 0x1 is set before the d(58) and s()
     * calls.
     */
    public final void setRoomName(String RoomName) {
        headerName = RoomName;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        d(58);
        s();
    }

    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object variable) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        switch(sourceId) {
            case 7:
                {
                    // Copied to a local first, so one read of the field decides both the null
                    // check and the call.
                    View.OnClickListener callback7 = clickListener;
                    if (callback7 != null) {
                        callback7.onClick(closeButton);
                    }
                    break;
                }
            case 5:
                {
                    View.OnClickListener callback5 = clickListener;
                    if (callback5 != null) {
                        callback5.onClick(videoButton);
                    }
                    break;
                }
            case 4:
                {
                    View.OnClickListener callback4 = clickListener;
                    if (callback4 != null) {
                        callback4.onClick(titleButton);
                    }
                    break;
                }
            case 2:
                {
                    View.OnClickListener callback2 = clickListener;
                    if (callback2 != null) {
                        callback2.onClick(avatarView);
                    }
                    break;
                }
            case 6:
                {
                    View.OnClickListener callback6 = clickListener;
                    if (callback6 != null) {
                        callback6.onClick(followButton);
                    }
                    break;
                }
            case 3:
                {
                    View.OnClickListener callback3 = clickListener;
                    if (callback3 != null) {
                        callback3.onClick(shareButton);
                    }
                    break;
                }
            case 1:
                {
                    View.OnClickListener callback1 = clickListener;
                    if (callback1 != null) {
                        callback1.onClick(backButton);
                    }
                    break;
                }
        }
    }

    @Override
    public final void f() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String roomName = this.headerName;
        RoomOwner owner = this.owner;
        String titleText = this.title;
        String subtitle = this.subtitle;
        // Each mask pairs one field's bit with 0x20. E.g. after setRoomName alone the flags are
        // 0x1: 0x1 & 0x21 = 0x1, while the 0x22, 0x24, 0x30 and 0x20 tests all give 0, so only
        // headerNameText is rewritten.
        long dirtyFlagsHeaderName = dirtyFlags & 0x21L;
        long dirtyFlagsOwner = dirtyFlags & 0x22L;
        String ownerName = null;
        String ownerPhoto = null;
        String ownerUserId = null;
        if (dirtyFlagsOwner != 0) {
            // With a null owner the three values stay null, and null is what the avatar receives
            // below.
            if (owner != null) {
                // read owner.name
                ownerName = owner.getName();
                // read owner.photo
                ownerPhoto = owner.getPhoto();
                // read owner.userId
                ownerUserId = owner.getUserId();
            }
        }
        long dirtyFlagsTitle = dirtyFlags & 0x24L;
        long dirtyFlagsSubtitle = dirtyFlags & 0x30L;
        // Only a full pass attaches listeners; setRoomName alone never re-attaches them.
        if ((dirtyFlags & 0x20L) != 0) {
            ConstraintLayout constraintComponent;
            this.followButton.setOnClickListener(onFollowClick);
            this.closeButton.setOnClickListener(onCloseClick);
            this.shareButton.setOnClickListener(onShareClick);
            this.videoButton.setOnClickListener(onVideoClick);
            this.avatarView.setOnClickListener(onAvatarClick);
            constraintComponent = backButton;
            constraintComponent.setOnClickListener(onBackClick);
            this.titleButton.setOnClickListener(onTitleClick);
        }
        if (dirtyFlagsTitle != 0) {
            BindingAdapters.setText(this.titleText, titleText);
            BindingAdapters.setText(this.titleButton, titleText);
        }
        if (dirtyFlagsOwner != 0) {
            ProfileImageView profileImageView;
            profileImageView = this.avatarView;
            profileImageView.setFirstName(ownerName);
            profileImageView = this.avatarView;
            profileImageView.setImageUri(ownerPhoto);
            profileImageView = this.avatarView;
            profileImageView.setUserId(ownerUserId);
        }
        if (dirtyFlagsHeaderName != 0) {
            BindingAdapters.setText(this.headerNameText, roomName);
        }
        // Subtitle is rewritten only when bit 0x10 or 0x20 is set.
        if (dirtyFlagsSubtitle != 0) {
            BindingAdapters.setText(this.subtitleText, subtitle);
        }
    }

    // listeners
    public final ItemClickAdapter onCloseClick;
    /**
     * Each of the seven adapters is created once in the constructor with its source id and
     * attached by f() on a full pass.
     */
    public final ItemClickAdapter onVideoClick;
    public final ItemClickAdapter onTitleClick;
    public final ItemClickAdapter onAvatarClick;
    public final ItemClickAdapter onFollowClick;
    public final ItemClickAdapter onShareClick;
    public final ItemClickAdapter onBackClick;

}
