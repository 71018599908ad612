/*
 * Abstract data binding for a list item with title and subtitle text views, a ReadMoreTextView and
 * four ConstraintLayouts, each exposed as a final field. A concrete subclass passes the inflated
 * root and the child views to the constructor, which stores each of them once. The static
 * DEFAULT_VALUE is always 0.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.common.ui.views.text.readmore.ReadMoreTextView;

public abstract class ReadMoreItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final ConstraintLayout firstLayout;
    public final ConstraintLayout fourthLayout;
    public final ReadMoreTextView readMoreText;
    public final ConstraintLayout secondLayout;
    public final AppCompatTextView subtitleText;
    public final ConstraintLayout thirdLayout;
    public final AppCompatTextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameters come in a different order from the fields: first the read-more view, then the
     * four layouts from first to fourth, then title and subtitle.
     */
    public ReadMoreItemBinding(DataBindingComponent bindingComponent, View view, ReadMoreTextView readMoreTextView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(0, view, bindingComponent);
        this.readMoreText = readMoreTextView;
        this.firstLayout = constraintLayout;
        this.secondLayout = constraintLayout2;
        this.thirdLayout = constraintLayout3;
        this.fourthLayout = constraintLayout4;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }
}
