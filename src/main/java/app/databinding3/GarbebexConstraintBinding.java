package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.common.ui.views.background.GarbebexConstraintLayout;

/**
 * Abstract binding over a single GarbebexConstraintLayout. It observes no fields, hence the zero
 * local-field count.
 */
public abstract class GarbebexConstraintBinding extends ViewDataBinding {
    public final GarbebexConstraintLayout garbebexLayout;

    public GarbebexConstraintBinding(
            androidx.databinding.DataBindingComponent _bindingComponent,
            View _root,
            GarbebexConstraintLayout garbebexLayout
    ) {
        super(0, _root, _bindingComponent);
        this.garbebexLayout = garbebexLayout;
    }
}
