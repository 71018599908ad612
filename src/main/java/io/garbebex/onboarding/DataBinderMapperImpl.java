/*
 * Turns inflated onboarding views into their generated binding objects, keyed by layout resource
 * ID. A static table maps each of ten layout resources to a local case number. b looks that number
 * up, checks that the view's tag names the matching layout, and builds the binding for that case.
 * d resolves a layout tag string to its resource ID, c handles the multi-view form, and a lists
 * five other mapper instances.
 */
package io.garbebex.onboarding;

import layouts.LayoutIds;

import binding.AppLangLayoutBindingImpl;
import app.onboarding.binding.ButtonListBindingImpl;
import app.onboarding.binding.ContentLanguageBindingImpl;
import app.onboarding.binding.ContentListBindingImpl;
import binding.LangVideoItemBindingImpl;
import binding.LangVideoSelectedItemBindingImpl;
import app.onboarding.binding.LanguageSelectBindingImpl;
import binding.VideoContentCategoryItemBindingImpl;
import binding.VideoContentCategorySelectedItemBindingImpl;
import binding.VideoLanguageBottomSheetBindingImpl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.common.ui.views.buttons.PrimaryGradientButton;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Case numbers used by the switch in b. They start at 1 because SparseIntArray.get returns 0
     * for a missing key, so 0 can stand for "not a layout of this mapper".
     */
    private static final int LAYOUT_ACTIVITYCONTENTLANG = 1;

    private static final int LAYOUT_ACTIVITYINTERESTS = 2;

    private static final int LAYOUT_ACTIVITYVIDEOCONTENTLANGUAGE = 3;

    private static final int LAYOUT_APPLANGUAGEBOTTOMSHEET = 4;

    private static final int LAYOUT_ITEMAPPLANGLAYOUT = 5;

    private static final int LAYOUT_LANGVIDEOADAPTERITEM = 6;

    private static final int LAYOUT_LANGVIDEOSELECTEDADAPTERITEM = 7;

    private static final int LAYOUT_VIDEOCONTENTCATEGORYADAPTERITEM = 8;

    private static final int LAYOUT_VIDEOCONTENTCATEGORYADAPTERSELECTEDITEM = 9;

    private static final int LAYOUT_VIDEOLANGUAGEBOTTOMSHEET = 10;

    /**
     * Sized for the ten entries put in the static block below; keys are R.layout resource IDs and
     * values are the case constants above.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(10);

    static {
        // Each layout maps to exactly one case, and a resource ID not put here reads back as 0 in
        // b and c.
        layoutIdMap.put(R.layout.activity_content_lang, LAYOUT_ACTIVITYCONTENTLANG);
        layoutIdMap.put(R.layout.activity_interests, LAYOUT_ACTIVITYINTERESTS);
        layoutIdMap.put(R.layout.activity_video_content_language, LAYOUT_ACTIVITYVIDEOCONTENTLANGUAGE);
        layoutIdMap.put(R.layout.app_language_bottom_sheet, LAYOUT_APPLANGUAGEBOTTOMSHEET);
        layoutIdMap.put(R.layout.item_app_lang_layout, LAYOUT_ITEMAPPLANGLAYOUT);
        layoutIdMap.put(R.layout.lang_video_adapter_item, LAYOUT_LANGVIDEOADAPTERITEM);
        layoutIdMap.put(R.layout.lang_video_selected_adapter_item, LAYOUT_LANGVIDEOSELECTEDADAPTERITEM);
        layoutIdMap.put(R.layout.video_content_category_adapter_item, LAYOUT_VIDEOCONTENTCATEGORYADAPTERITEM);
        layoutIdMap.put(R.layout.video_content_category_adapter_selected_item, LAYOUT_VIDEOCONTENTCATEGORYADAPTERSELECTEDITEM);
        layoutIdMap.put(R.layout.video_language_bottom_sheet, LAYOUT_VIDEOLANGUAGEBOTTOMSHEET);
    }

    /**
     * Returns a binding only for a layout found in layoutIdMap; for any other ID it returns null
     * without touching the view. For a known layout, the view's plain tag must be the string
     * "layout/<name>_0" of that same layout, or an exception is thrown, so any other tag is
     * rejected rather than bound to the wrong class. Example: R.layout.activity_interests gives
     * case 2, and the tag "layout/activity_interests_0" yields a ContentListBindingImpl.
     */
    @Override
    public final ViewDataBinding b(int layoutId, View view) {
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout with no tag at all fails here with a RuntimeException, before any
            // per-case tag comparison.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                // Cases 1 to 3 hand the whole view to the binding constructor; the remaining cases
                // build the binding here from the views stored in the returned array.
                case  LAYOUT_ACTIVITYCONTENTLANG: {
                    // equals is called on the literal, so a tag that is not a String simply fails
                    // the match instead of throwing ClassCastException.
                    if ("layout/activity_content_lang_0".equals(tag)) {
                        return new ContentLanguageBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_content_lang is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINTERESTS: {
                    if ("layout/activity_interests_0".equals(tag)) {
                        return new ContentListBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_interests is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIDEOCONTENTLANGUAGE: {
                    if ("layout/activity_video_content_language_0".equals(tag)) {
                        return new LanguageSelectBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_content_language is invalid. Received: " + tag);
                }
                case  LAYOUT_APPLANGUAGEBOTTOMSHEET: {
                    if ("layout/app_language_bottom_sheet_0".equals(tag)) {
                        // The returned array is read at slots 0 to 5, so the count 6 must stay in
                        // step with the slot indices and with sViewsWithIds. Each slot is cast to
                        // the widget type expected there, and a mismatch surfaces as
                        // ClassCastException.
                        Object[] bindings = ViewDataBinding.p(view, 6, null, ButtonListBindingImpl.sViewsWithIds);
                        PrimaryGradientButton button = (PrimaryGradientButton) bindings[5];
                        AppCompatImageView imageView = (AppCompatImageView) bindings[2];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        RecyclerView recyclerView = (RecyclerView) bindings[4];
                        AppCompatTextView textView = (AppCompatTextView) bindings[3];
                        RelativeLayout headerLayout = (RelativeLayout) bindings[1];
                        ButtonListBindingImpl binding = new ButtonListBindingImpl(null, view, button, imageView, rootLayout, recyclerView);
                        // -1L has all 64 bits set, so every dirty flag of the new binding starts
                        // out set.
                        binding.mDirtyFlags = -1L;
                        // The plain tag on the slot-0 root layout is cleared after the binding is
                        // constructed.
                        binding.rootLayout.setTag(null);
                        // The binding is stored on the view under a resource-ID key, separate from
                        // the plain tag checked above, so it can be read back from the view with
                        // that same key.
                        view.setTag(2131362744, binding);
                        // n() is called last, after the flags and tags are in place.
                        binding.n();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for app_language_bottom_sheet is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMAPPLANGLAYOUT: {
                    if ("layout/item_app_lang_layout_0".equals(tag)) {
                        // Four slots here: 0 is the container layout, 1 the text, 2 the image and
                        // 3 a plain View. The constructor takes them in a different order than
                        // their slot numbers.
                        Object[] bindings = ViewDataBinding.p(view, 4, null, AppLangLayoutBindingImpl.viewsWithIds);
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        View childView = (View) bindings[3];
                        AppCompatImageView imageView = (AppCompatImageView) bindings[2];
                        TextView textView = (TextView) bindings[1];
                        AppLangLayoutBindingImpl binding = new AppLangLayoutBindingImpl(null, view, rootLayout, childView, imageView, textView);
                        binding.dirtyFlags = -1L;
                        // Here the tag is cleared through the binding's container field rather
                        // than through a local taken from the array.
                        binding.container.setTag(null);
                        view.setTag(2131362744, binding);
                        binding.n();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_app_lang_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_LANGVIDEOADAPTERITEM: {
                    if ("layout/lang_video_adapter_item_0".equals(tag)) {
                        // Slot 0 is a CardView whose tag is cleared below; the views in slots 1 to
                        // 3 go to the constructor.
                        Object[] bindings = ViewDataBinding.p(view, 5, null, LangVideoItemBindingImpl.viewsWithIds);
                        ConstraintLayout layout = (ConstraintLayout) bindings[1];
                        AppCompatImageView imageView = (AppCompatImageView) bindings[4];
                        AppCompatTextView textView = (AppCompatTextView) bindings[3];
                        AppCompatTextView secondTextView = (AppCompatTextView) bindings[2];
                        LangVideoItemBindingImpl binding = new LangVideoItemBindingImpl(null, view, layout, textView, secondTextView);
                        binding.dirtyFlags = -1L;
                        ((CardView) bindings[0]).setTag(null);
                        // Cases 6 to 9 call v(view) where cases 4, 5 and 10 set the keyed tag on
                        // the view directly.
                        binding.v(view);
                        binding.n();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for lang_video_adapter_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LANGVIDEOSELECTEDADAPTERITEM: {
                    if ("layout/lang_video_selected_adapter_item_0".equals(tag)) {
                        // Same slots and steps as the unselected item in case 6, built into the
                        // selected-item binding class.
                        Object[] bindings = ViewDataBinding.p(view, 5, null, LangVideoSelectedItemBindingImpl.viewsWithIds);
                        ConstraintLayout layout = (ConstraintLayout) bindings[1];
                        AppCompatImageView imageView = (AppCompatImageView) bindings[4];
                        AppCompatTextView textView = (AppCompatTextView) bindings[3];
                        AppCompatTextView secondTextView = (AppCompatTextView) bindings[2];
                        LangVideoSelectedItemBindingImpl binding = new LangVideoSelectedItemBindingImpl(null, view, layout, textView, secondTextView);
                        binding.dirtyFlags = -1L;
                        ((CardView) bindings[0]).setTag(null);
                        binding.v(view);
                        binding.n();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for lang_video_selected_adapter_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCONTENTCATEGORYADAPTERITEM: {
                    if ("layout/video_content_category_adapter_item_0".equals(tag)) {
                        // Four slots: 0 is the CardView, 1 a FrameLayout, 2 the image and 3 the
                        // text, with slots 1 to 3 passed in that order.
                        Object[] bindings = ViewDataBinding.p(view, 4, null, VideoContentCategoryItemBindingImpl.viewsWithIds);
                        FrameLayout layout = (FrameLayout) bindings[1];
                        AppCompatImageView imageView = (AppCompatImageView) bindings[2];
                        AppCompatTextView textView = (AppCompatTextView) bindings[3];
                        VideoContentCategoryItemBindingImpl binding = new VideoContentCategoryItemBindingImpl(null, view, layout, imageView, textView);
                        binding.dirtyFlags = -1L;
                        ((CardView) bindings[0]).setTag(null);
                        binding.v(view);
                        binding.n();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for video_content_category_adapter_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOCONTENTCATEGORYADAPTERSELECTEDITEM: {
                    if ("layout/video_content_category_adapter_selected_item_0".equals(tag)) {
                        // Slots 0 to 3 match case 8, and slot 4 holds an extra image view.
                        Object[] bindings = ViewDataBinding.p(view, 5, null, VideoContentCategorySelectedItemBindingImpl.viewsWithIds);
                        AppCompatImageView checkView = (AppCompatImageView) bindings[4];
                        FrameLayout layout = (FrameLayout) bindings[1];
                        AppCompatImageView imageView = (AppCompatImageView) bindings[2];
                        AppCompatTextView textView = (AppCompatTextView) bindings[3];
                        VideoContentCategorySelectedItemBindingImpl binding = new VideoContentCategorySelectedItemBindingImpl(null, view, layout, imageView, textView);
                        binding.dirtyFlags = -1L;
                        ((CardView) bindings[0]).setTag(null);
                        binding.v(view);
                        binding.n();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for video_content_category_adapter_selected_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOLANGUAGEBOTTOMSHEET: {
                    if ("layout/video_language_bottom_sheet_0".equals(tag)) {
                        // Seven slots, 0 to 6; only the text view at slot 4 and the root layout at
                        // slot 0 reach the constructor.
                        Object[] bindings = ViewDataBinding.p(view, 7, null, VideoLanguageBottomSheetBindingImpl.viewsWithIds);
                        PrimaryGradientButton button = (PrimaryGradientButton) bindings[6];
                        AppCompatImageView imageView = (AppCompatImageView) bindings[2];
                        AppCompatTextView textView = (AppCompatTextView) bindings[4];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        RecyclerView recyclerView = (RecyclerView) bindings[5];
                        AppCompatTextView secondTextView = (AppCompatTextView) bindings[3];
                        RelativeLayout headerLayout = (RelativeLayout) bindings[1];
                        VideoLanguageBottomSheetBindingImpl binding = new VideoLanguageBottomSheetBindingImpl(null, view, textView, rootLayout);
                        binding.dirtyFlags = -1L;
                        // As in case 5, the tag is cleared through the binding's container field.
                        binding.container.setTag(null);
                        view.setTag(2131362744, binding);
                        binding.n();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for video_language_bottom_sheet is invalid. Received: " + tag);
                }
            }
        }
        // Reached for any layout ID whose map value is 0, which means it is not one of the ten
        // layouts above.
        return null;
    }

    /**
     * Multi-view form: an empty array gives null, and a known layout whose first view has no tag
     * throws. Every other input also returns null, so no layout of this mapper gets a binding
     * through this path.
     */
    @Override
    public final ViewDataBinding c(View[] views, int layoutId) {
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; the rest of the array is never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Maps a layout tag string to its resource ID through the shared LayoutIds table. Null and
     * unknown tags both give 0, the same "not found" value that layoutIdMap uses.
     */
    @Override
    public final int d(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = (Integer) LayoutIds.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Builds a fresh list of five mapper instances on each call; the initial capacity of 5 matches
     * the number of entries added.
     */
    @Override
    public final List<DataBinderMapper> a() {
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new io.garbebex.widgets.DataBinderMapperImpl());
        result.add(new io.common.resources.DataBinderMapperImpl());
        result.add(new io.common.ui.DataBinderMapperImpl());
        result.add(new io.profile.api.DataBinderMapperImpl());
        return result;
    }
}
