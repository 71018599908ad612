/*
 * Binds the model of an EditAnnouncementViewModel to an input field and a title view. setViewModel
 * and the model's change reports in onChangeViewModel set separate bits in mDirtyFlags; f() takes
 * and clears them, reads the model once, and rewrites only the views whose mask overlaps the taken
 * bits. n() sets 0x10, the only bit that triggers the applyViewState and setInputListener calls;
 * the constructor calls neither n() nor setViewModel, so the flags start at 0.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;

import announcement.EditAnnouncementModel;
import announcement.EditAnnouncementViewModel;
import billing.BillingDelegate;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class EditTextBinding extends InputFormBaseBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    // views
    static {
        viewIndexes.put(2131362019, 5);
        viewIndexes.put(2131362824, 7);
        viewIndexes.put(2131362827, 6);
        viewIndexes.put(2131365099, 4);
    }

    @Override
    public final void f() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final EditAnnouncementViewModel viewModel = mViewModel;
        // field viewModel.model
        EditAnnouncementModel viewModelModel = null;
        // field viewModel.model.counter
        String viewModelModelCounter = null;
        // maximum input length
        int viewModelModelMaxLength = 0;
        // field viewModel.model.original
        String viewModelModelOriginal = null;

        // 0x1f is the union of every bit, so x(0, ...) receives the model on any pass, null
        // included.
        if ((dirtyFlags & 0x1fL) != 0) {
                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                }
            x(0, viewModelModel);


            // Mask 0x13 leaves out 0x4 and 0x8, so field changes 3 and 93 never reapply the limit;
            // with no view model or no model the value passed stays 0.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (viewModelModel != null) {
                        // fixed limit while a model is bound
                        viewModelModelMaxLength = 140;
                    }
            }
            // Example: a report with fieldId 93 sets 0x8; 0x1b & 0x8 is nonzero, so the counter is
            // rewritten, while 0x17 & 0x8 is 0 and the input text is left alone.
            if ((dirtyFlags & 0x1bL) != 0) {
                    if (viewModelModel != null) {
                        // read viewModel.model.counter
                        viewModelModelCounter = viewModelModel.counter;
                    }
            }
            // 0x17 includes bit 0x4, so fieldId 3 refreshes the input text without touching the
            // counter or the limit.
            if ((dirtyFlags & 0x17L) != 0) {
                    if (viewModelModel != null) {
                        // read viewModel.model.original
                        viewModelModelOriginal = viewModelModel.original;
                    }
            }
        }
        // Only n() sets 0x10, so a listener assigned after the last n() reaches the input field
        // only when n() runs again.
        if ((dirtyFlags & 0x10L) != 0) {
            app.ui.support2.UiHelpers.applyViewState(this.getRoot(), false, true, false);
            app.ui.support2.binding3.BindingAdapters.setInputListener(this.inputField, listener);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            app.ui.support2.binding3.BindingAdapters.setTextIfChanged(this.titleView, viewModelModelCounter);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            app.ui.support2.binding3.BindingAdapters.setMaxLength(viewModelModelMaxLength, this.inputField);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            app.ui.support2.binding3.BindingAdapters.setTextIfChanged(this.inputField, viewModelModelOriginal);
        }
    }
    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void n() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        s();
    }

    // listener
    public BillingDelegate listener;
    /**
     * Starts at 0 because the constructor calls neither n() nor setViewModel.
     */
    public long mDirtyFlags;

    public EditTextBinding(DataBindingComponent bindingComponent, View root, GarbebexConstraintLayout layout, PrimaryGradientButton button, TextView textView, AppCompatEditText editText, View view) {
        super(bindingComponent, root, layout, button, textView, editText, view);
    }
    @Override
    public final void setViewModel(EditAnnouncementViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
                // 0x2 is the view-model bit; every mask in f() that reads the model includes it.
                mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    private boolean onChangeViewModel(EditAnnouncementModel viewModelModel,  int fieldId) {
        // Each known fieldId gets its own bit: 0 sets 0x1, 3 sets 0x4 and 93 sets 0x8; any other
        // id returns false and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the model that f() passes to x(0, ...); no other local field is
        // handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((EditAnnouncementModel) object, fieldId);
        }
        return false;
    }
}
