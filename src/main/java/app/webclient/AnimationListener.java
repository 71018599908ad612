/*
 * Animation callbacks for one listener class shared by several uses, told apart by kind. Only the
 * end callback acts, and only for kind 0, where it hides a view of the activity; start and repeat
 * do nothing visible.
 */
package app.webclient;

import android.view.animation.Animation;

import com.rallenor.awesomewebview.AwesomeWebViewActivity;

/**
 * End-of-animation handler whose kind decides how target is cast: 0 is the activity. A target of
 * the wrong type makes the cast throw.
 */
public final class AnimationListener implements Animation.AnimationListener {

    public final int kind;

    /**
     * Cast to a concrete type only inside the callbacks, according to kind; the constructor does
     * not check what it receives.
     */
    public final Object target;

    public AnimationListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void onFadeOut(Animation animation) {
    }

    private final void onFadeIn(Animation animation) {
    }

    private final void onZoomIn(Animation animation) {
    }

    private final void onZoomOut(Animation animation) {
    }

    private final void onSlideIn(Animation animation) {
    }

    private final void onSlideOut(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        int currentKind = kind;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Kind 0 sets the activity's m1 to View.GONE (8), which also removes it from layout; every
        // other kind falls through and does nothing.
        switch (kind) {
            case 0:
                ((AwesomeWebViewActivity) target).m1.setVisibility(8);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        int currentKind = kind;
    }
}
