/*
 * Abstract holder for one image button view plus a public ProgressDialog viewModel field that the
 * constructor leaves null.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialog3.ProgressDialog;

public abstract class ImageButtonBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;

    public ImageButtonBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView imageButton) {
        // The 0 matches LOCAL_FIELD_COUNT; viewModel is not handed to the parent.
        super(0, root, bindingComponent);
        this.imageButton = imageButton;
    }

    // views
     public final AppCompatImageView imageButton;
    // variables
    public ProgressDialog viewModel;

}
