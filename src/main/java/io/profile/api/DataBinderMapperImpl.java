/*
 * Data-binding mapper for a module with no layouts of its own: layoutIds is built empty, so a
 * lookup by layout id gives 0 and both binding methods return null. collectDependencies points to
 * the base-adapter mapper, and getLayoutId resolves tags through LayoutIdLookup.
 */
package io.profile.api;

import profilelayouts.LayoutIdLookup;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds;
    static {
        int initialCapacity = 0;
        layoutIds = (new SparseIntArray(initialCapacity));
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding b(int layoutId, View view) {
        // SparseIntArray returns 0 for a missing key, which the check below treats as a layout not
        // handled here.
        int layoutIndex = layoutIds.get(layoutId);
        if ((layoutIndex <= 0)) {
            return null;
        }
        // Only reached for an id with a positive entry; an untagged view throws, and a tagged one
        // still gets null.
        Object tag = view.getTag();
        if ((tag == null)) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding c(View[] views, int layoutId) {
        // An empty array returns null before any lookup; otherwise only the first view's tag is
        // checked.
        if ((views.length == 0)) {
            return null;
        }
        int layoutIndex = layoutIds.get(layoutId);
        if ((layoutIndex <= 0)) {
            return null;
        }
        Object tag = views[0].getTag();
        if ((tag == null)) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ((tag == null)) {
            return 0;
        }
        // A tag unknown to LayoutIdLookup maps to 0, the same result as a null tag.
        Integer layoutId = (Integer) LayoutIdLookup.layoutIds.get(tag);
        int result;
        if ((layoutId == null)) {
            result = 0;
        }
        else {
            result = layoutId;
        }
        return result;
    }
}
