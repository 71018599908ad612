/*
 * Resolves data-binding classes for the developer tools layouts. A static table maps each of six
 * R.layout ids to a local case number, and b turns a tagged root view into the matching binding.
 * getLayoutId maps a tag string back to a layout id, and collectDependencies adds the mappers of
 * four other modules so their layouts are found too. Layout ids missing from the table give null
 * or 0, not an error.
 */
package io.garbebex.devtools;

import app.resources3.DataBindingLayouts;
import util.HashCombiner;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.featureconfig.ui.FeatureConfigDetailBinding;
import app.featureconfig.ui.FeatureGroupBinding;
import app.featureconfig.ui.LeaderboardBinding;
import app.featureconfig.ui.RemoteFeatureBinding;
import app.featureconfig.ui.RootDebugBindingImpl;
import app.featureconfig.ui.SearchBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps R.layout ids to cases 1 to 6; SparseIntArray.get returns 0 for an unknown id, which
     * both lookups below treat as "not handled here".
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.garbebex.R.layout.activity_dev_tools, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.garbebex.R.layout.activity_feature_catalog, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.garbebex.R.layout.activity_feature_details, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.garbebex.R.layout.item_feature_config, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.garbebex.R.layout.item_feature_group_header, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(io.garbebex.R.layout.view_dev_tools_text, 6);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding b(int layoutId, View view) {
        // Example: R.layout.item_feature_config gives 4, so the view's tag must equal
        // "layout/item_feature_config_0". An unlisted layout gives 0 and returns null before the
        // tag is read.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // A layout this mapper owns, but whose root view has no tag, cannot be matched, so it
        // fails with a RuntimeException instead of returning null.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (localizedLayoutId) {
            case 1:
                if ("layout/activity_dev_tools_0".equals(tag)) {
                    return new RootDebugBindingImpl(view);
                }
                // A tag from the wrong layout or variant raises an IllegalArgumentException whose
                // message HashCombiner.concat builds from the received tag and a fixed text.
                throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for activity_dev_tools is invalid. Received: "));
            case 2:
                if ("layout/activity_feature_catalog_0".equals(tag)) {
                    return new SearchBindingImpl(view);
                }
                throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for activity_feature_catalog is invalid. Received: "));
            case 3:
                if ("layout/activity_feature_details_0".equals(tag)) {
                    return new FeatureConfigDetailBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for activity_feature_details is invalid. Received: "));
            case 4:
                if ("layout/item_feature_config_0".equals(tag)) {
                    return new RemoteFeatureBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_feature_config is invalid. Received: "));
            case 5:
                if ("layout/item_feature_group_header_0".equals(tag)) {
                    return new FeatureGroupBinding(view);
                }
                throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_feature_group_header is invalid. Received: "));
            case 6:
                if ("layout/view_dev_tools_text_0".equals(tag)) {
                    Object viewsWithIds = LeaderboardBinding.VIEW_ID_MAP;
                    // The array returned by p for five entries with VIEW_ID_MAP is read by index,
                    // as the casts require: 0 is the root ConstraintLayout, 1 the title text, 2
                    // the container, 3 the value text and 4 the icon.
                    Object[] bindings = ViewDataBinding.p(view, 5, null, LeaderboardBinding.VIEW_ID_MAP);
                    AppCompatImageView icon = (AppCompatImageView) bindings[4];
                    LinearLayoutCompat container = (LinearLayoutCompat) bindings[2];
                    AppCompatTextView valueText = (AppCompatTextView) bindings[3];
                    AppCompatTextView titleText = (AppCompatTextView) bindings[1];
                    LeaderboardBinding binding = new LeaderboardBinding(null, view, icon, valueText, titleText);
                    // -1L sets every bit of dirtyFlags; the root's tag is then cleared, and
                    // v(view) and n() are called in that order before the binding is returned.
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.v(view);
                    binding.n();
                    return binding;
                }
                throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for view_dev_tools_text is invalid. Received: "));
            default:
                return null;
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding c(View[] views, int layoutId) {
        // Returns null on every path. For a non-empty array with a known layout, it only checks
        // that the first view has a tag and throws if not; empty arrays and unknown layouts return
        // null without any check.
        if (views.length != 0) {
            if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
                return null;
            }
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            return null;
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String tag) {
        // A null tag and a tag missing from DataBindingLayouts.layoutIds both give 0, the same
        // value the lookup table uses for unknown layouts.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = (Integer) DataBindingLayouts.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 matches the four dependency mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new io.garbebex.widgets.DataBinderMapperImpl());
        result.add(new io.common.ui.DataBinderMapperImpl());
        result.add(new io.profile.api.DataBinderMapperImpl());
        return result;
    }
}
