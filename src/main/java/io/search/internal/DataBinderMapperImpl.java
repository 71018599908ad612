/*
 * Data-binding mapper for the search module, which handles one layout, fragment_search_place.
 * layoutIds maps that layout's resource id to LAYOUT_FRAGMENTSEARCHPLACE. b uses it to check the
 * root view's tag and build a FragmentSearchPlaceBinding, while c and unknown ids return null.
 * collectDependencies lists six other mappers, including the profile one, so layouts of those
 * modules are resolved there.
 */
package io.search.internal;

import io.garbebex.R;

import util.HashCombiner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import io.common.ui.views.background.GarbebexConstraintLayout;

import java.util.ArrayList;
import java.util.List;

import searchlayouts.SearchLayoutIds;

import searchbinding.FragmentSearchPlaceBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Must stay positive, because the lookups treat 0 as a missing key.
     */
    private static final int LAYOUT_FRAGMENTSEARCHPLACE = 1;
    public static final SparseIntArray layoutIds;
    static {
        SparseIntArray layoutIds1 = new SparseIntArray(1);
        layoutIds1.put(R.layout.fragment_search_place, LAYOUT_FRAGMENTSEARCHPLACE);
        layoutIds=layoutIds1;
    }
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new io.garbebex.images.DataBinderMapperImpl());
        result.add(new io.garbebex.widgets.DataBinderMapperImpl());
        result.add(new io.common.resources.DataBinderMapperImpl());
        result.add(new io.common.ui.DataBinderMapperImpl());
        result.add(new io.profile.api.DataBinderMapperImpl());
        return result;
    }
    @Override
    public ViewDataBinding b(int layoutId, View view) {
        // Example: R.layout.fragment_search_place gives 1 and enters the switch; any other id
        // gives 0 and falls through to null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTSEARCHPLACE: {
                    // The tag has to equal "layout/fragment_search_place_0" exactly; any other tag
                    // throws, with the received tag in the message.
                    if (!"layout/fragment_search_place_0".equals(tag)) {
                        throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_search_place is invalid. Received: "));
                    }
                    // The array has 3 slots; index 0 is passed as the constraint-layout root,
                    // index 2 as the FrameLayout and index 1 as a plain View.
                    Object[] boundViews = ViewDataBinding.p(view, 3, null, FragmentSearchPlaceBinding.sViewsWithIds);
                    FragmentSearchPlaceBinding binding = new FragmentSearchPlaceBinding(null, view,
                            (GarbebexConstraintLayout) boundViews[0], (FrameLayout) boundViews[2], (View) boundViews[1]);
                    binding.dirtyFlags = -1L;
                    // The root's tag is cleared only after it was checked above; the binding is
                    // then stored on the view under a separate tag key.
                    binding.rootLayout.setTag(null);
                    view.setTag(2131362744, binding);
                    binding.invalidateAll();
                    return binding;
                }
            }
        }
        return null;
    }
    @Override
    public ViewDataBinding c(View[] views, int layoutId) {
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and no binding is built from a view array, so
            // the result is null either way.
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unknown tag gives 0, the same as a null tag.
        Integer value = (Integer) SearchLayoutIds.layoutIds.get(tag);
        return value == null ? 0 : value;
    }
}
