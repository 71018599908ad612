/*
 * Data binding mapper for two layouts, the home screen and the web view screen. A static table
 * maps each layout resource to a small code, and b uses that code to check the root view's tag and
 * build the matching binding. collectDependencies lists the other modules' mappers, which handle
 * layouts this one does not know. getLayoutId resolves layout names through LayoutRegistry.
 */
package io.garbebex.home;

import io.garbebex.R;

import app.home.databinding.HomeMenuBinding;
import app.home.databinding.WebViewToolbarBinding;

import view.WebToolbar;

import util.HashCombiner;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.layouts.LayoutRegistry;

import io.garbebex.home.ui.root.menu.view.GarbebexBottomNavigationView;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray returns 0 for a key it lacks, so any layout not listed here reads as code 0.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(R.layout.activity_home, 1);
        layoutIds.put(R.layout.activity_webview, 2);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity matches the eight mappers added below.
        ArrayList<DataBinderMapper> list = new ArrayList<>(8);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new io.garbebex.DataBinderMapperImpl());
        list.add(new io.garbebex.valtara.DataBinderMapperImpl());
        list.add(new io.garbebex.widgets.DataBinderMapperImpl());
        list.add(new io.common.resources.DataBinderMapperImpl());
        list.add(new io.common.ui.DataBinderMapperImpl());
        list.add(new io.home.widgets.DataBinderMapperImpl());
        list.add(new io.profile.api.DataBinderMapperImpl());
        return list;
    }

    @Override
    public final ViewDataBinding b(int i, View view) {
        int layoutId = layoutIds.get(i);
        // Code 0 means the layout is unknown here, and the method falls through to return null.
        if (layoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (layoutId == 1) {
                // The tag must match the expected string exactly; any other value throws with a
                // message that includes the received tag.
                if (!"layout/activity_home_0".equals(tag)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for activity_home is invalid. Received: "));
                }
                Object[] views = ViewDataBinding.p(view, 5, null, HomeMenuBinding.sViewsWithIds);
                GarbebexBottomNavigationView bottomNavigation = (GarbebexBottomNavigationView) views[2];
                FragmentContainerView container = (FragmentContainerView) views[1];
                FrameLayout frame4 = (FrameLayout) views[4];
                FrameLayout frame3 = (FrameLayout) views[3];
                HomeMenuBinding binding = new HomeMenuBinding(null, view, bottomNavigation, frame4, frame3);
                // All bits are set so the first pass treats every binding as dirty and refreshes
                // all of it.
                binding.dirtyFlags = -1L;
                ((RelativeLayout) views[0]).setTag(null);
                binding.setRootTag(view);
                // The tag on the view at index 0 is cleared and the binding is recorded as the
                // root's tag before invalidateAll schedules the first bind.
                binding.invalidateAll();
                return binding;
            }
            if (layoutId == 2) {
                if (!"layout/activity_webview_0".equals(tag)) {
                    throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for activity_webview is invalid. Received: "));
                }
                // This layout has includes, so the include table is passed as well, and four views
                // are gathered against five for the home layout.
                Object[] views = ViewDataBinding.p(view, 4, WebViewToolbarBinding.sIncludes, WebViewToolbarBinding.sViewsWithIds);
                WebToolbar webToolbar = (WebToolbar) views[1];
                ProgressBar progressBar = (ProgressBar) views[2];
                WebView webView = (WebView) views[3];
                WebViewToolbarBinding binding = new WebViewToolbarBinding(null, view, webToolbar, progressBar, webView);
                binding.dirtyFlags = -1L;
                // Link the included toolbar binding back to its parent.
                ViewDataBinding included = binding.toolbar;
                if (included != null) {
                    included.mContainingBinding = binding;
                }
                ((ConstraintLayout) views[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding c(View[] views, int i) {
        // An empty array yields null.
        if (views.length == 0) {
            return null;
        }
        // Null is returned for an unknown layout or when the first view is tagged. An untagged
        // first view of a known layout throws, so this method never builds a binding.
        if (layoutIds.get(i) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String str) {
        Integer num;
        // A null name and a name missing from the registry both give 0.
        if (str == null || (num = (Integer) LayoutRegistry.layouts.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }
}
