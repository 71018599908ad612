package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import io.garbebex.onboarding.R;

/**
 * The binding of video_content_category_adapter_item (onboarding: a video content category card),
 * built by the onboarding mapper from the views it
 * finds by id. No variables: nothing sets any, so the views keep what the layout and their
 * adapters give them.
 */
public class VideoContentCategoryItemBindingImpl extends onboarding.CategoryBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final FrameLayout layout;
    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;

    static {
        viewsWithIds.put(R.id.content_category_layout, 1);
        viewsWithIds.put(R.id.content_category_icon, 2);
        viewsWithIds.put(R.id.content_category_title, 3);
    }

    public VideoContentCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout layout, AppCompatImageView imageView, AppCompatTextView textView) {
        super(0, root, bindingComponent, layout, imageView, textView);
        this.layout = layout;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
