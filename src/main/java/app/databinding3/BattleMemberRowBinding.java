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
 * The binding of layout item_battle_member, MemberListDelegate's battle audience row (BattleAudienceHolder): the views the delegate fills.
 * The layout has no expressions, so a pass only clears the dirty flag.
 */
public final class BattleMemberRowBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView astroProfileIconNew;
    public final ProfileImageView astroProfileIcon;
    public final TextView audienceName;
    public final ImageView btnModify;
    private boolean dirty;

    public BattleMemberRowBinding(View root) {
        super(0, root, null);
        Object[] bindings = ViewDataBinding.p(root, 5, null, null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.astroProfileIconNew = (ImageView) bindings[1];
        this.astroProfileIcon = (ProfileImageView) bindings[2];
        this.audienceName = (TextView) bindings[3];
        this.btnModify = (ImageView) bindings[4];
        v(root);
        n();
    }

    /** Inflates item_battle_member into parent (attached when attachToParent). */
    public static BattleMemberRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_battle_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BattleMemberRowBinding(root);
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
