package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.click2.DelegatingClickListener;
import io.garbebex.app.R;

/**
 * Binds bottom_sheet_thumbnail_pick: each option row calls the clickListener through its own
 * DelegatingClickListener (actions 1 to 3), which reads the listener at click time.
 */
public final class ClickOwner extends ClickTarget {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cameraDivider, 4);
        sViewsWithIds.put(R.id.removePhotoContainer, 5);
    }

    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    public long mDirtyFlags = -1L;

    public ClickOwner(View root) {
        this(root, p(root, 6, null, sViewsWithIds));
    }

    private ClickOwner(View root, Object[] bindings) {
        super(null, root, (View) bindings[4], (LinearLayout) bindings[5], (TextView) bindings[1],
                (TextView) bindings[3], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.tvEditOption.setTag(null);
        this.tvRemovePhoto.setTag(null);
        this.tvOtherEdit.setTag(null);
        v(root);
        this.mCallback1 = new DelegatingClickListener(this, 1);
        this.mCallback2 = new DelegatingClickListener(this, 2);
        this.mCallback3 = new DelegatingClickListener(this, 3);
        n();
    }

    @Override
    public void n() {
        synchronized (this) {
            // 0x2 is the full pass; setClickListener uses 0x1.
            mDirtyFlags = 0x2L;
        }
        s();
    }

    @Override
    public boolean l() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The rows keep the same callbacks; each reads clickListener when it is clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvEditOption.setOnClickListener(mCallback1);
            this.tvRemovePhoto.setOnClickListener(mCallback2);
            this.tvOtherEdit.setOnClickListener(mCallback3);
        }
    }
}
