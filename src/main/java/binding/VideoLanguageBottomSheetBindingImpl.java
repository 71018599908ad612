package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import io.garbebex.onboarding.R;

/**
 * The binding of video_language_bottom_sheet (onboarding: the video language sheet),
 * built by the onboarding mapper from the views it
 * finds by id. No variables: nothing sets any, so the views keep what the layout and their
 * adapters give them.
 */
public class VideoLanguageBottomSheetBindingImpl extends androidx.databinding.ViewDataBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final AppCompatTextView textView;
    public final ConstraintLayout container;

    static {
        viewsWithIds.put(R.id.video_lang_header, 1);
        viewsWithIds.put(R.id.video_lang_close, 2);
        viewsWithIds.put(R.id.video_lang_subtitle, 3);
        viewsWithIds.put(R.id.video_lang_title, 4);
        viewsWithIds.put(R.id.video_lang_list, 5);
        viewsWithIds.put(R.id.video_lang_done, 6);
    }

    public VideoLanguageBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView textView, ConstraintLayout container) {
        super(0, root, bindingComponent);
        this.textView = textView;
        this.container = container;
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
