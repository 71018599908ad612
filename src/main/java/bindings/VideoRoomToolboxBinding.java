package bindings;

import android.view.View;

/**
 * The binding that the valtara mapper builds for view_video_room_toolbox, straight from its root: no variables and
 * no views bound. Bit 1 is a full refresh.
 */
public class VideoRoomToolboxBinding extends androidx.databinding.ViewDataBinding {
    public long mDirtyFlags;

    public VideoRoomToolboxBinding(View root) {
        super(0, root, null);
        root.setTag(null);
        v(root);
        n();
    }

    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
