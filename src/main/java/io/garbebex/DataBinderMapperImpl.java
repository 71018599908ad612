/*
 * Maps nine layout resource ids to the codes 1 to 9. In b, it turns an inflated view that carries
 * the matching layout tag into its binding object, built from the array p returns, and links any
 * included binding to its parent. A layout id not in the table reads back as 0 from the
 * SparseIntArray, so b returns null for it. c only checks the first view's tag and returns null,
 * while getLayoutId resolves a tag string to an id through InnerLayoutIdLookup, with 0 meaning
 * unknown.
 */
package io.garbebex;

import util.HashCombiner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import databinding.AddToSeatViewModel;
import databinding.CaptchaLayoutBindingImpl;
import databinding.ClickOwner;
import databinding.Companion;
import databinding.PhoneFragmentBinding;
import databinding.OtpFragmentBinding;
import databinding.VideoRoomViewModel;
import databinding.ConstraintLayoutBindingImpl;
import databinding.FormLayoutBindingImpl;

import io.garbebex.auth.presentation.captcha.CaptchaLayout;
import io.garbebex.auth.presentation.ui.view.form.SignUpFormView;
import io.garbebex.widgets.views.otp.OtpView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.background.GarbebexFrameLayout;
import io.common.ui.views.background.GarbebexLinearLayout;
import io.common.ui.views.background.GarbebexRelativeLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

import java.util.ArrayList;
import java.util.List;

