package layouts;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of img_picker_fragment, the image picker sheet: a row of sources, the camera and the
 * gallery.
 */
public abstract class ToolbarBinding extends ViewDataBinding {

    public final LinearLayout sourceContainer;
    public final View camera;
    public final View gallery;

    protected ToolbarBinding(Object bindingComponent, View root, LinearLayout sourceContainer, View camera, View gallery) {
        super(0, root, bindingComponent);
        this.sourceContainer = sourceContainer;
        this.camera = camera;
        this.gallery = gallery;
    }
}
