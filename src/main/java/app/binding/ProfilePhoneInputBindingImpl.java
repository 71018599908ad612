package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Binds view_profile_phone_input: its views carry the tags binding_1 .. binding_7 in the constructor's order. */
public final class ProfilePhoneInputBindingImpl extends ProfilePhoneInputBinding {

    public long mDirtyFlags = -1L;

    public ProfilePhoneInputBindingImpl(View root) {
        this(root, p(root, 8, null, null));
    }

    private ProfilePhoneInputBindingImpl(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3],
                (LinearLayoutCompat) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6],
                (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        v(root);
        n();
    }

    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
