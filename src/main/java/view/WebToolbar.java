package view;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of toolbar_layout, the web screens' toolbar: a back button and a title.
 */
public abstract class WebToolbar extends ViewDataBinding {

    public final ImageButton backButton;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;

    protected WebToolbar(Object bindingComponent, View root, ImageButton backButton, ConstraintLayout rootLayout,
            AppCompatTextView titleText) {
        super(0, root, bindingComponent);
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
}
