/*
 * Turns a root view inflated from one of this module's layouts into its binding object. The static
 * layoutIds table maps each R.layout id to a case number from 1 to 36. Method b switches on that
 * number and compares the view's tag with the exact string expected for that layout. On a match it
 * either calls a one-argument binding constructor, or casts slots of the array returned by
 * ViewDataBinding.p to typed views and passes them to a binding constructor. collectDependencies
 * lists the mappers of other packages, and getLayoutId resolves a tag string through
 * BindingNameLookup.nameToId.
 */
package io.garbebex.profile;

import helpers.HashCombiner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

import bindingkeys.BindingNameLookup;

import app.binding.ActionListBindingImpl;
import app.binding.CardBinding;
import app.binding.ConstraintBackgroundBindingImpl;
import app.binding.CounterBindingImpl;
import app.binding.DualButtonBindingImpl;
import app.binding.FormBinding;
import app.binding.FrameTextBindingImpl;
import app.binding.GenderOptionsBinding;
import app.binding.ImageCardBinding;
import app.binding.ImageTextsBindingImpl;
import app.binding.ImageTwoTextCardBindingImpl;
import app.binding.ImageTwoTextItemBindingImpl;
import app.binding.ImageViewerBinding;
import app.binding.InfoListBinding;
import app.binding.InfoListBindingBase;
import app.binding.LabelBindingImpl;
import app.binding.PhoneBindingImpl;
import app.binding.PickerBinding;
import app.binding.ProfileDetailsBindingImpl;
import app.binding.ProfileEditFragmentBindingImpl;
import app.binding.ProfileFormBindingImpl;
import app.binding.ProfileHeaderBindingImpl;
import app.binding.ProfileHeaderBindingImpl2;
import bindings.ProfileHostBindingImpl;
import app.binding.ProfileOtpBinding;
import app.binding.ProfileStatsBindingImpl;
import app.binding.ProfilePhoneInputBindingImpl;
import app.binding.ProfileStatsBindingImpl2;
import app.binding.ReadMoreItemBindingImpl;
import app.binding.RecyclerBindingImpl;
import app.binding.RecyclerCardBindingImpl;
import app.binding.RecyclerItemBinding;
import app.binding.RecyclerSectionBinding;
import app.binding.RowBinding;
import app.binding.SimpleCardBinding;
import app.binding.StarRatingBindingImpl;
import app.binding.TextGridBinding;

