/*
 * Holds final references to seven views (a gradient button, a LinearLayout, a FrameLayout, two
 * image views, a text view and a plain View) and binds no data.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract  class GradientActionBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final AppCompatImageView aci1;
    public final AppCompatImageView aci2;
    public final AppCompatTextView actv;
    public final FrameLayout cl;
    public final LinearLayout ll;
    public final PrimaryGradientButton pgb;
    public final View view;
    /**
     * Parameters come in a different order from the field declarations, starting with pgb. aci1
     * and aci2 share a type, so passing them swapped compiles and puts each in the other's field.
     */
    public GradientActionBinding(DataBindingComponent _bindingComponent, View _root
        , PrimaryGradientButton pgb, LinearLayout ll, FrameLayout cl, AppCompatImageView aci1,
        AppCompatImageView aci2, AppCompatTextView actv, View view) {
            super(0, _root, _bindingComponent);
        this.pgb = pgb;
        this.ll = ll;
        this.cl = cl;
        this.aci1 = aci1;
        this.aci2 = aci2;
        this.actv = actv;
        this.view = view;
    }
}
