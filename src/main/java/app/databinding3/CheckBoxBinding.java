/*
 * Binds a check box to the enabled ObservableBoolean of a CheckboxViewModel and handles the box's
 * clicks itself. The constructor finds the views through ViewDataBinding.p and viewIndexes, builds
 * clickListener with this binding as its target, and calls n() to mark the first pass. f() passes
 * the state read from enabled to NotificationHelper.setCheckedIfChanged and attaches clickListener
 * only on a pass marked by n(). A click reaches onItemClick, which updates enabled and the prefs
 * store, and q() turns change reports for local field 0 into bit 0x1.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.ui.click3.ItemClickAdapter;
import app.ui.click3.ItemClickListener;
import io.common.ui.views.buttons.PrimaryGradientButton;
import checkbox.CheckboxViewModel;

public final class CheckBoxBinding extends CheckboxBaseBinding implements ItemClickListener {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    // views
    static {
        // Keys map to slots 2, 3 and 4; slots 0 and 1 have no entry, and the constructor reads
        // them as the LinearLayout and the MaterialCheckBox.
        viewIndexes.put(2131362284, 4);
        viewIndexes.put(2131363232, 2);
        viewIndexes.put(2131365256, 3);
    }

    @Override
    public final void f() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final CheckboxViewModel viewModel = mViewModel;
        // field viewModel.enabled
        ObservableBoolean viewModelEnabled = null;
        // value of viewModel.enabled
        boolean viewModelEnabledGet = false;

        // Mask 0x7 covers bit 0x1 from onChangeViewModelEnabled, bit 0x4 from n() and bit 0x2, so
        // enabled is read again when any of them is set; with a null viewModel, false is passed to
        // the check box.
        if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.enabled;
                    }
            x(0, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        // read the value of viewModel.enabled
                        viewModelEnabledGet = viewModelEnabled.b;
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            app.notify.NotificationHelper.setCheckedIfChanged(this.checkBox, viewModelEnabledGet);
        }
        // Only n() sets 0x4, so the listener is attached on the first pass and after any later n()
        // call, not on each change of enabled.
        if ((dirtyFlags & 0x4L) != 0) {
            this.checkBox.setOnClickListener(clickListener);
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
                mDirtyFlags = 0x4L;
        }
        s();
    }

    // clickListener
    public final ItemClickAdapter clickListener;
    /**
     * All ones until the n() call at the end of the constructor replaces it with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public CheckBoxBinding(View root) {
        this(root, ViewDataBinding.p(root, 5, null, viewIndexes));
    }

    private CheckBoxBinding(View root, Object[] bindings) {
        super(null, root, (PrimaryGradientButton) bindings[4], (ImageView) bindings[2], (MaterialCheckBox) bindings[1]);
        PrimaryGradientButton button = (PrimaryGradientButton) bindings[4];
        ImageView imageView = (ImageView) bindings[2];
        MaterialCheckBox box = (MaterialCheckBox) bindings[1];
        TextView textView = (TextView) bindings[3];
            ((LinearLayout) bindings[0]).setTag(null);
            this.checkBox.setTag(null);
        v(root);
        // listeners

        clickListener = new ItemClickAdapter(this, 1);


        n();
    }

    @Override
    public final void onItemClick(int position, View v) {
        // localize variables for thread safety
        // viewModel
        CheckboxViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model bound a click does nothing: neither enabled nor the prefs store is
        // touched.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            ObservableBoolean enabled = viewModel.enabled;
            enabled.f(!enabled.b);
            boolean newValue = !enabled.b;
            viewModel.prefs.store.putBoolean(newValue, "KEY_PIP_PERMISSION_ALERT_ENABLED");
        }
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Only local field 0, the enabled observable that f() passes to x(0, ...), is handled; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(ObservableBoolean viewModelEnabled,  int fieldId) {
        // Only fieldId 0 sets bit 0x1, which lies inside mask 0x7 in f(); other ids return false
        // and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
