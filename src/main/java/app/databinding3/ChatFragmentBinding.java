/*
 * Binds a chat screen to a BoostPositionViewModel. A loading or error view state sets the
 * visibility and clickability of a container and of a nested placeholder binding, and a toast
 * message string goes to BindingAdapters.setText for the title view. The constructor spreads an
 * 8-slot view array over the superclass fields and the placeholder slot, then calls n() to mark
 * everything dirty. q() turns change notices into bits in mDirtyFlags. f() takes and clears those
 * bits under the lock and writes only the views whose bits are set, and it always ends by calling
 * g() on the placeholder binding.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.BindingAdapters;
import io.garbebex.valtara.core.ViewState;
import io.garbebex.valtara.ui.audio.waitlist.boost_position.BoostPositionViewModel;
import io.common.ui.views.background.GarbebexConstraintLayout;

public final class ChatFragmentBinding extends BoostPositionBinding {

    /**
     * Sized 8, the same slot count the constructor passes with it to ViewDataBinding.p.
     */
    public static final androidx.databinding.p_2 includedLayout = new androidx.databinding.p_2(8);

    /**
     * Maps view ids to slots 4 to 7 of the array the constructor receives; slot 4 becomes the back
     * button image and slot 6 the ViewPager2.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's n() replaces it with 8 before any f() runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * f() toggles this binding's field e, and every f() ends by calling its g().
     */
    public final GarbebexConstraintBinding placeholderBinding;

    static {
        // Puts the placeholder include in slot 3, which the constructor casts to
        // GarbebexConstraintBinding.
        includedLayout.d(0, new String[] {"placeholder_chat_no_internet"}, new int[] {3}, new int[] {R.layout.placeholder_chat_no_internet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 4);
        sViewsWithIds.put(R.id.roomTitle, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.liveProgressView, 7);
    }

    public ChatFragmentBinding(View root) {
        // Hands root, the slot count 8 and both static tables to ViewDataBinding.p, and passes the
        // resulting array to the private constructor.
        this(root, androidx.databinding.ViewDataBinding.p(root, 8, includedLayout, sViewsWithIds));
    }

    private ChatFragmentBinding(View root, Object[] bindings) {
        // Each index must hold the cast type or construction throws ClassCastException: slot 4
        // ImageView, 0 GarbebexConstraintLayout, 1 TextView, 6 ViewPager2, 2 RelativeLayout.
        super(null, root, (ImageView) bindings[4], (GarbebexConstraintLayout) bindings[0], (TextView) bindings[1],
            (ViewPager2) bindings[6], (RelativeLayout) bindings[2]);
        this.backgroundLayout.setTag(null);
        this.titleView.setTag(null);
        this.containerLayout.setTag(null);
        this.placeholderBinding = (GarbebexConstraintBinding) bindings[3];
        // f(), l(), n() and u() use placeholderBinding with no null check, so slot 3 must hold a
        // binding; n() below would already fail otherwise.
        if (this.placeholderBinding != null) {
            this.placeholderBinding.j = this;
        }
        v(root);
        // Sets bit 8, which both masks in f() contain (8 & 13 and 8 & 14 are nonzero), so the
        // first pass writes every view.
        n();
    }

    /**
     * Reads the model once per pass; a null viewModel leaves the text null, the container GONE and
     * the placeholder INVISIBLE.
     */
    @Override
    public final void f() {
        long mDirtyFlags;
        // Copying and clearing under the lock means a change flagged during this pass sets bits
        // for the next pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BoostPositionViewModel viewModel = this.mBoostPosition;
        boolean viewStateLoading = false;
        boolean viewStateError = false;
        int mboundView1Visibility = 0;
        int placeholderVisibility = 0;
        String viewModelToastMessage = null;
        androidx.lifecycle.MutableLiveData<ViewState> viewState;
        androidx.lifecycle.MutableLiveData<String> toastMessage;

        // 15 is the union of 13 (bits 1, 4, 8) for the toast text and 14 (bits 2, 4, 8) for the
        // view state.
        if ((mDirtyFlags & (15)) != 0) {
            if ((mDirtyFlags & (13)) != 0) {
                if (viewModel != null) {
                    toastMessage = viewModel.getToastMessage();
                } else {
                    toastMessage = null;
                }
                // Local id 0 here is the id q() routes to onChangeState, which sets bit 1.
                w(0, toastMessage);
                if (toastMessage != null) {
                    viewModelToastMessage = toastMessage.getValue();
                }
            }
            if ((mDirtyFlags & (14)) != 0) {
                if (viewModel != null) {
                    viewState = viewModel.getViewState();
                } else {
                    viewState = null;
                }
                // Local id 1 matches case 1 in q(), which sets bit 2.
                w(1, viewState);
                ViewState viewModelViewState = null;
                if (viewState != null) {
                    viewModelViewState = viewState.getValue();
                }
                // A null LiveData or null value makes both flags false.
                viewStateLoading = viewModelViewState == ViewState.LOADING;
                viewStateError = viewModelViewState == ViewState.ERROR;
                if ((mDirtyFlags & (14)) != 0) {
                    if (viewStateLoading) {
                        mDirtyFlags |= (160);
                    } else {
                        mDirtyFlags |= (80);
                    }
                }
                if ((mDirtyFlags & (14)) != 0) {
                    if (viewStateError) {
                        mDirtyFlags |= (512);
                    } else {
                        mDirtyFlags |= (256);
                    }
                }
                mboundView1Visibility = viewStateLoading ? View.VISIBLE : View.GONE;
                // INVISIBLE, not GONE, so the placeholder keeps its layout space when no error is
                // shown.
                placeholderVisibility = viewStateError ? View.VISIBLE : View.INVISIBLE;
            }
        }
        if ((mDirtyFlags & (13)) != 0) {
            // Runs for bit 1, 4 or 8.
            BindingAdapters.setText(this.titleView, viewModelToastMessage);
        }
        if ((mDirtyFlags & (14)) != 0) {
            // For example, LOADING gives a visible, clickable container, and any other state gives
            // a GONE, unclickable one.
            this.containerLayout.setClickable(viewStateLoading);
            this.containerLayout.setVisibility(mboundView1Visibility);
            // The placeholder's clickability follows the loading flag, not the error flag that
            // sets its visibility.
            this.placeholderBinding.e.setClickable(viewStateLoading);
            this.placeholderBinding.e.setVisibility(placeholderVisibility);
        }
        this.placeholderBinding.g();
    }

    /**
     * True when this binding has pending bits or the placeholder binding's l() returns true.
     */
    @Override
    public final boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (placeholderBinding.l()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces all bits with 8, then repeats n() on the placeholder before calling s().
     */
    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        placeholderBinding.n();
        s();
    }

    /**
     * Only BR._all counts: local id 0 (toast message) sets bit 1 and id 1 (view state) sets bit 2.
     * Any other field or id returns false and sets nothing.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0: {
                return onChangeState(fieldId);
            }
            case 1: {
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Passes the same lifecycle owner to the nested placeholder binding after the superclass call.
     */
    @Override
    public final void u(androidx.lifecycle.x_2 lifecycleOwner) {
        super.u(lifecycleOwner);
        placeholderBinding.u(lifecycleOwner);
    }

    /**
     * Handles local id 0, the LiveData from getToastMessage, and sets bit 1 only for BR._all.
     */
    public final boolean onChangeState(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
