package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import binding3.BindingAdapters;

import io.garbebex.valtara.R;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.valtara.domain.entity.room.RoomOwner;

/**
 * The binding of layout view_live_room_top_bar, the bar LiveRoomTopBarView inflates: the views and
 * variables the view reads (RoomTopBarBinding, the first commit's binding of view_live_top_bar,
 * names another set). Each setter marks the binding dirty; a pass writes the texts and the owner's
 * avatar and routes the clicks of the buttons to clickListener.
 */
public final class LiveRoomTopBarBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout rootView;
    public final ProfileImageView ownerAvatar;
    public final TextView roomName;
    public final TextView sessionTime;
    public final TextView viewers;
    public final TextView creatorViewers;
    public final ImageView follow;
    public final ImageView mic;
    public final ImageView camera;
    public final ImageView back;
    // variables
    private String roomTitle;
    private String viewersText;
    private String subtitle;
    private RoomOwner owner;
    private View.OnClickListener clickListener;
    private boolean dirty;

    public LiveRoomTopBarBinding(View root) {
        super(0, root, null);
        Object[] bindings = ViewDataBinding.p(root, 10, null, null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.ownerAvatar = (ProfileImageView) bindings[1];
        this.roomName = (TextView) bindings[2];
        this.sessionTime = (TextView) bindings[3];
        this.viewers = (TextView) bindings[4];
        this.creatorViewers = (TextView) bindings[5];
        this.follow = (ImageView) bindings[6];
        this.mic = (ImageView) bindings[7];
        this.camera = (ImageView) bindings[8];
        this.back = (ImageView) bindings[9];
        v(root);
        n();
    }

    /** Inflates view_live_room_top_bar into parent (attached when attachToParent). */
    public static LiveRoomTopBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_live_room_top_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LiveRoomTopBarBinding(root);
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
        markDirty();
    }

    public String getViewersText() {
        return viewersText;
    }

    public void setViewersText(String viewersText) {
        this.viewersText = viewersText;
        markDirty();
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        markDirty();
    }

    public RoomOwner getOwner() {
        return owner;
    }

    public void setOwner(RoomOwner owner) {
        this.owner = owner;
        markDirty();
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        markDirty();
    }

    private void markDirty() {
        synchronized (this) {
            dirty = true;
        }
        s();
    }

    @Override
    public final void n() {
        markDirty();
    }

    /** Every pass writes all variables; there are few and they change rarely. */
    @Override
    public final void f() {
        synchronized (this) {
            dirty = false;
        }
        BindingAdapters.setText(roomName, roomTitle);
        BindingAdapters.setText(viewers, viewersText);
        BindingAdapters.setText(creatorViewers, viewersText);
        BindingAdapters.setText(sessionTime, subtitle);
        ownerAvatar.setFirstName(owner != null ? owner.getName() : null);
        ownerAvatar.setImageUri(owner != null ? owner.getPhoto() : null);
        ownerAvatar.setUserId(owner != null ? owner.getUserId() : null);
        View.OnClickListener listener = clickListener;
        follow.setOnClickListener(listener);
        mic.setOnClickListener(listener);
        camera.setOnClickListener(listener);
        viewers.setOnClickListener(listener);
        roomName.setOnClickListener(listener);
        ownerAvatar.setOnClickListener(listener);
        back.setOnClickListener(listener);
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object variable) {
        return false;
    }
}
