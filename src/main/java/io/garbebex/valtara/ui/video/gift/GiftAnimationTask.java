/*
 * Plays the preview for one gift. It shows the preview layout and runs three animations together:
 * the count view's width grows, then the count view shrinks while the gift layout fades out. It
 * then shows a count label that moves toward totalCount through GiftHideTask steps posted on a
 * main-thread handler. cancel sets the cancelled flag, which both run and showLabel check. It also
 * stops both animators and removes the pending step. onFinished is invoked directly when run
 * starts after a cancel, or when cancel finds the preview not yet visible.
 */
package io.garbebex.valtara.ui.video.gift;

import app.databinding3.GiftPreviewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.concurrent.atomic.AtomicBoolean;

import animation.GiftAnimationEndListener;
import app.video.gift.GiftScaleAnimatorListener;
import app.video.gift.GiftWidthAnimatorListener;
import tasks.GiftHideTask;

/**
 * Class to handle gift animation.
 */
public final class GiftAnimationTask implements Runnable {

    public final LiveGiftsView view;
    public final LiveGiftsView.RenderMode renderMode;
    public final Function0<Unit> onFinished;

    /**
     * The flag to cancel animation execution.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    /**
     * Main gift layout binding.
     */
    public final GiftPreviewBinding binding;

    /**
     * The label's latest fade-in; each showLabel replaces it, so cancel stops only the newest one.
     */
    public ValueAnimator animator;
    /**
     * The pending label step on the handler. showLabel removes any earlier one before it posts
     * again, so at most one step is kept.
     */
    public GiftHideTask hideTask;

    /**
     * The total count of gift to show.
     */
    public final int totalCount;

    /**
     * Starts as an empty set, so cancel called before run still has a non-null set to cancel.
     */
    public AnimatorSet animatorSet = new AnimatorSet();

