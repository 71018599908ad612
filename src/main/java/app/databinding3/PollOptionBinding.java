/*
 * Binds one poll option row: the option's name goes into a text view, and a Boolean selected value
 * drives that text's selected state and whether an image is shown. f() reads the two public fields
 * selected and pollOption and uses bits in mDirtyFlags to choose which parts to refresh. n() sets
 * bit 4, which lies in both masks f() checks, and the constructor calls n() once all three views
 * are assigned.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.domain.entity.poll.PollOption;
import app.binding.BindingAdapters;

public final class PollOptionBinding extends ViewDataBinding {
    public static final int sBindingIndex;
    public long mDirtyFlags;
    public Boolean selected;
    public final TextView optionText;
    public final ImageView optionImage;
    public PollOption pollOption;
    public final FrameLayout rootFrame;

    static {
        sBindingIndex = 0;
    }

    public PollOptionBinding(View view) {
        this(view, ViewDataBinding.p(view, 3, null, null));
    }

    public static PollOptionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, 0x7f0d02ef, parent, attachToParent);
    }

    // Receives the views mapped from the layout before the fields are assigned.
    private PollOptionBinding(View view, Object[] bindings) {
        super(0, view, null);
        this.mDirtyFlags = -1;
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.optionText = (TextView) bindings[1];
        this.optionText.setTag(null);
        this.optionImage = (ImageView) bindings[2];
        this.optionImage.setTag(null);
        v(view);
        n();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        s();
    }

    @Override
    public final void f() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean selected = this.selected;
        PollOption vmPollOption = this.pollOption;
        int vmPollSelectedVisibility = 0;
        boolean selectedJavaLangBoolean = false;
        String pollOptionName = null;
        // Mask 6 covers bits 2 and 4. The name is read only if one of them is set and pollOption
        // is non-null; otherwise pollOptionName stays null and the text is still set to null
        // below.
        boolean dynamicZero = (6 & dirtyFlags) != 0 && (vmPollOption != null);
        if ((dirtyFlags & 5) != 0) {
            selectedJavaLangBoolean = ViewDataBinding.t(selected);
            if ((dirtyFlags & 5) != 0) {
                // The 16 or 8 bit added here lies outside masks 5 and 6, so it does not change
                // which later branches run.
                dirtyFlags |= selectedJavaLangBoolean ? 16L : 8L;
            }
            // Example: selected resolving to true gives a VISIBLE image and a selected text. False
            // gives INVISIBLE, which keeps the image's space in the layout.
            vmPollSelectedVisibility = (selectedJavaLangBoolean ? View.VISIBLE : View.INVISIBLE);
        }
        if (dynamicZero) {
            pollOptionName = vmPollOption.getName();
        }
        if ((dirtyFlags & 6) != 0) {
            BindingAdapters.setText(this.optionText, pollOptionName);
        }
        // Mask 5 covers bits 1 and 4, so the full pass from n() with value 4 runs both this branch
        // and the text branch above.
        if ((5 & dirtyFlags) != 0) {
            this.optionText.setSelected(selectedJavaLangBoolean);
            this.optionImage.setVisibility(vmPollSelectedVisibility);
        }
    }
}
