/*
 * Binds three options, each a layout with an icon and a text, to one colour. The public
 * constructor hands a ten-slot array to the private one, which fills the fields and then calls
 * v(root) and n(). q() marks a change reported for local field 0; f() takes and clears the flags
 * and, when a low bit was set, deselects all three option layouts, colours the texts and,
 * depending on o, tints the icons.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ObservableField;

import app.belmenex.AndroidUtils;
import io.profile.api.domain.entity.UserGender;

public final class GenderOptionsBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayoutCompat secondOptionLayout;
    public final LinearLayoutCompat rootLayout;
    public final LinearLayoutCompat firstOptionLayout;
    public final AppCompatImageView firstOptionIcon;
    public final AppCompatTextView firstOptionText;
    public final AppCompatImageView secondOptionIcon;
    public final AppCompatTextView secondOptionText;
    public final AppCompatImageView thirdOptionIcon;
    public final AppCompatTextView thirdOptionText;
    public final LinearLayoutCompat thirdOptionLayout;
    /**
     * Bit 1 is set by q() when the observed field changes and bit 2 by n(); f() acts when either
     * is set, through the mask 3.
     */
    public long mDirtyFlags;

    public GenderOptionsBinding(View root) {
        // The count 10 matches the ten slots, 0 to 9, that the private constructor reads from the
        // returned array.
        this(root, androidx.databinding.ViewDataBinding.p(root, 10, null, null));
    }

    // the views are mapped before the base constructor runs
    private GenderOptionsBinding(View root, Object[] bindings) {
        super(1, root, null);
        // -1 has every bit set; it holds only until n() at the end of this constructor overwrites
        // it with 2.
        this.mDirtyFlags = -1L;
        // Slots are grouped per option: 0 is rootLayout, 1 to 3 the first option's layout, icon
        // and text, 4 to 6 the second's, and 7 to 9 the third's.
        secondOptionLayout = (LinearLayoutCompat) bindings[4];
        this.secondOptionLayout.setTag(null);
        rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        firstOptionLayout = (LinearLayoutCompat) bindings[1];
        this.firstOptionLayout.setTag(null);
        firstOptionIcon = (AppCompatImageView) bindings[2];
        this.firstOptionIcon.setTag(null);
        firstOptionText = (AppCompatTextView) bindings[3];
        this.firstOptionText.setTag(null);
        secondOptionIcon = (AppCompatImageView) bindings[5];
        this.secondOptionIcon.setTag(null);
        secondOptionText = (AppCompatTextView) bindings[6];
        this.secondOptionText.setTag(null);
        thirdOptionIcon = (AppCompatImageView) bindings[8];
        this.thirdOptionIcon.setTag(null);
        thirdOptionText = (AppCompatTextView) bindings[9];
        this.thirdOptionText.setTag(null);
        thirdOptionLayout = (LinearLayoutCompat) bindings[7];
        this.thirdOptionLayout.setTag(null);
        v(root);
        n();
    }

    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        // The cast runs before fieldId is checked, so an object that is not an ObservableField
        // throws ClassCastException even when fieldId is nonzero; a localFieldId other than 0
        // returns false before this line.
        ObservableField data = (ObservableField) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void f() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing in one locked step means a change flagged while f() is applying
            // views stays set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Keeps the two low bits; right after construction the flags are 2, so changedFlags is 2
        // and the colours are computed.
        long changedFlags = dirtyFlags & 3L;
        int thirdIconColor;
        int thirdTextColor;
        int firstTextColor;
        int firstIconColor;
        int secondIconColor;
        int secondTextColor;
        if (changedFlags != 0L) {
            UserGender.IdMapper genderMapper = UserGender.Companion.getGenderMapper();
            // mark the dependent bindings dirty as well
            if (changedFlags != 0L) {
                // Flags of 2 become 0x442 here, then 0x456 and 0x1556 after the next two ORs; only
                // the low two bits are tested below.
                dirtyFlags |= 0x440L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= 0x14L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= 0x1100L;
            }
            // every option uses the same colour resource
            thirdIconColor = androidx.databinding.ViewDataBinding.j(2131101298, thirdOptionIcon);
            // j is called with the same constant and a different view for each of the six values,
            // so each view's colour is computed on its own.
            thirdTextColor = androidx.databinding.ViewDataBinding.j(2131101298, thirdOptionText);
            firstTextColor = androidx.databinding.ViewDataBinding.j(2131101298, firstOptionText);
            firstIconColor = androidx.databinding.ViewDataBinding.j(2131101298, firstOptionIcon);
            secondIconColor = androidx.databinding.ViewDataBinding.j(2131101298, secondOptionIcon);
            secondTextColor = androidx.databinding.ViewDataBinding.j(2131101298, secondOptionText);
        } else {
            // With neither low bit set the colours stay 0, but the block below is then skipped, so
            // no view receives them.
            thirdIconColor = 0;
            secondTextColor = 0;
            thirdTextColor = 0;
            firstTextColor = 0;
            firstIconColor = 0;
            secondIconColor = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            AndroidUtils.setViewSelected(this.secondOptionLayout, false);
            AndroidUtils.setViewSelected(this.firstOptionLayout, false);
            this.firstOptionText.setTextColor(firstTextColor);
            this.secondOptionText.setTextColor(secondTextColor);
            this.thirdOptionText.setTextColor(thirdTextColor);
            AndroidUtils.setViewSelected(this.thirdOptionLayout, false);
            // Icon tints are set only when o is 21 or more; below that the text colours still
            // change but the icons are not tinted here.
            if (androidx.databinding.ViewDataBinding.o >= 21) {
                this.firstOptionIcon.setImageTintList(ColorStateList.valueOf(firstIconColor));
                this.secondOptionIcon.setImageTintList(ColorStateList.valueOf(secondIconColor));
                this.thirdOptionIcon.setImageTintList(ColorStateList.valueOf(thirdIconColor));
            }
        }
    }
}
