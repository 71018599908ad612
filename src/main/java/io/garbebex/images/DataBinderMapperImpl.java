/*
 * Data binding mapper for this module, with one registered layout id. b builds the binding for a
 * tagged root view of that layout. c only validates input that has several roots and always
 * returns null. d turns a tag into a layout id through LayoutIdLookup, and a lists three other
 * modules' mappers.
 */
package io.garbebex.images;

import util.HashCombiner;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import layouts.LayoutIdLookup;

import bindings.ToolbarHolder;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the internal binding ids handled below.
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        // Value 1 is the case b handles. A layout id missing from the map reads back as 0, which
        // both b and c treat as unknown.
        layoutIds.put(2131558769, 1);
    }

    @Override
    public final List a() {
        ArrayList list = new ArrayList<>(3);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new io.garbebex.widgets.DataBinderMapperImpl());
        list.add(new io.common.ui.DataBinderMapperImpl());
        return list;
    }

    @Override
    public final ViewDataBinding b(int layoutId, View view) {
        // An unregistered id gives 0 and falls through to the null return.
        int check = layoutIds.get(layoutId);
        if (check > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // For id 1 the tag must equal layout/img_picker_fragment_0 exactly. For example, the
            // tag layout/img_picker_fragment_1 throws IllegalArgumentException, with a message
            // built from the received tag.
            if (check == 1) {
                if (!"layout/img_picker_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for img_picker_fragment is invalid. Received: "));
                }
                return new ToolbarHolder(view);
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding c(View[] views, int layoutId) {
        if (views.length == 0) {
            return null;
        }
        // Only the first view's tag is checked. Even a registered id with a tagged first view
        // still ends in null.
        int check = layoutIds.get(layoutId);
        if (check > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final int d(String tag) {
        Integer valueOf;
        if (tag != null) {
           valueOf = (Integer) LayoutIdLookup.KEYS.get(tag);
        } else {
            valueOf = null;
        }
        // A null tag, or a tag missing from KEYS, gives 0.
        return valueOf != null ? valueOf.intValue() : 0;
    }
}
