/*
 * Builds data binding objects for this module's eleven layouts: a static table maps each R.layout
 * id to a small case number, and b uses that number to demand an exact tag on the root view and
 * construct the matching binding class. Six of the eleven cases share one order: collect the views
 * with ViewDataBinding.p, construct the binding, set dirtyFlags to -1L, clear the root's tag, then
 * call v and n. Layout ids missing from the table look up as 0, so b and c return null for them.
 * getLayoutId resolves tag strings through UiLayoutIdLookup.keys, and collectDependencies lists
 * two further mappers.
 */
package io.common.ui;

import io.garbebex.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.background.GarbebexLinearLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

import java.util.ArrayList;
import java.util.List;

import app.ui.bindings.AvatarItemBinding;
import app.ui.bindings.CountdownBinding;
import app.ui.bindings.DialogButtonsBinding;
import app.ui.bindings.LiveBattleBinding;
import app.ui.bindings.ListItemBinding;
import app.ui.bindings.PairingBinding;
import app.ui.bindings.SingleCountdownBinding;
import app.ui.bindings.SingleTextBinding;
import app.ui.bindings.SummaryItemBinding;
import app.ui.bindings.TextPairBinding;
import app.ui.bindings.TimePickerBinding;

import uikeys.UiLayoutIdLookup;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers for the switch in b, starting at 1 because SparseIntArray.get returns 0 for an
   * absent key, so 0 has to mean that a layout is not handled here.
   */
  private static final int LAYOUT_BOTTOMSHEETCUSTOM = 1;

  private static final int LAYOUT_DIALOGLIVEROOMPERMISSIONDENIED = 2;

  private static final int LAYOUT_DIALOGPERMISSIONASK = 3;

  private static final int LAYOUT_LAYOUTTIMEPICKER = 4;

  private static final int LAYOUT_VIEWCHINGARITABBUTTON = 5;

  private static final int LAYOUT_VIEWCHINGARITABBUTTONBADGE = 6;

  private static final int LAYOUT_VIEWCHINGARITABDEFAULT = 7;

  private static final int LAYOUT_VIEWCHINGARITABDEFAULTBADGE = 8;

  private static final int LAYOUT_VIEWSNACKBARERROR = 9;

  private static final int LAYOUT_VIEWSNACKBARSUCCESS = 10;

  private static final int LAYOUT_VIEWSYNCCONTACT = 11;

  /**
   * Keys are R.layout ids and values the case numbers above; it is filled once in the static block
   * below, and b and c only read it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_custom, LAYOUT_BOTTOMSHEETCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_room_permission_denied, LAYOUT_DIALOGLIVEROOMPERMISSIONDENIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_ask, LAYOUT_DIALOGPERMISSIONASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_time_picker, LAYOUT_LAYOUTTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_garbebex_tab_button, LAYOUT_VIEWCHINGARITABBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_garbebex_tab_button_badge, LAYOUT_VIEWCHINGARITABBUTTONBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_garbebex_tab_default, LAYOUT_VIEWCHINGARITABDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_garbebex_tab_default_badge, LAYOUT_VIEWCHINGARITABDEFAULTBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_snackbar_error, LAYOUT_VIEWSNACKBARERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_snackbar_success, LAYOUT_VIEWSNACKBARSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sync_contact, LAYOUT_VIEWSYNCCONTACT);
  }

  @Override
  public final ViewDataBinding b(int layoutId, View view) {
    // For example, R.layout.dialog_permission_ask yields 3 and reaches that case, while a layout
    // id this table lacks yields 0 and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag at all fails here, before any case checks the tag's
      // text.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETCUSTOM: {
          // Each case accepts only the exact string layout/<name>_0; a tag for another layout, or
          // an object that is not that string, throws IllegalArgumentException naming the received
          // tag.
          if (!"layout/bottom_sheet_custom_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for bottom_sheet_custom is invalid. Received: " + tag);
          }
          Object viewIds = LiveBattleBinding.viewIdMap;
          // Six views are collected: the casts read index 0 as the root LinearLayout, 1 and 3 as
          // text views, 2 as an image and 4 and 5 as buttons.
          Object[] boundViews = ViewDataBinding.p(view, 6, null, LiveBattleBinding.viewIdMap);
          PrimaryGradientButton secondButton = (PrimaryGradientButton) boundViews[5];
          PrimaryGradientButton firstButton = (PrimaryGradientButton) boundViews[4];
          MaterialTextView messageText = (MaterialTextView) boundViews[3];
          MaterialTextView titleText = (MaterialTextView) boundViews[1];
          ImageView iconView = (ImageView) boundViews[2];
          LiveBattleBinding binding = new LiveBattleBinding(0, view, null);
          // -1L has all 64 bits set, so every flag in dirtyFlags starts out set; the next line
          // then clears the root's tag, which held the layout marker checked above.
          binding.dirtyFlags = -1L;
          ((LinearLayout) boundViews[0]).setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
        case  LAYOUT_DIALOGLIVEROOMPERMISSIONDENIED: {
          // These cases run the test the other way round: a matching tag returns the binding built
          // straight from the view, and only a mismatch reaches the throw, with no view lookup
          // through p here.
          if ("layout/dialog_live_room_permission_denied_0".equals(tag)) {
            return new PairingBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_room_permission_denied is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONASK: {
          if ("layout/dialog_permission_ask_0".equals(tag)) {
            return new DialogButtonsBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_ask is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTIMEPICKER: {
          if (!"layout/layout_time_picker_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_time_picker is invalid. Received: " + tag);
          }
          Object viewIds = TimePickerBinding.viewIdMap;
          // Three views: index 0 is the root GarbebexLinearLayout, 1 is the TimePicker and 2 is
          // the button.
          Object[] boundViews = ViewDataBinding.p(view, 3, null, TimePickerBinding.viewIdMap);
          PrimaryGradientButton button = (PrimaryGradientButton) boundViews[2];
          TimePicker picker = (TimePicker) boundViews[1];
          // The constructor receives the button and picker directly; the root at index 0 is used
          // only to clear its tag afterwards.
          TimePickerBinding binding = new TimePickerBinding(null, view, button, picker);
          binding.dirtyFlags = -1L;
          ((GarbebexLinearLayout) boundViews[0]).setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
        case  LAYOUT_VIEWCHINGARITABBUTTON: {
          if (!"layout/view_garbebex_tab_button_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_garbebex_tab_button is invalid. Received: " + tag);
          }
          // With a count of 1 and no id map, the array has only index 0, the root, which for this
          // layout is itself a MaterialTextView.
          MaterialTextView labelView = (MaterialTextView) ViewDataBinding.p(view, 1, null, null)[0];
          SingleTextBinding binding = new SingleTextBinding(null, view, labelView);
          binding.dirtyFlags = -1L;
          // Unlike the multi-view cases, this one clears the tag through binding.textView and
          // stores the binding on the root under a keyed tag instead of calling v.
          binding.textView.setTag(null);
          // binds the binding to its root view
          view.setTag(2131362744, binding);
          binding.n();
          return binding;
        }
        case  LAYOUT_VIEWCHINGARITABBUTTONBADGE: {
          if (!"layout/view_garbebex_tab_button_badge_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_garbebex_tab_button_badge is invalid. Received: " + tag);
          }
          Object viewIds = TextPairBinding.viewIdMap;
          // Three views: the RelativeLayout root at 0, the label at 1 and the badge at 2; the
          // constructor takes the badge before the label.
          Object[] boundViews = ViewDataBinding.p(view, 3, null, TextPairBinding.viewIdMap);
          MaterialTextView badgeView = (MaterialTextView) boundViews[2];
          MaterialTextView labelView = (MaterialTextView) boundViews[1];
          TextPairBinding binding = new TextPairBinding(null, view, badgeView, labelView);
          binding.dirtyFlags = -1L;
          ((RelativeLayout) boundViews[0]).setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
        case  LAYOUT_VIEWCHINGARITABDEFAULT: {
          if (!"layout/view_garbebex_tab_default_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_garbebex_tab_default is invalid. Received: " + tag);
          }
          MaterialTextView labelView = (MaterialTextView) ViewDataBinding.p(view, 1, null, null)[0];
          // Same steps as the single-view tab button case, producing a SingleCountdownBinding
          // instead.
          SingleCountdownBinding binding = new SingleCountdownBinding(null, view, labelView);
          binding.dirtyFlags = -1L;
          binding.textView.setTag(null);
          // binds the binding to its root view
          view.setTag(2131362744, binding);
          binding.n();
          return binding;
        }
        case  LAYOUT_VIEWCHINGARITABDEFAULTBADGE: {
          if (!"layout/view_garbebex_tab_default_badge_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_garbebex_tab_default_badge is invalid. Received: " + tag);
          }
          Object viewIds = CountdownBinding.viewIdMap;
          // Same index layout as the tab button badge case: root at 0, label at 1, badge at 2, and
          // the badge passed first to the constructor.
          Object[] boundViews = ViewDataBinding.p(view, 3, null, CountdownBinding.viewIdMap);
          MaterialTextView badgeView = (MaterialTextView) boundViews[2];
          MaterialTextView labelView = (MaterialTextView) boundViews[1];
          CountdownBinding binding = new CountdownBinding(null, view, badgeView, labelView);
          binding.dirtyFlags = -1L;
          ((RelativeLayout) boundViews[0]).setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
        case  LAYOUT_VIEWSNACKBARERROR: {
          if (!"layout/view_snackbar_error_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_snackbar_error is invalid. Received: " + tag);
          }
          Object viewIds = ListItemBinding.viewIdMap;
          // The error and success snackbar cases read the same three-view shape, a RelativeLayout
          // root at 0, an image at 1 and text at 2, and differ only in the binding class built.
          Object[] boundViews = ViewDataBinding.p(view, 3, null, ListItemBinding.viewIdMap);
          AppCompatImageView iconView = (AppCompatImageView) boundViews[1];
          AppCompatTextView messageView = (AppCompatTextView) boundViews[2];
          ListItemBinding binding = new ListItemBinding(0, view, null);
          binding.dirtyFlags = -1L;
          ((RelativeLayout) boundViews[0]).setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
        case  LAYOUT_VIEWSNACKBARSUCCESS: {
          if (!"layout/view_snackbar_success_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for view_snackbar_success is invalid. Received: " + tag);
          }
          Object viewIds = SummaryItemBinding.viewIdMap;
          Object[] boundViews = ViewDataBinding.p(view, 3, null, SummaryItemBinding.viewIdMap);
          AppCompatImageView iconView = (AppCompatImageView) boundViews[1];
          AppCompatTextView messageView = (AppCompatTextView) boundViews[2];
          SummaryItemBinding binding = new SummaryItemBinding(0, view, null);
          binding.dirtyFlags = -1L;
          ((RelativeLayout) boundViews[0]).setTag(null);
          binding.v(view);
          binding.n();
          return binding;
        }
        case  LAYOUT_VIEWSYNCCONTACT: {
          if ("layout/view_sync_contact_0".equals(tag)) {
            return new AvatarItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for view_sync_contact is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the lookup gave 0, that is for any layout id not put in the table.
    return null;
  }

  @Override
  public final ViewDataBinding c(View[] views, int layoutId) {
    // An empty array returns null before the lookup, so views[0] below always exists.
    if(views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked; once that passes, and for every id the table lacks,
    // the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag gives 0, the same value as a tag absent from UiLayoutIdLookup.keys.
    if (tag == null) {
      return 0;
    }
    // The cast expects the map's values to be Integer; the null test before unboxing keeps an
    // unknown tag from throwing.
    Integer tmpVal = (Integer) UiLayoutIdLookup.keys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Two mappers: the androidx base adapters one and the io.common.resources mapper, whose own
    // dependency list in turn names the base adapters mapper again.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new io.common.resources.DataBinderMapperImpl());
    return result;
  }
}