import lookup.InnerLayoutIdLookup;
import view.EmptyResultState;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Holds nine entries, one per layout, filled by the static block. Codes start at 1 because
     * SparseIntArray.get returns 0 for a missing key, and b treats 0 as not handled.
     */
    public static final SparseIntArray layoutIdToCode = new SparseIntArray(9);

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 7 matches the seven mappers added below, and the list keeps them in the order
        // they are added.
        ArrayList arrayList = new ArrayList(7);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new io.garbebex.images.DataBinderMapperImpl());
        arrayList.add(new io.garbebex.webviews.DataBinderMapperImpl());
        arrayList.add(new io.garbebex.widgets.DataBinderMapperImpl());
        arrayList.add(new io.common.resources.DataBinderMapperImpl());
        arrayList.add(new io.common.ui.DataBinderMapperImpl());
        arrayList.add(new io.profile.api.DataBinderMapperImpl());
        return arrayList;
    }

    static {
        // Each code must match a case label in b; for example, fragment_astro_login maps to 4, so
        // b takes case 4 for that layout id.
        layoutIdToCode.put(R.layout.activity_authorization, 1);
        layoutIdToCode.put(R.layout.bottom_sheet_thumbnail_pick, 2);
        layoutIdToCode.put(R.layout.fragment_astro_authorization, 3);
        layoutIdToCode.put(R.layout.fragment_astro_login, 4);
        layoutIdToCode.put(R.layout.fragment_astro_otp, 5);
        layoutIdToCode.put(R.layout.fragment_astro_sign_up, 6);
        layoutIdToCode.put(R.layout.fragment_country_picker, 7);
        layoutIdToCode.put(R.layout.fragment_recaptcha, 8);
        layoutIdToCode.put(R.layout.layout_astro_sign_up_form, 9);
    }

    /**
     * Dispatches on the code from layoutIdToCode. Each case checks the tag, builds the binding
     * from the cast array entries, clears tags on bound views, attaches the binding to the view
     * and calls invalidateAll as its last step before returning.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding b(int layoutId, View view) {
        // An id absent from the table comes back as 0 and takes the null return just below.
        int code = layoutIdToCode.get(layoutId);
        if (code <= 0) {
            return null;
        }
        // Every handled layout must carry a tag, so a view without one fails here before the
        // switch is reached.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (code) {
            case 1:
                // The tag must equal "layout/<layout name>_0" exactly; any other value, including
                // the tag of another layout, throws with the received tag built into the message.
                if (!"layout/activity_authorization_0".equals(tag)) {
                    throw new IllegalArgumentException(HashCombiner.appendTo(tag, "The tag for activity_authorization is invalid. Received: "));
                }
                // Two slots are requested here, and only index 0, the ConstraintLayout, is passed
                // to the constructor.
                Object[] authorizationViews = ViewDataBinding.p(view, 2, null, AddToSeatViewModel.sViewsWithIds);
                AddToSeatViewModel authorizationBinding = new AddToSeatViewModel(null, view, (ConstraintLayout) authorizationViews[0]);
                // -1L sets all 64 bits of the dirty flags, so every flag bit is set before
                // invalidateAll runs.
                authorizationBinding.mDirtyFlags = -1L;
                authorizationBinding.rootLayout.setTag(null);
                // Cases 1 and 7 store the binding on the view under a keyed tag instead of calling
                // setRootTag as the other cases do.
                view.setTag(2131362744, authorizationBinding);
                authorizationBinding.invalidateAll();
                return authorizationBinding;
            case 2:
                // Case 2 builds ClickOwner directly from the view, with no call to p and no tag
                // clearing.
                if ("layout/bottom_sheet_thumbnail_pick_0".equals(tag)) {
                    return new ClickOwner(view);
                }
                throw new IllegalArgumentException(HashCombiner.appendTo(tag, "The tag for bottom_sheet_thumbnail_pick is invalid. Received: "));
            case 3:
                if (!"layout/fragment_astro_authorization_0".equals(tag)) {
                    throw new IllegalArgumentException(HashCombiner.appendTo(tag, "The tag for fragment_astro_authorization is invalid. Received: "));
                }
                // Every index cast here stays below the 13 passed to p, the highest being 12. The
                // indices must line up with Companion.sViewsWithIds, or the casts fail.
                Object[] mapBindings = ViewDataBinding.p(view, 13, null, Companion.sViewsWithIds);
                Companion astroAuthBinding = new Companion(null, view, (ConstraintLayout) mapBindings[10], (PrimaryGradientButton) mapBindings[12], (PrimaryGradientButton) mapBindings[11], (ConstraintLayout) mapBindings[1], (PrimaryGradientButton) mapBindings[2]);
                astroAuthBinding.mDirtyFlags = -1L;
                ((GarbebexConstraintLayout) mapBindings[0]).setTag(null);
                astroAuthBinding.setRootTag(view);
                astroAuthBinding.invalidateAll();
                return astroAuthBinding;
            case 4:
                if (!"layout/fragment_astro_login_0".equals(tag)) {
                    throw new IllegalArgumentException(HashCombiner.appendTo(tag, "The tag for fragment_astro_login is invalid. Received: "));
                }
                // Unlike cases 1, 3, 7, 8 and 9, this case also passes an includes table. The
                // count is 18, the highest index used is 17, and indices 7, 9, 10, 14 and 15 are
                // not cast here.
                Object[] loginViews = ViewDataBinding.p(view, 18, PhoneFragmentBinding.sIncludes, PhoneFragmentBinding.sViewsWithIds);
                PhoneFragmentBinding loginBinding = new PhoneFragmentBinding(null, view, (ImageView) loginViews[11], (GarbebexConstraintLayout) loginViews[12], (PrimaryGradientButton) loginViews[16], (MaterialTextView) loginViews[2], (MaterialTextView) loginViews[4], (AppCompatEditText) loginViews[3], (ConstraintLayout) loginViews[1], (PrimaryGradientButton) loginViews[17], (ConstraintLayout) loginViews[8], (EmptyResultState) loginViews[6], (GarbebexFrameLayout) loginViews[5], (View) loginViews[13]);
                // This binding sets its flags through setMDirtyFlags rather than the field, but to
                // the same -1L.
                loginBinding.setMDirtyFlags(-1L);
                loginBinding.labelText.setTag(null);
                loginBinding.errorText.setTag(null);
                loginBinding.phoneInput.setTag(null);
                loginBinding.inputContainer.setTag(null);
                ((ConstraintLayout) loginViews[0]).setTag(null);
                // link the included layout's binding back to its parent
                ViewDataBinding loginState = loginBinding.noInternetBinding;
                // The included binding may be null; when present, it is pointed at this binding as
                // its container before invalidateAll runs.
                if (loginState != null) {
                    loginState.mContainingBinding = loginBinding;
                }
                loginBinding.noInternetContainer.setTag(null);
                loginBinding.setRootTag(view);
                loginBinding.invalidateAll();
                return loginBinding;
            case 5:
                if (!"layout/fragment_astro_otp_0".equals(tag)) {
                    throw new IllegalArgumentException(HashCombiner.appendTo(tag, "The tag for fragment_astro_otp is invalid. Received: "));
                }
                // The count is 17 and the highest index is 15; indices 6, 9, 10, 13 and 16 are not
                // cast here.
                Object[] otpViews = ViewDataBinding.p(view, 17, OtpFragmentBinding.sIncludes, OtpFragmentBinding.sViewsWithIds);
                OtpFragmentBinding otpBinding = new OtpFragmentBinding(null, view, (ImageView) otpViews[7], (GarbebexConstraintLayout) otpViews[11], (PrimaryGradientButton) otpViews[15], (MaterialTextView) otpViews[14], (ConstraintLayout) otpViews[8], (EmptyResultState) otpViews[5], (GarbebexFrameLayout) otpViews[4], (OtpView) otpViews[1], (MaterialTextView) otpViews[2], (MaterialTextView) otpViews[3], (View) otpViews[12]);
                otpBinding.setMDirtyFlags(-1L);
                ((ConstraintLayout) otpViews[0]).setTag(null);
                // The include link follows the same null check as case 4 and is set before the
                // remaining tags are cleared and invalidateAll runs.
                ViewDataBinding otpState = otpBinding.noInternetBinding;
                if (otpState != null) {
                    otpState.mContainingBinding = otpBinding;
                }
                otpBinding.noInternetContainer.setTag(null);
                otpBinding.otpView.setTag(null);
                otpBinding.timerLabel.setTag(null);
                otpBinding.subtitleText.setTag(null);
                otpBinding.setRootTag(view);
                otpBinding.invalidateAll();
                return otpBinding;
            case 6:
                if (!"layout/fragment_astro_sign_up_0".equals(tag)) {
                    throw new IllegalArgumentException(HashCombiner.appendTo(tag, "The tag for fragment_astro_sign_up is invalid. Received: "));
                }
                // The count is 16 and index 0 is the root. The included state binding is reached
                // through emptyState, not through a cast from this array.
                Object[] signUpViews = ViewDataBinding.p(view, 16, VideoRoomViewModel.sIncludes, VideoRoomViewModel.sViewsWithIds);
                VideoRoomViewModel signUpBinding = new VideoRoomViewModel(null, view, (GarbebexConstraintLayout) signUpViews[7], (ImageView) signUpViews[9], (GarbebexRelativeLayout) signUpViews[14], (PrimaryGradientButton) signUpViews[15], (ConstraintLayout) signUpViews[4], (EmptyResultState) signUpViews[2], (GarbebexFrameLayout) signUpViews[1], (NestedScrollView) signUpViews[12], (SignUpFormView) signUpViews[13], (View) signUpViews[8]);
                signUpBinding.mDirtyFlags = -1L;
                ((ConstraintLayout) signUpViews[0]).setTag(null);
                ViewDataBinding signUpState = signUpBinding.emptyState;
                if (signUpState != null) {
                    signUpState.mContainingBinding = signUpBinding;
                }
                signUpBinding.stateContainer.setTag(null);
                signUpBinding.setRootTag(view);
                signUpBinding.invalidateAll();
                return signUpBinding;
            case 7:
                if (!"layout/fragment_country_picker_0".equals(tag)) {
                    throw new IllegalArgumentException(HashCombiner.appendTo(tag, "The tag for fragment_country_picker is invalid. Received: "));
                }
                // Five slots are used: index 0 is passed as the root GarbebexConstraintLayout, and
                // index 4 is not cast.
                Object[] countryPickerViews = ViewDataBinding.p(view, 5, null, ConstraintLayoutBindingImpl.viewIdMap);
                ConstraintLayoutBindingImpl countryPickerBinding = new ConstraintLayoutBindingImpl(null, view, (GarbebexConstraintLayout) countryPickerViews[0], (FrameLayout) countryPickerViews[3], (RecyclerView) countryPickerViews[2], (AppCompatEditText) countryPickerViews[1]);
                countryPickerBinding.dirtyFlags = -1L;
                countryPickerBinding.constraintRoot.setTag(null);
                view.setTag(2131362744, countryPickerBinding);
                countryPickerBinding.invalidateAll();
                return countryPickerBinding;
            case 8:
                if (!"layout/fragment_recaptcha_0".equals(tag)) {
                    throw new IllegalArgumentException(HashCombiner.appendTo(tag, "The tag for fragment_recaptcha is invalid. Received: "));
                }
                // Two slots are used: index 0 is the LinearLayout root whose tag is cleared, and
                // index 1 is the CaptchaLayout.
                Object[] recaptchaViews = ViewDataBinding.p(view, 2, null, CaptchaLayoutBindingImpl.viewIdMap);
                CaptchaLayoutBindingImpl recaptchaBinding = new CaptchaLayoutBindingImpl(null, view, (CaptchaLayout) recaptchaViews[1]);
                recaptchaBinding.dirtyFlags = -1L;
                ((LinearLayout) recaptchaViews[0]).setTag(null);
                recaptchaBinding.setRootTag(view);
                recaptchaBinding.invalidateAll();
                return recaptchaBinding;
            case 9:
                if (!"layout/layout_astro_sign_up_form_0".equals(tag)) {
                    throw new IllegalArgumentException(HashCombiner.appendTo(tag, "The tag for layout_astro_sign_up_form is invalid. Received: "));
                }
                // The count is 16; indices 1 and 11 are not passed to the constructor, and index 0
                // is the GarbebexLinearLayout root.
                Object[] signUpFormViews = ViewDataBinding.p(view, 16, null, FormLayoutBindingImpl.viewIdMap);
                FormLayoutBindingImpl signUpFormBinding = new FormLayoutBindingImpl(null, view, (AppCompatEditText) signUpFormViews[7], (AppCompatEditText) signUpFormViews[8], (CheckBox) signUpFormViews[10], (LinearLayout) signUpFormViews[9], (TextView) signUpFormViews[5], (TextView) signUpFormViews[4], (TextView) signUpFormViews[6], (AppCompatEditText) signUpFormViews[3], (AppCompatEditText) signUpFormViews[2], (AppCompatTextView) signUpFormViews[12], (TextView) signUpFormViews[15], (CheckBox) signUpFormViews[14], (LinearLayout) signUpFormViews[13]);
                signUpFormBinding.dirtyFlags = -1L;
                ((GarbebexLinearLayout) signUpFormViews[0]).setTag(null);
                signUpFormBinding.setRootTag(view);
                signUpFormBinding.invalidateAll();
                return signUpFormBinding;
            default:
                // Reached only if the table holds a code outside 1 to 9, which the static block
                // never stores.
                return null;
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding c(View[] views, int layoutId) {
        // For a non-empty array and a handled layout, only the first view's tag is checked. An
        // empty array or an unknown id skips the check, and every path that does not throw returns
        // null.
        if (views.length != 0 && layoutIdToCode.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Resolves a layout tag string to its layout id; the returned 0 doubles as the not-found
     * value.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String tag) {
        Integer num;
        // A null tag, or one absent from InnerLayoutIdLookup.sKeys, gives 0; otherwise the stored
        // Integer is unboxed and returned.
        if (tag == null || (num = (Integer) InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return num.intValue();
    }
}
