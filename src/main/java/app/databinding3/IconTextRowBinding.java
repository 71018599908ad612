/*
 * Holds three icon views and two text views of a row layout for direct access. The static inflate
 * creates the binding through DataBindingUtil. The constructor only stores the views and passes 0
 * as the superclass's first argument.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class IconTextRowBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatImageView firstIcon;

    public final TextView firstText;

    public final AppCompatImageView secondIcon;

    public final AppCompatImageView thirdIcon;

    public final TextView thirdText;

    public IconTextRowBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, AppCompatImageView firstIcon, TextView firstText,
                                 AppCompatImageView secondIcon, AppCompatImageView thirdIcon, TextView thirdText) {
        super(0, _root, _bindingComponent);
        this.firstIcon = firstIcon;
        this.firstText = firstText;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.thirdText = thirdText;
    }

    /** Inflates the layout of this binding into parent. */
    public static IconTextRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The literal is passed as the layout resource id argument, so it must name the layout
        // this class describes; with attachToParent true the root is added to parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558958, parent, attachToParent);
    }
}
