package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.onboarding.binding.ItemLabelBinding;
import io.garbebex.onboarding.R;

/**
 * The binding of item_app_lang_layout (onboarding: an app language row, ItemLabelBinding's layout),
 * built by the onboarding mapper from the views it
 * finds by id. No variables: nothing sets any, so the views keep what the layout and their
 * adapters give them.
 */
public class AppLangLayoutBindingImpl extends ItemLabelBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout container;
    public final View childView;
    public final AppCompatImageView imageView;
    public final TextView textView;

    static {
        viewsWithIds.put(R.id.app_lang_title, 1);
        viewsWithIds.put(R.id.app_lang_icon, 2);
        viewsWithIds.put(R.id.app_lang_divider, 3);
    }

    public AppLangLayoutBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout container, View childView, AppCompatImageView imageView, TextView textView) {
        super(bindingComponent, root, container, childView, imageView, textView);
        this.container = container;
        this.childView = childView;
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
