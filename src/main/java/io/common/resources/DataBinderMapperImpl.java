/*
 * Data binding mapper whose layoutIds table is created empty in the static block, so while it
 * stays empty every lookup yields 0 and b and c return null without checking tags. getLayoutId
 * turns a tag string into an id through ResourcesLayoutIdLookup.keys, and collectDependencies
 * names only the androidx base adapters mapper.
 */
package io.common.resources;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import resourcekeys.ResourcesLayoutIdLookup;

public class DataBinderMapperImpl extends DataBinderMapper {
    
    public static final SparseIntArray layoutIds;

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
    
    @Override
    public final ViewDataBinding b(int layoutId, View view) {
        // SparseIntArray.get returns 0 for an absent key, so only a layout id with a positive
        // entry requires the view to carry a tag.
        if (layoutIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
    
    @Override
    public final ViewDataBinding c(View[] views, int layoutId) {
        // An empty array returns null before views[0] is read.
        if (views.length == 0) {
            return null;
        }
        if (layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
    
    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A tag missing from the map gives null, which is returned as 0 instead of being unboxed.
        Integer tmpVal = (Integer) ResourcesLayoutIdLookup.keys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    static {
        layoutIds = new SparseIntArray(0);
    }
}
