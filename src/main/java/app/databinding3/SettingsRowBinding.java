/*
 * Abstract data binding for a settings row that holds its root constraint layout and a userName
 * field. Setting the name is left to a concrete subclass through the abstract setter.
 */
package app.databinding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsRowBinding extends ViewDataBinding  {

    public final ConstraintLayout rootLayout;
    public String userName;

    public SettingsRowBinding(DataBindingComponent bindingComponent, View root,
        ConstraintLayout container) {
        super(0, root, bindingComponent);
        this.rootLayout = container;
    }

    /**
     * Declared abstract, and this class never writes the userName field itself.
     */
    public abstract void setUserName(String userName);
}
