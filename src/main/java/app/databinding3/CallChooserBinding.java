/*
 * Binds a call-chooser card that owns an included child binding, model, inherited from
 * BattleRoomCardBinding, and keeps that child in step with its own state. q() sets bit 0x1 only
 * when local field 0 reports field 0. n() resets the flags to 0x4 and forwards to model.n() before
 * calling s(). l() is true when either this binding or model has pending bits. f() clears its own
 * flags and then calls model.g() without touching any of its own views, and u() hands one
 * lifecycle owner to both.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.p_2;
import androidx.lifecycle.x_2;

public final class CallChooserBinding extends BattleRoomCardBinding  {

    /**
     * 26 is one more than the highest slot, 25, listed in sViewsWithIds0, so slots 0 through 25
     * fit.
     */
    public static final p_2 sIncludes0 = new p_2(26);
    
    public static final SparseIntArray sViewsWithIds0;
    static {
        // Ties the name layout_call_chooser_shimmer to index 1 and to slot 2, which is the one
        // slot from 2 upward that sViewsWithIds0 does not list.
        sIncludes0.d(1, new String[]{"layout_call_chooser_shimmer"},
            new int[]{2}, new int[]{2131558938});
        // Twenty-three view ids mapped to slots 3 through 25, one slot each.
        sViewsWithIds0 = new SparseIntArray();
        sViewsWithIds0.put(2131365099, 3);
        sViewsWithIds0.put(2131362436, 4);
        sViewsWithIds0.put(2131362435, 5);
        sViewsWithIds0.put(2131362461, 6);
        sViewsWithIds0.put(2131362460, 7);
        sViewsWithIds0.put(2131362462, 8);
        sViewsWithIds0.put(2131364221, 9);
        sViewsWithIds0.put(2131362438, 10);
        sViewsWithIds0.put(2131362431, 11);
        sViewsWithIds0.put(2131362432, 12);
        sViewsWithIds0.put(2131362434, 13);
        sViewsWithIds0.put(2131362433, 14);
        sViewsWithIds0.put(2131362430, 15);
        sViewsWithIds0.put(2131362464, 16);
        sViewsWithIds0.put(2131362465, 17);
        sViewsWithIds0.put(2131362467, 18);
        sViewsWithIds0.put(2131362466, 19);
        sViewsWithIds0.put(2131362463, 20);
        sViewsWithIds0.put(2131362440, 21);
        sViewsWithIds0.put(2131362441, 22);
        sViewsWithIds0.put(2131362443, 23);
        sViewsWithIds0.put(2131362442, 24);
        sViewsWithIds0.put(2131362439, 25);
    }

        
    /**
     * Bit 0x1 comes from q() and 0x4 comes from n(); both are guarded by the instance lock.
     */
    public long mDirtyFlags;

    public CallChooserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @Nullable io.common.ui.views.buttons.PrimaryGradientButton battleItemBtn,
        @Nullable io.common.ui.views.background.GarbebexConstraintLayout competitionLayout, @Nullable androidx.appcompat.widget.AppCompatImageView competitionFirstImage,
        @Nullable android.widget.TextView competitionSecondImage, @Nullable androidx.appcompat.widget.AppCompatImageView competitionSecondText,
        @Nullable android.widget.FrameLayout competitionSecondLayout, @Nullable android.widget.LinearLayout competitionTitleText,
        @Nullable android.widget.LinearLayout battleCallTitleText, @Nullable io.common.ui.views.buttons.PrimaryGradientButton battleState,
        @Nullable io.common.ui.views.background.GarbebexConstraintLayout battleCallLayout, @Nullable androidx.appcompat.widget.AppCompatImageView competitionTitleText1,
        @Nullable android.widget.TextView competitionTitleText2, @Nullable io.common.ui.views.background.GarbebexConstraintLayout battleCallTitleText1,
        @Nullable androidx.appcompat.widget.AppCompatTextView competitionTitleText3, @Nullable androidx.appcompat.widget.AppCompatTextView battleCallTitleText2,
        @Nullable androidx.appcompat.widget.AppCompatTextView battleCallTitleText3, @Nullable io.common.ui.views.buttons.PrimaryGradientButton battleLabelListDate,
        @Nullable io.common.ui.views.background.GarbebexConstraintLayout battleCallTextSecond, @Nullable androidx.appcompat.widget.AppCompatImageView battleDuration,
        @Nullable android.widget.TextView battleTitleText, @Nullable androidx.core.widget.ContentLoadingProgressBar bottomSeparator,
        @Nullable app.databinding3.ThreeRowBinding data, @Nullable View skeletonTextFifth) {
        super(bindingComponent, root, battleItemBtn, competitionLayout, competitionFirstImage, competitionSecondImage, competitionSecondText, competitionSecondLayout, competitionTitleText, battleCallTitleText, battleState, battleCallLayout, competitionTitleText1, competitionTitleText2, battleCallTitleText1, competitionTitleText3, battleCallTitleText2, battleCallTitleText3, battleLabelListDate, battleCallTextSecond, battleDuration, battleTitleText, bottomSeparator, data, skeletonTextFifth );
    }

    @Override
    public boolean q(int localFieldId, int fieldId, @Nullable Object obj) {
        boolean changed = false;
        // Only local field 0 is handled; any other id returns false at once.
        if (localFieldId != 0) {
            return false;
        }
        // Within local field 0, only fieldId 0 marks the binding dirty; other ids fall through and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                // OR keeps bits already pending; for example, 0x4 left by n() becomes 0x5.
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
    
    @Override
    public void u(@Nullable x_2 lifecycleOwner) {
        // Forwards the same owner to the included binding (model), so both follow one
        // lifecycle.
        super.u(lifecycleOwner);
        model.u(lifecycleOwner);
    }

    @Override
    public void n() {
        synchronized(this) {
            // Assigns 0x4, which replaces any 0x1 left by q().
            mDirtyFlags = 0x4L;
        }
        model.n();
        s();
    }

    @Override
    public boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When this binding's flags are clear, pending work in model alone still makes l() return
        // true.
        if (model.l()) {
            return true;
        }
        return false;
    }

    @Override
    public void f() {
        synchronized(this) {
            // The flags are cleared without being read, so a pass with 0x1, with 0x4 or with both
            // does the same work, the call to model.g().
            mDirtyFlags = 0;
        }
        model.g();
    }

}
