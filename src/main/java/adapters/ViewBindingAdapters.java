package adapters;

import android.view.View;
import android.view.ViewGroup;

/**
 * Size adapter of the data-binding layouts: the view takes the size that the layout's expression picks
 * (a dimension in pixels) as its height.
 */
public final class ViewBindingAdapters {

    private ViewBindingAdapters() {
    }

    public static void setDimension(View view, float dimension) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return;
        }
        params.height = Math.round(dimension);
        view.setLayoutParams(params);
    }
}
