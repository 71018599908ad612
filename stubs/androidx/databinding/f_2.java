// A stand-in for the data-binding runtime's DataBindingUtil under the short name a shrinker gave it:
// a is the merged mapper, c = inflate.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public class f_2 {
    public static final DataBinderMapperImpl a = DataBindingUtil.mapper();

    private f_2() {
    }

    /** inflate */
    public static <T extends ViewDataBinding> T c(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }
}
