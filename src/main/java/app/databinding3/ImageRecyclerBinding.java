/*
 * Abstract view holder for a layout with an image, a container, a title and a list, storing each
 * view in a final field for a concrete binding to extend. The constructor passes 0 to the
 * superclass together with the root view and component.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageRecyclerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout container;
    public final ImageView imageView;
    public final RecyclerView itemList;
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters come in a different order from the fields: imageView first and itemList last.
     */
    public ImageRecyclerBinding(DataBindingComponent component, View view, ImageView imageView, ConstraintLayout container, TextView titleText, RecyclerView itemList) {
        super(0, view, component);
        this.imageView = imageView;
        this.container = container;
        this.titleText = titleText;
        this.itemList = itemList;
    }

}