import io.garbebex.profile.ui.edit.views.ProfileEditTextInputView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.background.GarbebexFrameLayout;
import io.common.ui.views.background.GarbebexLinearLayout;
import io.common.ui.views.background.GarbebexRelativeLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.image.WidgetImageView;
import io.common.ui.views.rating.StarRatingView;
import io.common.ui.views.text.readmore.ReadMoreTextView;
import io.common.ui.views.viewpager.NestedScrollableHost;
import io.home.widgets.toolbar.HomeToolbarView;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends DataBinderMapper so the data binding library can ask it for bindings by layout id. Its
 * only state is the static layoutIds table, shared by every instance and filled once at class
 * initialisation, so creating instances costs nothing beyond the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers run from 1 to 36 with no gaps, and 0 is never used, because b and c treat a
   * lookup result of 0 as a layout this mapper does not handle. Adding a layout takes three
   * changes that must agree: a new unique number, a put in the static block, and a case in b with
   * the exact tag string.
   */
  private static final int LAYOUT_ACTIVITYPROFILEHOST = 1;

  private static final int LAYOUT_ACTIVITYPROFILEIMAGEVIEWER = 2;

  private static final int LAYOUT_BOTTOMSHEETBIRTHDAYPICK = 3;

  private static final int LAYOUT_BOTTOMSHEETOTP = 4;

  private static final int LAYOUT_DIALOGASTRODELETECONFIRMATION = 5;

  private static final int LAYOUT_DIALOGGENDERSELECTION = 6;

  private static final int LAYOUT_FRAGMENTASTROEDITPROFILES = 7;

  private static final int LAYOUT_FRAGMENTPHONENUMBER = 8;

  private static final int LAYOUT_FRAGMENTPROFILEINFO = 9;

  private static final int LAYOUT_FRAGMENTPROFILEKUNDLI = 10;

  private static final int LAYOUT_FRAGMENTPROFILEROOMS = 11;

  private static final int LAYOUT_FRAGMENTROOTEDITPROFILE = 12;

  private static final int LAYOUT_ITEMASTROKUNDLI = 13;

  private static final int LAYOUT_ITEMPROFILEABOUT = 14;

  private static final int LAYOUT_ITEMPROFILEGALLERY = 15;

  private static final int LAYOUT_ITEMPROFILEGIFT = 16;

  private static final int LAYOUT_ITEMPROFILEHONOURLEVEL = 17;

  private static final int LAYOUT_ITEMPROFILEHONOURTOPFAN = 18;

  private static final int LAYOUT_ITEMPROFILEINFOSECTION = 19;

  private static final int LAYOUT_ITEMPROFILERATING = 20;

  private static final int LAYOUT_ITEMPROFILEROOM = 21;

  private static final int LAYOUT_ITEMPROFILESECTION = 22;

  private static final int LAYOUT_ITEMPROFILESPECIALIZATION = 23;

  private static final int LAYOUT_ITEMPROFILETITLE = 24;

  private static final int LAYOUT_POPUPPROFILEOPTION = 25;

  private static final int LAYOUT_VIEWPROFILEACTIONPANELASTROCREATOR = 26;

  private static final int LAYOUT_VIEWPROFILEACTIONPANELCONSUMER = 27;

  private static final int LAYOUT_VIEWPROFILEACTIONPANELCREATOR = 28;

  private static final int LAYOUT_VIEWPROFILECOUNTERS = 29;

  private static final int LAYOUT_VIEWPROFILEEDITTEXTINPUT = 30;

  private static final int LAYOUT_VIEWPROFILEGENDERSELECTORVIEW = 31;

  private static final int LAYOUT_VIEWPROFILEPHONEINPUTVIEW = 32;

  private static final int LAYOUT_VIEWUSERPROFILEASTROCREATORHEADER = 33;

  private static final int LAYOUT_VIEWUSERPROFILEASTROHEADER = 34;

  private static final int LAYOUT_VIEWUSERPROFILEHEADER = 35;

  /**
   * Numbered 36 although its case in b sits between 32 and 33. The order of cases in a switch does
   * not matter; only the uniqueness of the number and its registration in layoutIds do.
   */
  private static final int LAYOUT_VIEWPROFILEPHONEINPUT = 36;

  /**
   * Keys are R.layout resource ids of this module and values are the case numbers above. The
   * initial capacity of 36 equals the number of puts in the static block, so filling it needs no
   * growth. SparseIntArray.get returns 0 for a missing key, which is why the case numbers start at
   * 1. The field is public and its contents can still be changed, so a put from elsewhere changes
   * which layouts b and c recognise.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(36);

  static {
    // Runs once when the class initialises, before b, c or getLayoutId can read the table. If two
    // layouts were given the same number, b would send both to one case. The second layout's tag
    // would then fail that case's equals check, and b would throw instead of binding.
    layoutIds.put(io.garbebex.profile.R.layout.activity_profile_host, LAYOUT_ACTIVITYPROFILEHOST);
    layoutIds.put(io.garbebex.profile.R.layout.activity_profile_image_viewer, LAYOUT_ACTIVITYPROFILEIMAGEVIEWER);
    layoutIds.put(io.garbebex.profile.R.layout.bottom_sheet_birthday_pick, LAYOUT_BOTTOMSHEETBIRTHDAYPICK);
    layoutIds.put(io.garbebex.profile.R.layout.bottom_sheet_otp, LAYOUT_BOTTOMSHEETOTP);
    layoutIds.put(io.garbebex.profile.R.layout.dialog_astro_delete_confirmation, LAYOUT_DIALOGASTRODELETECONFIRMATION);
    layoutIds.put(io.garbebex.profile.R.layout.dialog_gender_selection, LAYOUT_DIALOGGENDERSELECTION);
    layoutIds.put(io.garbebex.profile.R.layout.fragment_astro_edit_profiles, LAYOUT_FRAGMENTASTROEDITPROFILES);
    layoutIds.put(io.garbebex.profile.R.layout.fragment_phone_number, LAYOUT_FRAGMENTPHONENUMBER);
    layoutIds.put(io.garbebex.profile.R.layout.fragment_profile_info, LAYOUT_FRAGMENTPROFILEINFO);
    layoutIds.put(io.garbebex.profile.R.layout.fragment_profile_kundli, LAYOUT_FRAGMENTPROFILEKUNDLI);
    layoutIds.put(io.garbebex.profile.R.layout.fragment_profile_rooms, LAYOUT_FRAGMENTPROFILEROOMS);
    layoutIds.put(io.garbebex.profile.R.layout.fragment_root_edit_profile, LAYOUT_FRAGMENTROOTEDITPROFILE);
    layoutIds.put(io.garbebex.profile.R.layout.item_astro_kundli, LAYOUT_ITEMASTROKUNDLI);
    layoutIds.put(io.garbebex.profile.R.layout.item_profile_about, LAYOUT_ITEMPROFILEABOUT);
    layoutIds.put(io.garbebex.profile.R.layout.item_profile_gallery, LAYOUT_ITEMPROFILEGALLERY);
    layoutIds.put(io.garbebex.profile.R.layout.item_profile_gift, LAYOUT_ITEMPROFILEGIFT);
    layoutIds.put(io.garbebex.profile.R.layout.item_profile_honour_level, LAYOUT_ITEMPROFILEHONOURLEVEL);
    layoutIds.put(io.garbebex.profile.R.layout.item_profile_honour_top_fan, LAYOUT_ITEMPROFILEHONOURTOPFAN);
    layoutIds.put(io.garbebex.profile.R.layout.item_profile_info_section, LAYOUT_ITEMPROFILEINFOSECTION);
    layoutIds.put(io.garbebex.profile.R.layout.item_profile_rating, LAYOUT_ITEMPROFILERATING);
    layoutIds.put(io.garbebex.profile.R.layout.item_profile_room, LAYOUT_ITEMPROFILEROOM);
    layoutIds.put(io.garbebex.profile.R.layout.item_profile_section, LAYOUT_ITEMPROFILESECTION);
    layoutIds.put(io.garbebex.profile.R.layout.item_profile_specialization, LAYOUT_ITEMPROFILESPECIALIZATION);
    layoutIds.put(io.garbebex.profile.R.layout.item_profile_title, LAYOUT_ITEMPROFILETITLE);
    layoutIds.put(io.garbebex.profile.R.layout.popup_profile_option, LAYOUT_POPUPPROFILEOPTION);
    layoutIds.put(io.garbebex.profile.R.layout.view_profile_action_panel_astro_creator, LAYOUT_VIEWPROFILEACTIONPANELASTROCREATOR);
    layoutIds.put(io.garbebex.profile.R.layout.view_profile_action_panel_consumer, LAYOUT_VIEWPROFILEACTIONPANELCONSUMER);
    layoutIds.put(io.garbebex.profile.R.layout.view_profile_action_panel_creator, LAYOUT_VIEWPROFILEACTIONPANELCREATOR);
    layoutIds.put(io.garbebex.profile.R.layout.view_profile_counters, LAYOUT_VIEWPROFILECOUNTERS);
    layoutIds.put(io.garbebex.profile.R.layout.view_profile_edit_text_input, LAYOUT_VIEWPROFILEEDITTEXTINPUT);
    layoutIds.put(io.garbebex.profile.R.layout.view_profile_gender_selector_view, LAYOUT_VIEWPROFILEGENDERSELECTORVIEW);
    layoutIds.put(io.garbebex.profile.R.layout.view_profile_phone_input_view, LAYOUT_VIEWPROFILEPHONEINPUTVIEW);
    layoutIds.put(io.garbebex.profile.R.layout.view_user_profile_astro_creator_header, LAYOUT_VIEWUSERPROFILEASTROCREATORHEADER);
    layoutIds.put(io.garbebex.profile.R.layout.view_user_profile_astro_header, LAYOUT_VIEWUSERPROFILEASTROHEADER);
    layoutIds.put(io.garbebex.profile.R.layout.view_user_profile_header, LAYOUT_VIEWUSERPROFILEHEADER);
    // Put last although its number is 36. Puts may come in any order because lookups go by
    // resource id, not by position.
    layoutIds.put(io.garbebex.profile.R.layout.view_profile_phone_input, LAYOUT_VIEWPROFILEPHONEINPUT);
  }

  /**
   * Returns nine mappers: one from the data binding base adapters library and eight from other
   * io.* packages. Each call builds new instances, so a caller that wants to reuse them must keep
   * the returned list. The list order follows the order of the add calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 9 equals the number of add calls below, so the list never grows while it is filled.
    ArrayList<DataBinderMapper> res = new ArrayList<DataBinderMapper>(9);
    res.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    res.add(new io.garbebex.DataBinderMapperImpl());
    res.add(new io.garbebex.images.DataBinderMapperImpl());
    res.add(new io.garbebex.webviews.DataBinderMapperImpl());
    res.add(new io.garbebex.widgets.DataBinderMapperImpl());
    res.add(new io.common.resources.DataBinderMapperImpl());
    res.add(new io.common.ui.DataBinderMapperImpl());
    res.add(new io.home.widgets.DataBinderMapperImpl());
    res.add(new io.profile.api.DataBinderMapperImpl());
    return res;
  }

  /**
   * Returns the binding for a root view inflated from layoutId, or null when layoutId is not in
   * layoutIds. For a known layout the view must carry a non-null tag, or a RuntimeException is
   * thrown before any case runs. A tag that is not exactly the expected string throws
   * IllegalArgumentException. Example: the activity_profile_host id maps to 1, the tag
   * "layout/activity_profile_host_0" matches case 1, and a ProfileHostBindingImpl is returned.
   */
  @Override
  public final ViewDataBinding b(int layoutId, View view) {
    // An unknown id gives 0 from SparseIntArray. The check below then skips straight to the final
    // return null without reading the tag, so unknown layouts never throw here.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Read once and reused by the case's equals check. The case compares the tag the view had on
      // entry, even though it later clears a tag itself.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. The expected string literal is the receiver of equals, so a
      // tag of any type other than String fails to match rather than throwing. On a match the case
      // builds and returns a binding; otherwise it throws with the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPROFILEHOST: {
          if ("layout/activity_profile_host_0".equals(tag)) {
            // The count passed to p is one more than the highest slot read below: 2 here for slots
            // 0 and 1. Keep the count and the slot reads in step when the layout gains or loses
            // bound views.
            Object[] boundViews = ViewDataBinding.p(view, 2, null, ProfileHostBindingImpl.sViewsWithIds);
            // Each slot is cast to the view type found at that position. If the layout changes the
            // view type at that position, the cast throws ClassCastException at bind time, not at
            // compile time.
            ConstraintLayout boundView0 = (ConstraintLayout) boundViews[0];
            FragmentContainerView boundView1 = (FragmentContainerView) boundViews[1];
            ProfileHostBindingImpl binding = new ProfileHostBindingImpl(null, view, boundView0);
            // -1L sets all 64 bits of the flag word, so every bit a later check reads starts out
            // set.
            binding.mDirtyFlags = -1L;
            // Clears the tag held by rootLayout. The layout tag was already captured in tag and
            // compared, so clearing it here cannot affect the match.
            binding.rootLayout.setTag(null);
            // tag the root view with its binding
            view.setTag(2131362744, binding);
            // Called only after the flags, the cleared tag and the keyed view tag are in place, so
            // anything it sets off sees a fully wired binding.
            binding.invalidateAll();
            return binding;
          }
          // Reached only when the tag is non-null but not the exact expected string. The message
          // is built by HashCombiner.concat from the received tag and text naming this layout.
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for activity_profile_host is invalid. Received: "));
        }
        case  LAYOUT_ACTIVITYPROFILEIMAGEVIEWER: {
          if ("layout/activity_profile_image_viewer_0".equals(tag)) {
            // Only the view is passed. Finding child views and setting up ImageViewerBinding
            // happen in that class's own constructor, so this case has no slot array to keep in
            // step.
            return new ImageViewerBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for activity_profile_image_viewer is invalid. Received: "));
        }
        case  LAYOUT_BOTTOMSHEETBIRTHDAYPICK: {
          if ("layout/bottom_sheet_birthday_pick_0".equals(tag)) {
            // Same one-argument form. A mismatched tag still throws below rather than returning
            // null.
            return new PickerBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for bottom_sheet_birthday_pick is invalid. Received: "));
        }
        case  LAYOUT_BOTTOMSHEETOTP: {
          if ("layout/bottom_sheet_otp_0".equals(tag)) {
            // One-argument form again. Any change to the bottom_sheet_otp views is handled inside
            // ProfileOtpBinding, not here.
            return new ProfileOtpBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for bottom_sheet_otp is invalid. Received: "));
        }
        case  LAYOUT_DIALOGASTRODELETECONFIRMATION: {
          if ("layout/dialog_astro_delete_confirmation_0".equals(tag)) {
            // Seven slots, 0 to 6. The constructor takes only the two PrimaryGradientButtons from
            // slots 5 and 6. The root RelativeLayout in slot 0 only has its tag cleared.
            Object[] boundViews = ViewDataBinding.p(view, 7, null, DualButtonBindingImpl.sViewsWithIds);
            PrimaryGradientButton boundView5 = (PrimaryGradientButton) boundViews[5];
            LinearLayout boundView1 = (LinearLayout) boundViews[1];
            MaterialTextView boundView4 = (MaterialTextView) boundViews[4];
            GarbebexConstraintLayout boundView2 = (GarbebexConstraintLayout) boundViews[2];
            MaterialTextView boundView3 = (MaterialTextView) boundViews[3];
            PrimaryGradientButton boundView6 = (PrimaryGradientButton) boundViews[6];
            // Arguments follow the constructor's order, not slot order. Swapping boundView5 and
            // boundView6 would still compile, since both have the same type, but would bind the
            // two buttons the other way round.
            DualButtonBindingImpl binding = new DualButtonBindingImpl(null, view, boundView5, boundView6);
            // The field is named mDirtyFlags in this class but dirtyFlags in others, such as
            // ProfileFormBindingImpl. A case copied to another binding class must use that class's
            // field name.
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) boundViews[0]).setTag(null);
            // Here the view goes to the binding through v, instead of the view.setTag call with
            // the fixed key used in other cases. Which of the two forms a case uses depends on the
            // binding class.
            binding.v(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for dialog_astro_delete_confirmation is invalid. Received: "));
        }
        case  LAYOUT_DIALOGGENDERSELECTION: {
          if ("layout/dialog_gender_selection_0".equals(tag)) {
            // Five slots. The root ConstraintLayout is at 0 and four AppCompatTextViews are at 1
            // to 4.
            Object[] boundViews = ViewDataBinding.p(view, 5, null, CounterBindingImpl.sViewsWithIds);
            AppCompatTextView boundView1 = (AppCompatTextView) boundViews[1];
            AppCompatTextView boundView3 = (AppCompatTextView) boundViews[3];
            AppCompatTextView boundView2 = (AppCompatTextView) boundViews[2];
            AppCompatTextView boundView4 = (AppCompatTextView) boundViews[4];
            // Slots 3, 2 and 4 go in that order, and all are AppCompatTextView. A wrong order
            // would compile and silently bind the wrong text view.
            CounterBindingImpl binding = new CounterBindingImpl(null, view, boundView3, boundView2, boundView4);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.v(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for dialog_gender_selection is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTASTROEDITPROFILES: {
          if ("layout/fragment_astro_edit_profiles_0".equals(tag)) {
            // Twenty slots, 0 to 19. The id map comes from ProfileFormBindingImpl.viewIds rather
            // than an sViewsWithIds field; the constant's name differs between binding classes.
            Object[] boundViews = ViewDataBinding.p(view, 20, null, ProfileFormBindingImpl.viewIds);
            CheckBox boundView13 = (CheckBox) boundViews[13];
            LinearLayout boundView12 = (LinearLayout) boundViews[12];
            TextView boundView14 = (TextView) boundViews[14];
            ProfileEditTextInputView boundView9 = (ProfileEditTextInputView) boundViews[9];
            GarbebexLinearLayout boundView6 = (GarbebexLinearLayout) boundViews[6];
            GarbebexConstraintLayout boundView0 = (GarbebexConstraintLayout) boundViews[0];
            ProfileEditTextInputView boundView10 = (ProfileEditTextInputView) boundViews[10];
            HomeToolbarView boundView1 = (HomeToolbarView) boundViews[1];
            FrameLayout boundView2 = (FrameLayout) boundViews[2];
            ProfileEditTextInputView boundView8 = (ProfileEditTextInputView) boundViews[8];
            ProfileEditTextInputView boundView7 = (ProfileEditTextInputView) boundViews[7];
            ProfileEditTextInputView boundView15 = (ProfileEditTextInputView) boundViews[15];
            GarbebexRelativeLayout boundView4 = (GarbebexRelativeLayout) boundViews[4];
            ProgressBar boundView19 = (ProgressBar) boundViews[19];
            GarbebexFrameLayout boundView18 = (GarbebexFrameLayout) boundViews[18];
            PrimaryGradientButton boundView17 = (PrimaryGradientButton) boundViews[17];
            GarbebexConstraintLayout boundView16 = (GarbebexConstraintLayout) boundViews[16];
            NestedScrollView boundView5 = (NestedScrollView) boundViews[5];
            ProfileEditTextInputView boundView11 = (ProfileEditTextInputView) boundViews[11];
            WidgetImageView boundView3 = (WidgetImageView) boundViews[3];
            // Sixteen views are passed in the constructor's own order, starting 13, 12, 9, 6, 0.
            // Slots 7 to 11 and 15 are all ProfileEditTextInputView, so the compiler cannot catch
            // a swap among those six.
            ProfileFormBindingImpl binding = new ProfileFormBindingImpl(null, view, boundView13, boundView12, boundView9,
                boundView6, boundView0, boundView10, boundView1, boundView2, boundView8, boundView7, boundView15,
                boundView17, boundView16, boundView5, boundView11, boundView3);
            // dirtyFlags in this class, set to all ones like the other cases.
            binding.dirtyFlags = -1L;
            // linksContainer is the binding field whose tag is cleared. Which view it refers to is
            // decided by the constructor.
            binding.linksContainer.setTag(null);
            // Stores the binding on the root view under a fixed integer key. This keyed tag is
            // separate from the plain tag read and cleared above, so the two do not overwrite each
            // other.
            view.setTag(2131362744, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_astro_edit_profiles is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTPHONENUMBER: {
          if ("layout/fragment_phone_number_0".equals(tag)) {
            // One-argument form. PhoneBindingImpl does its own view lookup.
            return new PhoneBindingImpl(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_phone_number is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTPROFILEINFO: {
          if ("layout/fragment_profile_info_0".equals(tag)) {
            // With a count of 1 and a null id map, only slot 0 is read, straight from the returned
            // array without keeping it. That slot must be a RecyclerView.
            RecyclerView boundView0 = (RecyclerView) ViewDataBinding.p(view, 1, null, null)[0];
            // fragment_profile_info and fragment_profile_rooms have the same shape, a single
            // RecyclerView, but build different classes: RecyclerItemBinding here and
            // RecyclerSectionBinding below. Their cases must stay separate.
            RecyclerItemBinding binding = new RecyclerItemBinding(null, view, boundView0);
            binding.dirtyFlags = -1L;
            // recyclerView holds the slot 0 view passed in, and its tag is cleared after the
            // match.
            binding.recyclerView.setTag(null);
            view.setTag(2131362744, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_profile_info is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTPROFILEKUNDLI: {
          if ("layout/fragment_profile_kundli_0".equals(tag)) {
            // Seven slots. The constructor takes slots 4, 2 and 3. The root ConstraintLayout in
            // slot 0 only has its tag cleared, and the binding receives the view through v.
            Object[] boundViews = ViewDataBinding.p(view, 7, null, ActionListBindingImpl.viewIds);
            GarbebexLinearLayout boundView4 = (GarbebexLinearLayout) boundViews[4];
            TextView boundView6 = (TextView) boundViews[6];
            AppCompatImageView boundView5 = (AppCompatImageView) boundViews[5];
            PrimaryGradientButton boundView2 = (PrimaryGradientButton) boundViews[2];
            RecyclerView boundView3 = (RecyclerView) boundViews[3];
            MaterialTextView boundView1 = (MaterialTextView) boundViews[1];
            // The three views have different types (GarbebexLinearLayout, PrimaryGradientButton,
            // RecyclerView), so a reordering here would fail to compile.
            ActionListBindingImpl binding = new ActionListBindingImpl(null, view, boundView4, boundView2, boundView3);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.v(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_profile_kundli is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTPROFILEROOMS: {
          if ("layout/fragment_profile_rooms_0".equals(tag)) {
            RecyclerView boundView0 = (RecyclerView) ViewDataBinding.p(view, 1, null, null)[0];
            // Same shape as fragment_profile_info, but built as RecyclerSectionBinding.
            RecyclerSectionBinding binding = new RecyclerSectionBinding(null, view, boundView0);
            binding.dirtyFlags = -1L;
            binding.recyclerView.setTag(null);
            view.setTag(2131362744, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_profile_rooms is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTROOTEDITPROFILE: {
          if ("layout/fragment_root_edit_profile_0".equals(tag)) {
            // One-argument form for the root edit profile layout.
            return new ProfileEditFragmentBindingImpl(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for fragment_root_edit_profile is invalid. Received: "));
        }
        case  LAYOUT_ITEMASTROKUNDLI: {
          if ("layout/item_astro_kundli_0".equals(tag)) {
            // Fifteen slots, 0 to 14, read through ProfileHeaderBindingImpl2.viewIds.
            Object[] boundViews = ViewDataBinding.p(view, 15, null, ProfileHeaderBindingImpl2.viewIds);
            WidgetImageView boundView1 = (WidgetImageView) boundViews[1];
            LinearLayout boundView8 = (LinearLayout) boundViews[8];
            GarbebexConstraintLayout boundView0 = (GarbebexConstraintLayout) boundViews[0];
            LinearLayout boundView9 = (LinearLayout) boundViews[9];
            AppCompatTextView boundView10 = (AppCompatTextView) boundViews[10];
            AppCompatImageView boundView7 = (AppCompatImageView) boundViews[7];
            AppCompatTextView boundView5 = (AppCompatTextView) boundViews[5];
            AppCompatTextView boundView4 = (AppCompatTextView) boundViews[4];
            LinearLayout boundView13 = (LinearLayout) boundViews[13];
            AppCompatTextView boundView14 = (AppCompatTextView) boundViews[14];
            AppCompatImageView boundView6 = (AppCompatImageView) boundViews[6];
            LinearLayout boundView11 = (LinearLayout) boundViews[11];
            AppCompatTextView boundView12 = (AppCompatTextView) boundViews[12];
            AppCompatTextView boundView3 = (AppCompatTextView) boundViews[3];
            LinearLayout boundView2 = (LinearLayout) boundViews[2];
            // Ten views go to the constructor. Slots 3, 4, 5, 10, 12 and 14 are all
            // AppCompatTextView and sit in a long run of the argument list, so order mistakes
            // among them compile silently.
            ProfileHeaderBindingImpl2 binding = new ProfileHeaderBindingImpl2(null, view, boundView1, boundView0,
                boundView10, boundView7, boundView5, boundView4, boundView14, boundView6, boundView12, boundView3);
            binding.dirtyFlags = -1L;
            // container is the binding field cleared here. Slot 0 is the GarbebexConstraintLayout
            // passed second.
            binding.container.setTag(null);
            view.setTag(2131362744, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_astro_kundli is invalid. Received: "));
        }
        case  LAYOUT_ITEMPROFILEABOUT: {
          if ("layout/item_profile_about_0".equals(tag)) {
            // Eleven slots, 0 to 10. The id map constant in this class is VIEW_INDEX_BY_ID.
            Object[] boundViews = ViewDataBinding.p(view, 11, null, ReadMoreItemBindingImpl.VIEW_INDEX_BY_ID);
            ReadMoreTextView boundView1 = (ReadMoreTextView) boundViews[1];
            ConstraintLayout boundView3 = (ConstraintLayout) boundViews[3];
            ConstraintLayout boundView7 = (ConstraintLayout) boundViews[7];
            ConstraintLayout boundView2 = (ConstraintLayout) boundViews[2];
            ConstraintLayout boundView0 = (ConstraintLayout) boundViews[0];
            AppCompatImageView boundView4 = (AppCompatImageView) boundViews[4];
            AppCompatImageView boundView8 = (AppCompatImageView) boundViews[8];
            AppCompatTextView boundView6 = (AppCompatTextView) boundViews[6];
            AppCompatTextView boundView5 = (AppCompatTextView) boundViews[5];
            AppCompatTextView boundView10 = (AppCompatTextView) boundViews[10];
            AppCompatTextView boundView9 = (AppCompatTextView) boundViews[9];
            // Seven views are passed. Slots 3, 7, 2 and 0 are all ConstraintLayout and are passed
            // next to each other, so their order has to follow the constructor exactly.
            ReadMoreItemBindingImpl binding = new ReadMoreItemBindingImpl(null, view, boundView1, boundView3,
                boundView7, boundView2, boundView0, boundView6, boundView10);
            binding.dirtyFlags = -1L;
            // fourthLayout is the field whose tag is cleared. It is set by the constructor from
            // one of the ConstraintLayouts passed in.
            binding.fourthLayout.setTag(null);
            view.setTag(2131362744, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_profile_about is invalid. Received: "));
        }
        case  LAYOUT_ITEMPROFILEGALLERY: {
          if ("layout/item_profile_gallery_0".equals(tag)) {
            // Three slots, and all three reach the constructor: slot 1 GarbebexConstraintLayout,
            // slot 2 ImageView, slot 0 ConstraintLayout.
            Object[] boundViews = ViewDataBinding.p(view, 3, null, ConstraintBackgroundBindingImpl.sViewsWithIds);
            GarbebexConstraintLayout boundView1 = (GarbebexConstraintLayout) boundViews[1];
            ImageView boundView2 = (ImageView) boundViews[2];
            ConstraintLayout boundView0 = (ConstraintLayout) boundViews[0];
            ConstraintBackgroundBindingImpl binding = new ConstraintBackgroundBindingImpl(null, view, boundView1,
                boundView2, boundView0);
            binding.mDirtyFlags = -1L;
            // contentLayout is cleared before the binding is stored under the fixed key.
            binding.contentLayout.setTag(null);
            view.setTag(2131362744, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_profile_gallery is invalid. Received: "));
        }
        case  LAYOUT_ITEMPROFILEGIFT: {
          if ("layout/item_profile_gift_0".equals(tag)) {
            // One-argument form for the gift item.
            return new FrameTextBindingImpl(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_profile_gift is invalid. Received: "));
        }
        case  LAYOUT_ITEMPROFILEHONOURLEVEL: {
          if ("layout/item_profile_honour_level_0".equals(tag)) {
            // Same slot layout as item_profile_honour_top_fan: image at 1, Guideline at 2, text
            // views at 4 and 3. The two layouts still build different classes, so the cases cannot
            // be merged.
            Object[] boundViews = ViewDataBinding.p(view, 5, null, ImageTwoTextItemBindingImpl.sViewsWithIds);
            AppCompatImageView boundView1 = (AppCompatImageView) boundViews[1];
            Guideline boundView2 = (Guideline) boundViews[2];
            AppCompatTextView boundView4 = (AppCompatTextView) boundViews[4];
            AppCompatTextView boundView3 = (AppCompatTextView) boundViews[3];
            // The text views go in the order 4 then 3, after the image.
            ImageTwoTextItemBindingImpl binding = new ImageTwoTextItemBindingImpl(null, view, boundView1, boundView4,
                boundView3);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.v(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_profile_honour_level is invalid. Received: "));
        }
        case  LAYOUT_ITEMPROFILEHONOURTOPFAN: {
          if ("layout/item_profile_honour_top_fan_0".equals(tag)) {
            // Mirror of the honour level case, built as ImageTwoTextCardBindingImpl from its own
            // sViewsWithIds.
            Object[] boundViews = ViewDataBinding.p(view, 5, null, ImageTwoTextCardBindingImpl.sViewsWithIds);
            AppCompatImageView boundView1 = (AppCompatImageView) boundViews[1];
            Guideline boundView2 = (Guideline) boundViews[2];
            AppCompatTextView boundView4 = (AppCompatTextView) boundViews[4];
            AppCompatTextView boundView3 = (AppCompatTextView) boundViews[3];
            ImageTwoTextCardBindingImpl binding = new ImageTwoTextCardBindingImpl(null, view, boundView1, boundView4,
                boundView3);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.v(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_profile_honour_top_fan is invalid. Received: "));
        }
        case  LAYOUT_ITEMPROFILEINFOSECTION: {
          if ("layout/item_profile_info_section_0".equals(tag)) {
            // Two slots: the root ConstraintLayout at 0 and the RecyclerView at 1. The binding
            // gets the view through v.
            Object[] boundViews = ViewDataBinding.p(view, 2, null, RecyclerBindingImpl.sViewsWithIds);
            RecyclerView boundView1 = (RecyclerView) boundViews[1];
            RecyclerBindingImpl binding = new RecyclerBindingImpl(null, view, boundView1);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.v(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_profile_info_section is invalid. Received: "));
        }
        case  LAYOUT_ITEMPROFILERATING: {
          if ("layout/item_profile_rating_0".equals(tag)) {
            // Seven slots with a MaterialCardView root at 0. The StarRatingView is at 3, and text
            // views are at 2, 4, 5 and 6.
            Object[] boundViews = ViewDataBinding.p(view, 7, null, StarRatingBindingImpl.sViewsWithIds);
            StarRatingView boundView3 = (StarRatingView) boundViews[3];
            AppCompatTextView boundView4 = (AppCompatTextView) boundViews[4];
            AppCompatTextView boundView6 = (AppCompatTextView) boundViews[6];
            AppCompatTextView boundView5 = (AppCompatTextView) boundViews[5];
            AppCompatImageView boundView1 = (AppCompatImageView) boundViews[1];
            AppCompatTextView boundView2 = (AppCompatTextView) boundViews[2];
            // Constructor order is 3, 4, 6, 5, 1, 2. Slots 4, 6 and 5 are adjacent
            // AppCompatTextViews, so their order is not checked by the compiler.
            StarRatingBindingImpl binding = new StarRatingBindingImpl(null, view, boundView3, boundView4, boundView6,
                boundView5, boundView1, boundView2);
            binding.mDirtyFlags = -1L;
            ((MaterialCardView) boundViews[0]).setTag(null);
            binding.v(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_profile_rating is invalid. Received: "));
        }
        case  LAYOUT_ITEMPROFILEROOM: {
          if ("layout/item_profile_room_0".equals(tag)) {
            // Six slots with a MaterialCardView root at 0. Images are at 1 and 4, and text views
            // at 2, 3 and 5.
            Object[] boundViews = ViewDataBinding.p(view, 6, null, ImageTextsBindingImpl.sViewsWithIds);
            AppCompatImageView boundView1 = (AppCompatImageView) boundViews[1];
            AppCompatImageView boundView4 = (AppCompatImageView) boundViews[4];
            AppCompatTextView boundView5 = (AppCompatTextView) boundViews[5];
            AppCompatTextView boundView3 = (AppCompatTextView) boundViews[3];
            AppCompatTextView boundView2 = (AppCompatTextView) boundViews[2];
            // Passed in the order 1, 4, 5, 3, 2. The two images lead, then the three text views in
            // falling slot order.
            ImageTextsBindingImpl binding = new ImageTextsBindingImpl(null, view, boundView1, boundView4, boundView5,
                boundView3, boundView2);
            binding.mDirtyFlags = -1L;
            ((MaterialCardView) boundViews[0]).setTag(null);
            binding.v(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_profile_room is invalid. Received: "));
        }
        case  LAYOUT_ITEMPROFILESECTION: {
          if ("layout/item_profile_section_0".equals(tag)) {
            // Same two-slot shape as item_profile_info_section, but slot 0 is a
            // NestedScrollableHost. Casting it as ConstraintLayout, as the other case does, would
            // throw ClassCastException.
            Object[] boundViews = ViewDataBinding.p(view, 2, null, RecyclerCardBindingImpl.sViewsWithIds);
            RecyclerView boundView1 = (RecyclerView) boundViews[1];
            RecyclerCardBindingImpl binding = new RecyclerCardBindingImpl(null, view, boundView1);
            binding.mDirtyFlags = -1L;
            ((NestedScrollableHost) boundViews[0]).setTag(null);
            binding.v(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_profile_section is invalid. Received: "));
        }
        case  LAYOUT_ITEMPROFILESPECIALIZATION: {
          if ("layout/item_profile_specialization_0".equals(tag)) {
            // One-argument form for the specialization label.
            return new LabelBindingImpl(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_profile_specialization is invalid. Received: "));
        }
        case  LAYOUT_ITEMPROFILETITLE: {
          if ("layout/item_profile_title_0".equals(tag)) {
            // Three slots, and all three reach the constructor: the LinearLayout root at 0, the
            // image at 2 and the text at 1.
            Object[] boundViews = ViewDataBinding.p(view, 3, null, RowBinding.viewIdMap);
            LinearLayout boundView0 = (LinearLayout) boundViews[0];
            AppCompatImageView boundView2 = (AppCompatImageView) boundViews[2];
            AppCompatTextView boundView1 = (AppCompatTextView) boundViews[1];
            RowBinding binding = new RowBinding(null, view, boundView0, boundView2, boundView1);
            binding.dirtyFlags = -1L;
            // container here is the root LinearLayout from slot 0.
            binding.container.setTag(null);
            view.setTag(2131362744, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for item_profile_title is invalid. Received: "));
        }
        case  LAYOUT_POPUPPROFILEOPTION: {
          if ("layout/popup_profile_option_0".equals(tag)) {
            // One-argument form. The popup option layout's views are set up inside
            // TextGridBinding.
            return new TextGridBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for popup_profile_option is invalid. Received: "));
        }
        case  LAYOUT_VIEWPROFILEACTIONPANELASTROCREATOR: {
          if ("layout/view_profile_action_panel_astro_creator_0".equals(tag)) {
            // One-argument form for the astro creator action panel.
            return new CardBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for view_profile_action_panel_astro_creator is invalid. Received: "));
        }
        case  LAYOUT_VIEWPROFILEACTIONPANELCONSUMER: {
          if ("layout/view_profile_action_panel_consumer_0".equals(tag)) {
            // One-argument form for the consumer action panel.
            return new SimpleCardBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for view_profile_action_panel_consumer is invalid. Received: "));
        }
        case  LAYOUT_VIEWPROFILEACTIONPANELCREATOR: {
          if ("layout/view_profile_action_panel_creator_0".equals(tag)) {
            // One-argument form for the creator action panel.
            return new ImageCardBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for view_profile_action_panel_creator is invalid. Received: "));
        }
        case  LAYOUT_VIEWPROFILECOUNTERS: {
          if ("layout/view_profile_counters_0".equals(tag)) {
            // Twelve slots form a root at 0 and three groups: LinearLayoutCompat 1 with texts 2
            // and 3; container 4, divider 5 and texts 6 and 7; container 8, divider 9 and texts 10
            // and 11.
            Object[] boundViews = ViewDataBinding.p(view, 12, null, InfoListBinding.viewIdMap);
            ConstraintLayout boundView0 = (ConstraintLayout) boundViews[0];
            AppCompatTextView boundView3 = (AppCompatTextView) boundViews[3];
            AppCompatTextView boundView2 = (AppCompatTextView) boundViews[2];
            LinearLayoutCompat boundView1 = (LinearLayoutCompat) boundViews[1];
            AppCompatTextView boundView7 = (AppCompatTextView) boundViews[7];
            AppCompatTextView boundView6 = (AppCompatTextView) boundViews[6];
            MaterialDivider boundView5 = (MaterialDivider) boundViews[5];
            LinearLayoutCompat boundView4 = (LinearLayoutCompat) boundViews[4];
            AppCompatTextView boundView11 = (AppCompatTextView) boundViews[11];
            AppCompatTextView boundView10 = (AppCompatTextView) boundViews[10];
            MaterialDivider boundView9 = (MaterialDivider) boundViews[9];
            LinearLayoutCompat boundView8 = (LinearLayoutCompat) boundViews[8];
            // From each group the constructor takes the first text view and then its container: 2
            // and 1, 6 and 4, 10 and 8, after the root at 0.
            InfoListBinding binding = new InfoListBinding(null, view, boundView0, boundView2, boundView1, boundView6,
                boundView4, boundView10, boundView8);
            binding.dirtyFlags = -1L;
            // root is the binding field cleared here.
            binding.root.setTag(null);
            view.setTag(2131362744, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for view_profile_counters is invalid. Received: "));
        }
        case  LAYOUT_VIEWPROFILEEDITTEXTINPUT: {
          if ("layout/view_profile_edit_text_input_0".equals(tag)) {
            // Ten slots with a LinearLayoutCompat root at 0. Slot 6 is an
            // AppCompatAutoCompleteTextView and must stay that type for the cast.
            Object[] boundViews = ViewDataBinding.p(view, 10, null, FormBinding.viewIdMap);
            ConstraintLayout boundView2 = (ConstraintLayout) boundViews[2];
            AppCompatAutoCompleteTextView boundView6 = (AppCompatAutoCompleteTextView) boundViews[6];
            AppCompatImageView boundView4 = (AppCompatImageView) boundViews[4];
            AppCompatImageView boundView8 = (AppCompatImageView) boundViews[8];
            RelativeLayout boundView3 = (RelativeLayout) boundViews[3];
            LinearLayoutCompat boundView0 = (LinearLayoutCompat) boundViews[0];
            RelativeLayout boundView7 = (RelativeLayout) boundViews[7];
            AppCompatTextView boundView1 = (AppCompatTextView) boundViews[1];
            AppCompatTextView boundView5 = (AppCompatTextView) boundViews[5];
            AppCompatTextView boundView9 = (AppCompatTextView) boundViews[9];
            // Passed in the order 2, 6, 4, 8, 0, 1, 5, 9. The images at 4 and 8 are adjacent and
            // share a type, and so do the texts at 1, 5 and 9.
            FormBinding binding = new FormBinding(null, view, boundView2, boundView6, boundView4, boundView8,
                boundView0, boundView1, boundView5, boundView9);
            binding.dirtyFlags = -1L;
            // buttonRow is the field cleared. It is not necessarily the slot 0 root.
            binding.buttonRow.setTag(null);
            view.setTag(2131362744, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for view_profile_edit_text_input is invalid. Received: "));
        }
        case  LAYOUT_VIEWPROFILEGENDERSELECTORVIEW: {
          if ("layout/view_profile_gender_selector_view_0".equals(tag)) {
            // One-argument form for the gender selector view.
            return new GenderOptionsBinding(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for view_profile_gender_selector_view is invalid. Received: "));
        }
        case  LAYOUT_VIEWPROFILEPHONEINPUTVIEW: {
          if ("layout/view_profile_phone_input_view_0".equals(tag)) {
            // Eight slots, 0 to 7. The LinearLayoutCompat root is at 0 and a ConstraintLayout is
            // at 2.
            Object[] boundViews = ViewDataBinding.p(view, 8, null, ProfileStatsBindingImpl.sViewsWithIds);
            ConstraintLayout boundView2 = (ConstraintLayout) boundViews[2];
            AppCompatTextView boundView4 = (AppCompatTextView) boundViews[4];
            LinearLayoutCompat boundView3 = (LinearLayoutCompat) boundViews[3];
            AppCompatTextView boundView6 = (AppCompatTextView) boundViews[6];
            LinearLayoutCompat boundView0 = (LinearLayoutCompat) boundViews[0];
            AppCompatImageView boundView5 = (AppCompatImageView) boundViews[5];
            AppCompatTextView boundView1 = (AppCompatTextView) boundViews[1];
            AppCompatTextView boundView7 = (AppCompatTextView) boundViews[7];
            // Passed in the order 2, 4, 6, 0, 1, 7. Slots 4, 6, 1 and 7 are AppCompatTextViews, so
            // their relative order is not checked by the compiler.
            ProfileStatsBindingImpl binding = new ProfileStatsBindingImpl(null, view, boundView2, boundView4,
                boundView6, boundView0, boundView1, boundView7);
            binding.mDirtyFlags = -1L;
            // statsRow is the field whose tag is cleared before the keyed tag is set.
            binding.statsRow.setTag(null);
            view.setTag(2131362744, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for view_profile_phone_input_view is invalid. Received: "));
        }
        case  LAYOUT_VIEWPROFILEPHONEINPUT: {
          if ("layout/view_profile_phone_input_0".equals(tag)) {
            // One-argument form. view_profile_phone_input is number 36 but has its case here.
            return new ProfilePhoneInputBindingImpl(view);
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for view_profile_phone_input is invalid. Received: "));
        }
        case  LAYOUT_VIEWUSERPROFILEASTROCREATORHEADER: {
          if ("layout/view_user_profile_astro_creator_header_0".equals(tag)) {
            // Twenty-eight slots, 0 to 27, the largest array in this mapper. Slot 15 is cast to
            // plain View, so any view type fits there.
            Object[] boundViews = ViewDataBinding.p(view, 28, null, ProfileDetailsBindingImpl.sViewsWithIds);
            MaterialDivider boundView21 = (MaterialDivider) boundViews[21];
            PrimaryGradientButton boundView27 = (PrimaryGradientButton) boundViews[27];
            View boundView15 = (View) boundViews[15];
            Barrier boundView20 = (Barrier) boundViews[20];
            WidgetImageView boundView1 = (WidgetImageView) boundViews[1];
            ImageView boundView8 = (ImageView) boundViews[8];
            Barrier boundView13 = (Barrier) boundViews[13];
            ConstraintLayout boundView0 = (ConstraintLayout) boundViews[0];
            LinearLayout boundView22 = (LinearLayout) boundViews[22];
            MaterialTextView boundView12 = (MaterialTextView) boundViews[12];
            AppCompatTextView boundView25 = (AppCompatTextView) boundViews[25];
            AppCompatTextView boundView24 = (AppCompatTextView) boundViews[24];
            LinearLayoutCompat boundView23 = (LinearLayoutCompat) boundViews[23];
            MaterialDivider boundView26 = (MaterialDivider) boundViews[26];
            MaterialTextView boundView11 = (MaterialTextView) boundViews[11];
            MaterialTextView boundView7 = (MaterialTextView) boundViews[7];
            TextView boundView6 = (TextView) boundViews[6];
            ConstraintLayout boundView14 = (ConstraintLayout) boundViews[14];
            MaterialTextView boundView18 = (MaterialTextView) boundViews[18];
            MaterialTextView boundView17 = (MaterialTextView) boundViews[17];
            MaterialTextView boundView16 = (MaterialTextView) boundViews[16];
            StarRatingView boundView5 = (StarRatingView) boundViews[5];
            LinearLayout boundView3 = (LinearLayout) boundViews[3];
            AppCompatImageView boundView9 = (AppCompatImageView) boundViews[9];
            RelativeLayout boundView2 = (RelativeLayout) boundViews[2];
            TextView boundView4 = (TextView) boundViews[4];
            LinearLayout boundView10 = (LinearLayout) boundViews[10];
            PrimaryGradientButton boundView19 = (PrimaryGradientButton) boundViews[19];
            // Twenty-one views go to the constructor, starting with slots 27 and 15. Many are
            // MaterialTextView (7, 11, 12, 16, 17, 18) or AppCompatTextView, so each argument must
            // be matched to its parameter by hand.
            ProfileDetailsBindingImpl binding = new ProfileDetailsBindingImpl(null, view, boundView27, boundView15,
                boundView1, boundView8, boundView0, boundView12, boundView24, boundView23, boundView11, boundView7,
                boundView6, boundView14, boundView18, boundView17, boundView16, boundView5, boundView9, boundView2,
                boundView4, boundView10, boundView19);
            binding.mDirtyFlags = -1L;
            // headerLayout is the field whose tag is cleared.
            binding.headerLayout.setTag(null);
            view.setTag(2131362744, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for view_user_profile_astro_creator_header is invalid. Received: "));
        }
        case  LAYOUT_VIEWUSERPROFILEASTROHEADER: {
          if ("layout/view_user_profile_astro_header_0".equals(tag)) {
            // Twenty slots, 0 to 19. Text views and LinearLayouts alternate from slot 7 upward.
            Object[] boundViews = ViewDataBinding.p(view, 20, null, ProfileHeaderBindingImpl.sViewsWithIds);
            WidgetImageView boundView1 = (WidgetImageView) boundViews[1];
            LinearLayout boundView7 = (LinearLayout) boundViews[7];
            GarbebexConstraintLayout boundView0 = (GarbebexConstraintLayout) boundViews[0];
            LinearLayout boundView8 = (LinearLayout) boundViews[8];
            AppCompatTextView boundView9 = (AppCompatTextView) boundViews[9];
            AppCompatImageView boundView5 = (AppCompatImageView) boundViews[5];
            LinearLayout boundView18 = (LinearLayout) boundViews[18];
            AppCompatTextView boundView19 = (AppCompatTextView) boundViews[19];
            AppCompatTextView boundView15 = (AppCompatTextView) boundViews[15];
            LinearLayout boundView14 = (LinearLayout) boundViews[14];
            LinearLayout boundView12 = (LinearLayout) boundViews[12];
            AppCompatTextView boundView13 = (AppCompatTextView) boundViews[13];
            LinearLayout boundView16 = (LinearLayout) boundViews[16];
            AppCompatTextView boundView17 = (AppCompatTextView) boundViews[17];
            AppCompatImageView boundView6 = (AppCompatImageView) boundViews[6];
            LinearLayout boundView10 = (LinearLayout) boundViews[10];
            AppCompatTextView boundView11 = (AppCompatTextView) boundViews[11];
            LinearLayout boundView4 = (LinearLayout) boundViews[4];
            AppCompatTextView boundView2 = (AppCompatTextView) boundViews[2];
            AppCompatTextView boundView3 = (AppCompatTextView) boundViews[3];
            // Twelve views go to the constructor in the order 1, 0, 9, 5, 19, 15, 13, 17, 6, 11,
            // 2, 3.
            ProfileHeaderBindingImpl binding = new ProfileHeaderBindingImpl(null, view, boundView1, boundView0,
                boundView9, boundView5, boundView19, boundView15, boundView13, boundView17, boundView6, boundView11,
                boundView2, boundView3);
            binding.mDirtyFlags = -1L;
            // headerRoot is the field whose tag is cleared.
            binding.headerRoot.setTag(null);
            view.setTag(2131362744, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for view_user_profile_astro_header is invalid. Received: "));
        }
        case  LAYOUT_VIEWUSERPROFILEHEADER: {
          if ("layout/view_user_profile_header_0".equals(tag)) {
            // The only case that passes a non-null second argument,
            // ProfileStatsBindingImpl2.includes, to p. Slot 1 of the result is cast to
            // InfoListBindingBase rather than to a view type.
            Object[] boundViews = ViewDataBinding.p(view, 14, ProfileStatsBindingImpl2.includes,
                ProfileStatsBindingImpl2.viewIds);
            PrimaryGradientButton boundView13 = (PrimaryGradientButton) boundViews[13];
            WidgetImageView boundView2 = (WidgetImageView) boundViews[2];
            ConstraintLayout boundView0 = (ConstraintLayout) boundViews[0];
            InfoListBindingBase boundView1 = (InfoListBindingBase) boundViews[1];
            AppCompatTextView boundView12 = (AppCompatTextView) boundViews[12];
            MaterialTextView boundView5 = (MaterialTextView) boundViews[5];
            FrameLayout boundView4 = (FrameLayout) boundViews[4];
            AppCompatTextView boundView9 = (AppCompatTextView) boundViews[9];
            AppCompatTextView boundView11 = (AppCompatTextView) boundViews[11];
            MaterialTextView boundView3 = (MaterialTextView) boundViews[3];
            AppCompatTextView boundView10 = (AppCompatTextView) boundViews[10];
            MaterialTextView boundView7 = (MaterialTextView) boundViews[7];
            AppCompatTextView boundView6 = (AppCompatTextView) boundViews[6];
            AppCompatImageView boundView8 = (AppCompatImageView) boundViews[8];
            // Sixteen entries go in. Slot 1, the InfoListBindingBase, is passed fourth.
            ProfileStatsBindingImpl2 binding = new ProfileStatsBindingImpl2(null, view, boundView13, boundView2,
                boundView0, boundView1, boundView12, boundView5, boundView4, boundView9, boundView11, boundView3,
                boundView10, boundView7, boundView6, boundView8);
            // dirtyFlags set to all ones before the included binding is linked.
            binding.dirtyFlags = -1L;
            binding.menuRoot.setTag(null);
            // the included layout's binding points back to its containing binding
            ViewDataBinding included = binding.menuItem;
            // menuItem may be null, so j is assigned only when it is present. The link is made
            // before the keyed tag and invalidateAll, so both see it already set.
            if (included != null) {
              included.j = binding;
            }
            view.setTag(2131362744, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashCombiner.concat(tag, "The tag for view_user_profile_header is invalid. Received: "));
        }
        // Every number from 1 to 36 has a case. The default branch is reached only if layoutIds is
        // given a positive value with no matching case, and b then returns null.
        default:
          break;
      }
    }
    // Reached when the id is absent from layoutIds (value 0) or through default. Every matched
    // case returns or throws before this point.
    return null;
  }

  /**
   * Multi-root form. An empty array returns null before any lookup, and for a known layout a null
   * tag on views[0] throws RuntimeException. All other paths end at return null.
   */
  @Override
  public final ViewDataBinding c(View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from an empty array.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is read; the rest of the array is not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string to an int through BindingNameLookup.nameToId. A null tag returns 0 without
   * touching the map, and a tag not in the map also gives 0, the same not-found value layoutIds
   * uses.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map value is cast to Integer, so a value of another type would throw ClassCastException
    // here. The null check below comes before unboxing, so a missing key returns 0 instead of
    // throwing NullPointerException.
    Integer tmpVal = (Integer) BindingNameLookup.nameToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

}
