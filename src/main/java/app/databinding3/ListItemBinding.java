/*
 * Keeps public references to a list row's views: four plain divider views, a header and a content
 * constraint layout, an icon image and a label text. Being abstract, it is built only via a
 * subclass and has no inflate, bind or dirty-flag code.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ListItemBinding extends androidx.databinding.ViewDataBinding {
    public final View topDivider;
    public final ConstraintLayout headerLayout;
    public final View firstDivider;
    public final View secondDivider;
    public final ConstraintLayout contentLayout;
    public final View footerDivider;
    public final AppCompatImageView iconImage;
    public final TextView labelText;

    public static final int NO_ID = 0;

    /**
     * Arguments are stored in the order given; the four View parameters share a type, so swapping
     * two dividers compiles but misplaces them.
     */
    public ListItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View view, View topDivider, ConstraintLayout headerLayout, View firstDivider, View secondDivider, ConstraintLayout contentLayout, View footerDivider, AppCompatImageView iconImage, TextView labelText) {
        super(0, view, _bindingComponent);
        this.topDivider = topDivider;
        this.headerLayout = headerLayout;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.contentLayout = contentLayout;
        this.footerDivider = footerDivider;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }
}
