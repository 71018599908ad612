/*
 * Serves as the data-binding mapper for this module. It creates no bindings itself and instead
 * lists the mappers of ten other modules, so the framework can ask them. Its own layout table
 * starts empty, so both getDataBinder overloads return null, and they throw only when a known
 * layout's root view has no tag. Layout names are resolved through a shared ValueCache.
 */
package io.garbebex.astro;

import app.cache.ValueCache;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout id to an internal index. SparseIntArray.get returns 0 for ids it does not
     * hold, and the checks below treat 0 as a layout this module does not own.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 10 matches the ten mappers added below.
        ArrayList arrayList = new ArrayList(10);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new io.garbebex.DataBinderMapperImpl());
        arrayList.add(new io.garbebex.images.DataBinderMapperImpl());
        arrayList.add(new io.garbebex.valtara.DataBinderMapperImpl());
        arrayList.add(new io.garbebex.webviews.DataBinderMapperImpl());
        arrayList.add(new io.garbebex.widgets.DataBinderMapperImpl());
        arrayList.add(new io.common.resources.DataBinderMapperImpl());
        arrayList.add(new io.common.ui.DataBinderMapperImpl());
        arrayList.add(new io.home.widgets.DataBinderMapperImpl());
        arrayList.add(new io.profile.api.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(int i, View view) {
        int i2 = layoutIds.get(i);
        // Only a positive index triggers the tag check; while the table is empty, the method falls
        // through to null.
        if (i2 > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(View[] viewArr, int i) {
        // An empty array returns null before viewArr[0] is read, which avoids an index error.
        if (viewArr.length == 0) {
            return null;
        }
        int i2 = layoutIds.get(i);
        if (i2 > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String str) {
        Integer num;
        // A null name and a name missing from the cache both map to 0, the value used for an
        // unknown layout.
        if (str == null || (num = (Integer) ValueCache.cache.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }
}
