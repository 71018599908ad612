/*
 * Data binding mapper with an empty layoutIds table, so while it stays empty every lookup gives 0
 * and b and c return null without reading tags. collectDependencies lists seven other mappers,
 * including the io.common.ui and io.common.resources ones, and getLayoutId resolves tag strings
 * through HistoryLayoutIdLookup.keys.
 */
package io.history.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import historykeys.HistoryLayoutIdLookup;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Seven mappers, matching the initial capacity, returned in the order added.
        List<DataBinderMapper> mappers = new ArrayList(7);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new io.garbebex.home.DataBinderMapperImpl());
        mappers.add(new io.garbebex.widgets.DataBinderMapperImpl());
        mappers.add(new io.common.resources.DataBinderMapperImpl());
        mappers.add(new io.common.ui.DataBinderMapperImpl());
        mappers.add(new io.home.widgets.DataBinderMapperImpl());
        mappers.add(new io.profile.api.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public final ViewDataBinding b(int layoutId, View view) {
        // SparseIntArray.get returns 0 for an absent key, so only ids with a positive entry
        // require a tagged view.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding c(View[] views, int layoutId) {
        // An empty array returns null before views[0] is read.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A tag missing from the map gives null, which becomes 0 instead of being unboxed.
        Integer tmpVal = (Integer) HistoryLayoutIdLookup.keys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
}
