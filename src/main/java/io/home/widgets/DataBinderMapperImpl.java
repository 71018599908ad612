/*
 * Data binding mapper for this module, which knows one layout, the home toolbar. layoutIds maps a
 * layout resource id to an internal index. b uses that index and the view's tag to build a
 * HomeToolbarBindingImpl, and a lists the mappers of other modules to consult. d turns a layout
 * tag string into a layout id through LayoutIdMap, returning 0 for null or unknown strings.
 */
package io.home.widgets;

import io.garbebex.R;

import util.HashCombiner;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import databinding2.LayoutIdMap;

import ui.panel.HomeToolbarBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(1);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.layout_home_toolbar, 1);
    }

    @Override
    public final List a() {
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new io.common.resources.DataBinderMapperImpl());
        arrayList.add(new io.common.ui.DataBinderMapperImpl());
        arrayList.add(new io.profile.api.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding b(int i, View view) {
        // SparseIntArray.get returns 0 for unknown keys, so any layout other than the toolbar
        // yields null here.
        int i2 = layoutIds.get(i);
        if (i2 <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (i2 == 1) {
            // The tag must match exactly; any other non-null tag throws an exception that includes
            // the received tag.
            if ("layout/layout_home_toolbar_0".equals(tag)) {
                return new HomeToolbarBindingImpl(view);
            }
            throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for layout_home_toolbar is invalid. Received: "));
        }
        return null;
    }

    @Override
    public final ViewDataBinding c(View[] viewArr, int i) {
        // No multi-view binding is built here; for known layouts only the first view's tag is
        // checked, and null is returned otherwise.
        if (viewArr.length != 0 && layoutIds.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final int d(String str) {
        Integer num;
        if (str == null || (num = (Integer) LayoutIdMap.layoutIds.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }
}
