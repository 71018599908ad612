/*
 * Global layout listener that runs on every layout pass. For kind 0 it invokes a ClickAction, and
 * for any other kind it calls J on a c_2. The target's type must match its kind or the cast
 * throws.
 */
package app.listeners2;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.c_2;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public LayoutListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onGlobalLayout() {
        switch (this.kind) {
            case 0 -> ((ClickAction) this.target).invoke();
            default -> ((c_2) this.target).J();
        }
    }
}
