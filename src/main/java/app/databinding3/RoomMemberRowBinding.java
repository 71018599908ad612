package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import io.common.ui.views.buttons.PrimaryGradientButton;
import io.garbebex.valtara.R;
import io.garbebex.valtara.ui.view.ProfileImageView;

/**
 * The binding of layout item_room_member, MemberListDelegate's room member row (RoomMemberHolder): the views the delegate fills.
 * The layout has no expressions, so a pass only clears the dirty flag.
 */
public final class RoomMemberRowBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ProfileImageView profileView;
    public final TextView memberName;
    public final PrimaryGradientButton approve;
    private boolean dirty;

    public RoomMemberRowBinding(View root) {
        super(0, root, null);
        Object[] bindings = ViewDataBinding.p(root, 4, null, null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.profileView = (ProfileImageView) bindings[1];
        this.memberName = (TextView) bindings[2];
        this.approve = (PrimaryGradientButton) bindings[3];
        v(root);
        n();
    }

    /** Inflates item_room_member into parent (attached when attachToParent). */
    public static RoomMemberRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_room_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new RoomMemberRowBinding(root);
    }

    @Override
    public final void n() {
        synchronized (this) {
            dirty = true;
        }
        s();
    }

    @Override
    public final void f() {
        synchronized (this) {
            dirty = false;
        }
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
