package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the profile photo sheet (bottom_sheet_thumbnail_pick): three option rows that hand their
 * clicks to one clickListener, and the remove-photo row with the divider above it.
 */
public abstract class ClickTarget extends ViewDataBinding {
    public final View cameraDivider;
    public final LinearLayout removePhotoContainer;
    public final TextView tvEditOption;
    public final TextView tvOtherEdit;
    public final TextView tvRemovePhoto;
    public View.OnClickListener clickListener;

    protected ClickTarget(Object bindingComponent, View root, View cameraDivider, LinearLayout removePhotoContainer,
            TextView tvEditOption, TextView tvOtherEdit, TextView tvRemovePhoto) {
        super(0, root, bindingComponent);
        this.cameraDivider = cameraDivider;
        this.removePhotoContainer = removePhotoContainer;
        this.tvEditOption = tvEditOption;
        this.tvOtherEdit = tvOtherEdit;
        this.tvRemovePhoto = tvRemovePhoto;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
