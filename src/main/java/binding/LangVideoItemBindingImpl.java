package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import io.garbebex.onboarding.R;

/**
 * The binding of lang_video_adapter_item (onboarding: a video language card),
 * built by the onboarding mapper from the views it
 * finds by id. No variables: nothing sets any, so the views keep what the layout and their
 * adapters give them.
 */
public class LangVideoItemBindingImpl extends onboarding.LanguageItemBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout layout;
    public final AppCompatTextView textView;
    public final AppCompatTextView secondTextView;

    static {
        viewsWithIds.put(R.id.lang_video_layout, 1);
        viewsWithIds.put(R.id.lang_video_subtitle, 2);
        viewsWithIds.put(R.id.lang_video_title, 3);
        viewsWithIds.put(R.id.lang_video_icon, 4);
    }

    public LangVideoItemBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout layout, AppCompatTextView textView, AppCompatTextView secondTextView) {
        super(bindingComponent, root, layout, textView, secondTextView);
        this.layout = layout;
        this.textView = textView;
        this.secondTextView = secondTextView;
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
