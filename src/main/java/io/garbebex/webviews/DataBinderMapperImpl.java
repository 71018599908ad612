/*
 * Maps the three webview layouts to their generated data bindings. b turns a layout resource id
 * into a local constant through layoutIdLookup, checks the root view's tag against the expected
 * tag, collects the bound views, builds the binding and marks it fully dirty. getLayoutId does the
 * reverse lookup from tag to layout id, and collectDependencies lists the mappers this one relies
 * on.
 */
package io.garbebex.webviews;

import io.garbebex.R;

import app.webview.layouts.LayoutIdMap;

import bindings.ActivityWebviewContextBinding;
import bindings.FragmentWebviewContextBinding;
import bindings.WebviewBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_ACTIVITYWEBVIEWCONTEXT = 1;

    private static final int LAYOUT_FRAGMENTWEBVIEWCONTEXT = 2;

    private static final int LAYOUT_WEBVIEW = 3;

    /**
     * SparseIntArray.get returns 0 for an unknown key, which is why the constants start at 1 and b
     * and c test for a value above 0.
     */
    public static final SparseIntArray layoutIdLookup = new SparseIntArray(3);

    static {
        layoutIdLookup.put(R.layout.activity_webview_context, LAYOUT_ACTIVITYWEBVIEWCONTEXT);
        layoutIdLookup.put(R.layout.fragment_webview_context, LAYOUT_FRAGMENTWEBVIEWCONTEXT);
        layoutIdLookup.put(R.layout.webview, LAYOUT_WEBVIEW);
    }

    @Override
    public final ViewDataBinding b(int layoutId, View view) {
        // For example, R.layout.webview gives 3 and selects the last case, while an id from
        // another module gives 0 and ends at the null return.
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // This check runs before the switch, so a known layout whose root has no tag always
            // throws.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYWEBVIEWCONTEXT: {
                    if ("layout/activity_webview_context_0".equals(tag)) {
                        // Asks ViewDataBinding.p for three views using the binding's viewsWithIds
                        // table. Slot 0 is the root ConstraintLayout, slot 1 the progress
                        // indicator and slot 2 the WebView.
                        Object[] boundViews = ViewDataBinding.p(view, 3, null, ActivityWebviewContextBinding.viewsWithIds);
                        ActivityWebviewContextBinding binding = new ActivityWebviewContextBinding(view, (WebView) boundViews[2], null, (LinearProgressIndicator) boundViews[1]);
                        // With all bits set, every binding expression counts as pending.
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) boundViews[0]).setTag(null);
                        binding.boundView.setTag(null);
                        binding.v(view);
                        binding.n();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_webview_context is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWEBVIEWCONTEXT: {
                    if ("layout/fragment_webview_context_0".equals(tag)) {
                        // This binding takes only the root view; no bound views are collected for
                        // it.
                        return new FragmentWebviewContextBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_webview_context is invalid. Received: " + tag);
                }
                case  LAYOUT_WEBVIEW: {
                    if ("layout/webview_0".equals(tag)) {
                        // Two slots here: slot 0 is the root RelativeLayout and slot 1 the
                        // WebView.
                        Object[] boundViews = ViewDataBinding.p(view, 2, null, WebviewBinding.viewsWithIds);
                        WebviewBinding binding = new WebviewBinding(null, view, (WebView) boundViews[1]);
                        binding.dirtyFlags = -1L;
                        ((RelativeLayout) boundViews[0]).setTag(null);
                        binding.v(view);
                        binding.n();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for webview is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding c(View[] views, int layoutId) {
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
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
        Integer tmpVal = (Integer) LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new io.garbebex.widgets.DataBinderMapperImpl());
        result.add(new io.common.ui.DataBinderMapperImpl());
        result.add(new io.profile.api.DataBinderMapperImpl());
        return result;
    }
}
