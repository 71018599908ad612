/*
 * Animator listener that shows or hides a RibbonView's user view depending on the id given at
 * construction. With id 0 it makes the view visible at 0.8 alpha when an animation starts. With
 * any other id it hides the view when an animation ends. Cancel and repeat do nothing. Android's
 * Animator still calls onAnimationEnd after onAnimationCancel, so a canceled animation with a
 * nonzero id still hides the view.
 */
package app.valtara.effects;

import android.animation.Animator;

import io.garbebex.valtara.ui.view.effects.RibbonView;

public final class RibbonAnimationListener implements Animator.AnimatorListener {
    /**
     * Chooses the mode: 0 reveals on start; every other value hides on end.
     */
    public final int id;
    public final RibbonView ribbon;

    public RibbonAnimationListener(RibbonView ribbonView, int i) {
        this.id = i;
        this.ribbon = ribbonView;
    }

    private final void onFadeIn(Animator animator) {
    }

    private final void onFadeOut(Animator animator) {
    }

    private final void onScaleIn(Animator animator) {
    }

    private final void onScaleOut(Animator animator) {
    }

    private final void onSlideIn(Animator animator) {
    }

    private final void onSlideOut(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.id) {
            case 0:
                break;
            default:
                // 4 is View.INVISIBLE, so the view stops drawing but keeps its layout space and
                // its size.
                this.ribbon.getUserView().setVisibility(4);
                break;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.id) {
            case 0:
                // Alpha is set before visibility (0 is View.VISIBLE), so the view is already
                // translucent when it becomes visible.
                this.ribbon.getUserView().setAlpha(0.8f);
                this.ribbon.getUserView().setVisibility(0);
                break;
            default:
                break;
        }
    }
}
