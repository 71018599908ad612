/*
 * Data binding base holding four views of its layout: the custom constraint root, a frame
 * container, a RecyclerView and an edit text; subclasses add the flag handling.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.common.ui.views.background.GarbebexConstraintLayout;

public abstract class ConstraintLayoutBinding extends ViewDataBinding {
    public final GarbebexConstraintLayout constraintRoot;
    public final FrameLayout frameContainer;
    public final RecyclerView recyclerView;
    public final AppCompatEditText editText;

    /**
     * Stores each view as passed, with no null check; root and bindingComponent go on to the
     * ViewDataBinding constructor.
     */
    public ConstraintLayoutBinding(DataBindingComponent bindingComponent, View root, GarbebexConstraintLayout constraintRoot, FrameLayout frameContainer, RecyclerView recyclerView, AppCompatEditText editText) {
        super(0, root, bindingComponent);
        this.constraintRoot = constraintRoot;
        this.frameContainer = frameContainer;
        this.recyclerView = recyclerView;
        this.editText = editText;
    }
}
