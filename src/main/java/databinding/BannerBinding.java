package databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the menu list's banner row (the layout MemberListAdapter inflates for view type 4); the row
 * binds no views of its own.
 */
public abstract class BannerBinding extends ViewDataBinding {

    protected BannerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(localFieldCount, root, bindingComponent);
    }

    /** The binding of a banner row that was inflated from its layout. */
    public static BannerBinding bind(View view) {
        return (BannerBinding) DataBindingUtil.bind(view);
    }
}
