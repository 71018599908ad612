/*
 * Binds an EditPhoneNumberViewModel to the phone entry screen. It keeps a bit mask of what changed
 * and applies only those parts in f(). Three observable fields of the model's PhoneObservableModel
 * (error text, text colour, phone string) report through q(), which sets 0x1, 0x2 and 0x4;
 * setViewModel sets 0x10, and n() sets 0x20 for a full pass. f() takes and clears the mask under
 * the lock, then reads and applies each field whose own bit, the model bit or the full bit is set.
 * Clicks from three views come back through onCallbackClick and go to the stored click listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;

import com.google.android.material.textview.MaterialTextView;

import binding3.BindingAdapters;
import callback.ClickCallback;
import callback.ClickCallbackListener;
import app.listener.ObservableSource;
import app.notify.NotificationHelper;
import app.otp.EditPhoneNumberViewModel;
import app.phone.PhoneObservableModel;
import io.common.resources.TextProvider;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class PhoneBindingImpl extends PhoneBinding implements ClickCallbackListener
{
    /**
     * The ids here map to indices 7 to 15, the slots that checkViewTypes only type-checks. Indices
     * 0 to 6 are the views kept as fields.
     */
    public static final SparseIntArray viewIds;
    /**
     * Given to BindingAdapters.setTextWatcher for phoneInput, but only on a pass where bit 0x20 is
     * set.
     */
    public final ObservableSource boundCallback;
    /**
     * The callback ids (1 back, 2 buttons layout, 3 submit) are the sourceId values that
     * onCallbackClick switches on.
     */
    public final ClickCallback compatClickListener;
    /**
     * Bits: 0x1 error field, 0x2 text colour field, 0x4 phone field, 0x10 view model replaced,
     * 0x20 full pass. Guarded by this instance's monitor.
     */
    public long dirtyFlags;
    public final ClickCallback submitClickListener;
    public final ClickCallback backClickListener;
    
    public PhoneBindingImpl(final View view) {
        // The array is read at indices 0 to 15: 0 to 6 by the constructor below and 7 to 15 by
        // checkViewTypes. It therefore needs at least sixteen entries.
        this(view, checkViewTypes(p(view, 16, null, viewIds)));
    }
    
    private PhoneBindingImpl(final View view, final Object[] bindings) {
        // Index order differs from parameter order: back 1, submit 6, container 0, buttons 2,
        // title 3, subtitle 5, phone input 4. Each cast throws ClassCastException if the view has
        // another type.
        super(null, view, (AppCompatImageView)bindings[1], (PrimaryGradientButton)bindings[6], (GarbebexConstraintLayout)bindings[0], (LinearLayoutCompat)bindings[2], (AppCompatTextView)bindings[3], (MaterialTextView)bindings[5], (AppCompatEditText)bindings[4]);
        this.boundCallback = new ObservableSource(this, 29);
        // n() at the end of the constructor replaces this, leaving only 0x20.
        this.dirtyFlags = -1L;
        PhoneBindingImpl.this.backButton.setTag((Object)null);
        PhoneBindingImpl.this.submitButton.setTag((Object)null);
        PhoneBindingImpl.this.container.setTag((Object)null);
        PhoneBindingImpl.this.buttonsLayout.setTag((Object)null);
        PhoneBindingImpl.this.titleText.setTag((Object)null);
        PhoneBindingImpl.this.subtitleText.setTag((Object)null);
        PhoneBindingImpl.this.phoneInput.setTag((Object)null);
        this.v(view);
        // The callbacks are assigned before n() sets 0x20, the bit under which f() installs them.
        this.compatClickListener = new ClickCallback(this, 2);
        this.submitClickListener = new ClickCallback(this, 3);
        this.backClickListener = new ClickCallback(this, 1);
        this.n();
    }
    
    // Type checks on the mapped views that the binding keeps no field for
    private static Object[] checkViewTypes(final Object[] bindings) {
        // Class.cast lets a null entry through but throws ClassCastException for a view of another
        // type, so a layout mismatch fails at construction.
        MaterialTextView.class.cast(bindings[10]);
        AppCompatImageView.class.cast(bindings[9]);
        MaterialTextView.class.cast(bindings[11]);
        ConstraintLayout.class.cast(bindings[7]);
        ConstraintLayout.class.cast(bindings[13]);
        AppCompatTextView.class.cast(bindings[8]);
        AppCompatImageView.class.cast(bindings[14]);
        AppCompatTextView.class.cast(bindings[15]);
        MaterialTextView.class.cast(bindings[12]);
        return bindings;
    }
    
    /**
     * Handles local id 0, the error field. Only fieldId 0 sets 0x1 and returns true; any other
     * fieldId returns false and leaves the mask alone.
     */
    public final boolean onProviderChanged(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }
    
    /**
     * Same rule for local id 1, the text colour field, which sets 0x2.
     */
    public final boolean onCountChanged(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
            return true;
        }
    }
    
    /**
     * Each case passes the view that owns the callback id, so one listener can tell the three
     * sources apart. A null listener or an unknown id does nothing.
     */
    @Override
    public final void onCallbackClick(final int sourceId, final View view) {
        switch (sourceId) {
            default: {
                break;
            }
            case 3: {
                final View.OnClickListener clickListener = this.clickListener;
                if (clickListener != null) {
                    clickListener.onClick(PhoneBindingImpl.this.submitButton);
                }
                break;
            }
            case 2: {
                final View.OnClickListener clickListener2 = this.clickListener;
                if (clickListener2 != null) {
                    clickListener2.onClick(PhoneBindingImpl.this.buttonsLayout);
                }
                break;
            }
            case 1: {
                final View.OnClickListener clickListener3 = this.clickListener;
                if (clickListener3 != null) {
                    clickListener3.onClick(PhoneBindingImpl.this.backButton);
                }
                break;
            }
        }
    }
    
    /**
     * The mask is read and zeroed inside the lock, so a change reported while this runs lands in
     * the fresh mask for the next pass.
     */
    @Override
    public final void f() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final EditPhoneNumberViewModel viewModel = this.viewModel;
        String phone = null;
        TextProvider error = null;
        Integer textColor;
        // 0x37 joins 0x1, 0x2, 0x4, 0x10 and 0x20, so any bit in use leads to reading the model's
        // PhoneObservableModel. A null model leaves every field null.
        if ((dirtyFlags & 0x37L) != 0L) {
            PhoneObservableModel singleLiveEvent;
            if (viewModel != null) {
                singleLiveEvent = viewModel.singleLiveEvent;
            }
            else {
                singleLiveEvent = null;
            }
            // A field is read when its own bit, 0x10 or 0x20 is set: 0x31 = 0x20|0x10|0x1. After
            // only setViewModel (0x10), all three fields are read. After only a colour change
            // (0x2), only the colour is read.
            if ((dirtyFlags & 0x31L) != 0L) {
                ObservableField errorField;
                if (singleLiveEvent != null) {
                    errorField = singleLiveEvent.getError();
                }
                else {
                    errorField = null;
                }
                // The local id 0 here is the one that q() maps to 0x1. Ids 1 and 2 below pair with
                // 0x2 and 0x4 the same way.
                this.x(0, errorField);
                if (errorField != null) {
                    error = (TextProvider)errorField.b;
                }
                else {
                    error = null;
                }
            }
            else {
                error = null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                ObservableField textColorField;
                if (singleLiveEvent != null) {
                    textColorField = singleLiveEvent.getTextColor();
                }
                else {
                    textColorField = null;
                }
                this.x(1, textColorField);
                if (textColorField != null) {
                    textColor = (Integer)textColorField.b;
                }
                else {
                    textColor = null;
                }
            }
            else {
                textColor = null;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                ObservableField phoneField;
                if (singleLiveEvent != null) {
                    phoneField = singleLiveEvent.getPhone();
                }
                else {
                    phoneField = null;
                }
                this.x(2, phoneField);
                if (phoneField != null) {
                    phone = (String)phoneField.b;
                }
            }
        }
        else {
            phone = null;
            textColor = null;
        }
        // Listeners are set only on a full rebind
        if ((dirtyFlags & 0x20L) != 0L) {
            PhoneBindingImpl.this.backButton.setOnClickListener(this.backClickListener);
            PhoneBindingImpl.this.submitButton.setOnClickListener(this.submitClickListener);
            PhoneBindingImpl.this.buttonsLayout.setOnClickListener(this.compatClickListener);
            BindingAdapters.setTextWatcher(PhoneBindingImpl.this.phoneInput, this.boundCallback);
        }
        // Uses the same mask as the read above, so error was computed in this pass. Title and
        // input go through animateTextIn, and the subtitle goes through setTextFromProvider.
        if ((dirtyFlags & 0x31L) != 0L) {
            NotificationHelper.animateTextIn(this.titleText, error);
            NotificationHelper.setTextFromProvider(this.subtitleText, error);
            NotificationHelper.animateTextIn(this.phoneInput, error);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            NotificationHelper.setTextColorRes(this.titleText, textColor);
            NotificationHelper.setTextColorRes(this.subtitleText, textColor);
            NotificationHelper.setTextColorRes(this.phoneInput, textColor);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            BindingAdapters.setText(this.phoneInput, phone);
        }
    }
    
    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    /**
     * Replaces the mask with 0x20, dropping other pending bits. 0x20 alone still passes every test
     * in f(), so nothing is skipped.
     */
    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        this.s();
    }
    
    /**
     * Dispatches by local id: 2 is the phone field and sets 0x4 here, while 1 and 0 go to
     * onCountChanged and onProviderChanged. Any other id returns false.
     */
    @Override
    public final boolean q(final int localFieldId, final int fieldId, final Object object) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 2: {
                final ObservableField field = (ObservableField)object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                    return true;
                }
            }
            case 1: {
                final ObservableField field = (ObservableField)object;
                return this.onCountChanged(fieldId);
            }
            case 0: {
                final ObservableField field = (ObservableField)object;
                return this.onProviderChanged(fieldId);
            }
        }
    }
    
    /**
     * Setting 0x10 makes the next f() read all three fields again from the new model. A null model
     * makes f() pass null to every view helper.
     */
    @Override
    public final void setViewModel(final EditPhoneNumberViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.d(102);
        this.s();
    }
    
    static {
        // Layout view ids mapped to their binding indices
        viewIds = new SparseIntArray();
        PhoneBindingImpl.viewIds.put(2131364009, 7);
        PhoneBindingImpl.viewIds.put(2131364012, 8);
        PhoneBindingImpl.viewIds.put(2131363436, 9);
        PhoneBindingImpl.viewIds.put(2131362898, 10);
        PhoneBindingImpl.viewIds.put(2131364007, 11);
        PhoneBindingImpl.viewIds.put(2131365434, 12);
        PhoneBindingImpl.viewIds.put(2131364011, 13);
        PhoneBindingImpl.viewIds.put(2131364848, 14);
        PhoneBindingImpl.viewIds.put(2131365194, 15);
    }
}
