/*
 * Binds a countdown-button layout but keeps only the image in slot 1, as contentView, and gives it
 * one click adapter. The constructor reads eight slots, casts the rest to check their types,
 * clears the tags on the root and image, and calls n(), which sets bit 2 in sharedPreferences. The
 * next f() takes and clears that word and attaches object4 to contentView. onItemClick has an
 * empty body, so a tap on the image causes no further action in this class.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.databinding2.SingleViewBinding;
import app.ui.click3.ItemClickAdapter;
import app.ui.click3.ItemClickListener;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.progress.GradientCountdownTimerView;

public final class GradientButtonBinding3 extends SingleViewBinding implements ItemClickListener {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public final ItemClickAdapter object4;
    /**
     * Holds the dirty flags used by f(), l() and n(): -1 at first, 2 after the constructor's n(),
     * and 0 after f().
     */
    public long sharedPreferences = -1L;

    public GradientButtonBinding3(View itemView) {
        // Eight slots are requested; sViewIds supplies ids for slots 2 to 7, and slots 0 and 1 are
        // the root and image.
        this(itemView, ViewDataBinding.p(itemView, 8, null, sViewIds));
    }

    private GradientButtonBinding3(View itemView, Object[] bindings) {
        // Slot 1 must be an AppCompatImageView, or the cast throws ClassCastException.
        super(null, itemView, (AppCompatImageView) bindings[1]);
        // The remaining views are only checked against their layout types; this binding does not keep them.
        PrimaryGradientButton actionButton = (PrimaryGradientButton) bindings[5];
        LinearLayout contentLayout = (LinearLayout) bindings[2];
        GradientCountdownTimerView countdownTimer = (GradientCountdownTimerView) bindings[7];
        MaterialTextView trailingText = (MaterialTextView) bindings[6];
        GarbebexConstraintLayout cardLayout = (GarbebexConstraintLayout) bindings[3];
        MaterialTextView labelText = (MaterialTextView) bindings[4];
        ((RelativeLayout) bindings[0]).setTag(null);
        ((AppCompatImageView) contentView).setTag(null);
        GradientButtonBinding3.this.v(itemView);
        // Number 1 is what onItemClick receives as itemId for a tap on contentView.
        object4 = new ItemClickAdapter(GradientButtonBinding3.this, 1);
        GradientButtonBinding3.this.n();
    }

    @Override
    public final void onItemClick(int itemId, View view) {
    }

    @Override
    public final void f() {
        long flags;
        synchronized (GradientButtonBinding3.this) {
            flags = sharedPreferences;
            sharedPreferences = 0L;
        }

        // Bit 2 comes only from n(), so the listener is set again after each n() but not on later
        // f() calls.
        if ((flags & 2L) != 0L) {
            ((AppCompatImageView) contentView).setOnClickListener(object4);
        }
    }

    @Override
    public final boolean l() {
        synchronized (GradientButtonBinding3.this) {
            return sharedPreferences != 0L;
        }
    }

    @Override
    public final void n() {
        synchronized (GradientButtonBinding3.this) {
            sharedPreferences = 2L;
        }

        s();
    }

    @Override
    public final boolean q(int itemId, int fieldId, Object object) {
        return false;
    }

    static {
        sViewIds.put(2131364055, 2);
        sViewIds.put(2131364066, 3);
        sViewIds.put(2131364070, 4);
        sViewIds.put(2131364053, 5);
        sViewIds.put(2131364062, 6);
        sViewIds.put(2131364056, 7);
    }
}
