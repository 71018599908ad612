package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import layouts.ToolbarBinding;

/**
 * The binding that the images mapper builds for img_picker_fragment. listener is its one variable:
 * the camera and the gallery send their clicks to it. Bit 1 is the listener, bit 2 a full refresh.
 */
public class ToolbarHolder extends ToolbarBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(io.garbebex.R.id.image_picker_sources, 1);
        sViewsWithIds.put(io.garbebex.R.id.camera, 2);
        sViewsWithIds.put(io.garbebex.R.id.gallery, 3);
    }

    public View.OnClickListener listener;
    public long mDirtyFlags = -1L;

    public ToolbarHolder(View root) {
        this(root, ViewDataBinding.p(root, 4, null, sViewsWithIds));
    }

    private ToolbarHolder(View root, Object[] views) {
        super(null, root, (LinearLayout) views[1], (View) views[2], (View) views[3]);
        root.setTag(null);
        v(root);
        n();
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        s();
    }

    @Override
    public void n() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
    public boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void f() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirty & 3L) != 0) {
            camera.setOnClickListener(listener);
            gallery.setOnClickListener(listener);
        }
    }
}
