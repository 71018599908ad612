/*
 * Concrete binding for a row with a profile image and a gradient action button whose clicks go to
 * the inherited creatorView listener. The constructor casts views from the bindings array, builds
 * ItemClickAdapter callbacks numbered 1 and 2, and calls n. f attaches callback 1 to the profile
 * image and callback 2 to the action button. onItemClick forwards each position to creatorView
 * together with the matching view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import app.ui.click3.ItemClickAdapter;
import app.ui.click3.ItemClickListener;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class UserProfileBinding2 extends FollowBindingBase implements ItemClickListener {

    public static final SparseIntArray sViewsWithIds;
    public final ItemClickAdapter mCallback2;
    public final ItemClickAdapter mCallback1;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // animationView takes index 3, the MaterialTextView cast in the constructor.
        sViewsWithIds.put(R.id.animationView, 3);
    }

    public UserProfileBinding2(View root) {
        // The 4 matches the indices in use: 0 container, 1 profile image, 2 action button and 3
        // animation view.
        this(root, p(root, 4, null, sViewsWithIds));
    }

    private UserProfileBinding2(View root, Object[] bindings) {
        super(null, root, (ProfileImageView) bindings[1], (ConstraintLayout) bindings[0], (PrimaryGradientButton) bindings[2], (MaterialTextView) bindings[3]);
        // -1 sets every bit, and the n call at the end replaces it with 2.
        this.mDirtyFlags = -1;
        this.profileImage.setTag(null);
        this.container.setTag(null);
        this.actionButton.setTag(null);
        v(root);
        // The adapter numbers match the positions onItemClick handles: 1 for the profile image and
        // 2 for the action button.
        this.mCallback2 = new ItemClickAdapter(this, 2);
        this.mCallback1 = new ItemClickAdapter(this, 1);
        n();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        s();
    }

    @Override
    public final boolean q(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void f() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 2 comes from n or from the constructor's -1, so the listeners are attached after a
        // mark and skipped on passes without one.
        if ((j & 2) != 0) {
            this.profileImage.setOnClickListener(this.mCallback1);
            this.actionButton.setOnClickListener(this.mCallback2);
        }
    }

    /**
     * A null creatorView turns either position into a no-op, and positions other than 1 and 2
     * return without a call. For example, position 2 calls creatorView.onClick(actionButton), and
     * position 1 calls it with profileImage.
     */
    @Override
    public final void onItemClick(int position, View view) {
        View.OnClickListener roomClick;
        if (position != 1) {
            if (position == 2 && (roomClick = this.creatorView) != null) {
                roomClick.onClick(this.actionButton);
            }
            return;
        }
        View.OnClickListener roomClick2 = this.creatorView;
        if (roomClick2 != null) {
            roomClick2.onClick(this.profileImage);
        }
    }
}
