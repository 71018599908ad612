package app.attach;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * The attach-state listener a view adds so that it asks for window insets once it is attached (kind 0:
 * FullscreenDialog's sheet, whose insets listener is set before the sheet may be in a window). The first
 * attach removes the listener and requests the insets.
 */
public final class AttachListener implements View.OnAttachStateChangeListener {
    public final int kind;

    public AttachListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        ViewCompat.requestApplyInsets(view);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