    /**
     * Bound to the main looper, so posted steps always run on the UI thread, whichever thread
     * posts them.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public GiftAnimationTask(LiveGiftsView view, GiftPreviewBinding binding, int totalCount, LiveGiftsView.RenderMode renderMode, Function0<Unit> onFinished) {
        this.view = view;
        this.binding = binding;
        this.totalCount = totalCount;
        this.renderMode = renderMode;
        this.onFinished = onFinished;
    }

    public final void cancel() {
        // The preview becomes visible only once run is past its cancelled check, so visibility
        // tells whether run has started showing anything.
        if(this.binding.previewLayout.getVisibility()!=View.VISIBLE){
            onFinished.invoke();
        }
        // Set before any animator is cancelled, so callbacks fired during those cancels see the
        // flag.
        cancelled.set(true);
        animatorSet.cancel();
        ValueAnimator animator = this.animator;
        if (animator != null) {
            animator.cancel();
        }
        GiftHideTask x = hideTask;
        if (x != null) {
            // Removing the step stops the label from advancing toward totalCount.
            handler.removeCallbacks(x);
        }
    }


    @Override
    public final void run() {
        // When cancel came first, no view is touched and only onFinished runs.
        if (cancelled.get()) {
            onFinished.invoke();
            return;
        }

        GiftPreviewBinding binding = this.binding;
            binding.dividerView.setVisibility(View.VISIBLE);
            binding.previewLayout.setVisibility(View.VISIBLE);
            View countView = binding.countView;
            // Read before any animation changes the view, and given to the width listener as its
            // starting width.
            int initialWidth = countView.getWidth();

            ValueAnimator widthAnimator = ValueAnimator.ofFloat(0f, 1.0f);
            // The grow phase lasts 350 ms in Fast mode and 1000 ms otherwise.
            widthAnimator.setDuration(renderMode == LiveGiftsView.RenderMode.Fast ? 350 : 1000);
            widthAnimator.addUpdateListener(new GiftWidthAnimatorListener(this,initialWidth));

            ValueAnimator scaleAnimator = ValueAnimator.ofInt(countView.getWidth(), 0);
            scaleAnimator.setDuration(300);
            // The delay is the hold time plus the grow time: in Fast mode 1000 + 350 = 1350 ms,
            // otherwise 6000 + 1000 = 7000 ms. The shrink therefore ends at 1650 ms or 7300 ms.
            scaleAnimator.setStartDelay((renderMode == LiveGiftsView.RenderMode.Fast ? 1000 : 6000L) + (renderMode == LiveGiftsView.RenderMode.Fast ? 350L : 1000L));
            scaleAnimator.addUpdateListener(new GiftScaleAnimatorListener(this,0));

            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(binding.giftLayout, View.ALPHA, new float[]{1.0f, 0.0f});
            alphaAnimator.setDuration(300);
            // Same delay as the shrink, so the fade and the shrink run side by side.
            alphaAnimator.setStartDelay((renderMode == LiveGiftsView.RenderMode.Fast ? 1000 : 6000L) + (renderMode == LiveGiftsView.RenderMode.Fast ? 350L : 1000L));

            AnimatorSet set = new AnimatorSet();
            OvershootInterpolator tension = new OvershootInterpolator(1.5f);
            // The set passes this interpolator to all three child animators, so the shrink and the
            // fade overshoot as well.
            set.setInterpolator(tension);
            set.addListener(new GiftAnimationEndListener(this,1));
        set.addListener(new GiftAnimationEndListener(this,0));

        set.playTogether(widthAnimator, scaleAnimator, alphaAnimator);
           set.start();
            // Stored after start and replacing the empty initial set, so cancel reaches the
            // running animators.
            animatorSet = set;

            int currentCount = this.totalCount;
            int finalStart = currentCount;
            // For totals above 2, the label starts two below the total: a total of 5 shows 3
            // first. A total of 2 or less shows the total directly, and no step is posted.
            if (currentCount > 2) {
                finalStart = currentCount - 2;
            }
            // The label fade-in starts after 150 ms in Fast mode and after 800 ms otherwise.
            showLabel(finalStart, renderMode == LiveGiftsView.RenderMode.Fast ? 150L : 800L);
    }

    public final void showLabel(int currentCount, long startDelay) {
        if (cancelled.get()) {
            return;
        }
        GiftPreviewBinding binding = this.binding;
        // Formats the string resource with currentCount.
        String text = view.getContext().getString(2132018320, currentCount);
        AppCompatTextView titleView = binding.titleView;
        titleView.setText(text);
        // Reset to transparent so each step fades in again from zero.
        titleView.setAlpha(0f);
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        alphaAnimator.setInterpolator(new BounceInterpolator());
        // The fade-in lasts 200 ms in Fast mode and 500 ms otherwise.
        alphaAnimator.setDuration(this.renderMode == LiveGiftsView.RenderMode.Fast ? 200 : 500);
        alphaAnimator.setStartDelay(startDelay);
        alphaAnimator.addListener(new GiftAnimationEndListener(this,2));
        alphaAnimator.addUpdateListener(new GiftScaleAnimatorListener(this,1));
        this.animator = alphaAnimator;
        alphaAnimator.start();

        GiftHideTask x = this.hideTask;
        // Drops the previous step so only one GiftHideTask is pending at a time.
        if (x != null) {
            this.handler.removeCallbacks(x);
        }
        int count = this.totalCount;
        // Once the label shows totalCount, no further step is posted.
        if (currentCount < count) {
            GiftHideTask g = new GiftHideTask(this, currentCount);
            int scaleFactor = count - currentCount;
            // Dividing 350 by 1 / diff equals 350 × diff, plus the start delay, truncated to a
            // long. For example, total 5, current 3, Fast mode: 350 × 2 + 150 = 850 ms. Inside
            // this branch diff is always at least 1.
            handler.postDelayed(g, (long) (350 / (1.0f / (scaleFactor < 1 ? 1 : scaleFactor))) + startDelay);
            this.hideTask = g;
        }
    }
}
