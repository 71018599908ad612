/*
 * Reports each ViewPager2 page selection to onStateChanged. It also reports the selection to
 * progressCallback when the last recorded scroll state is 1, dragging.
 */
package app.diamonds.currency;

import app.di.DispatchLambda;

import androidx.viewpager2.widget.ViewPager2;

public final class ProgressStateListener extends ViewPager2.OnPageChangeCallback {
    public int state;
    public final DispatchLambda onStateChanged;
    public final DispatchLambda progressCallback;

    public ProgressStateListener(DispatchLambda onStateChanged) {
        DispatchLambda onProgress = new DispatchLambda(23);
        this.onStateChanged = onStateChanged;
        this.progressCallback = onProgress;
    }

    @Override
    public void onPageScrollStateChanged(int newState) {
        // Settling (2) is skipped, so a drag stays recorded through the settle and the selection
        // that follows still reaches progressCallback. A programmatic change starting from idle
        // does not.
        if (newState == 2) {
          return;
        }
        this.state = newState;
    }

    @Override
    public void onPageSelected(int progress) {
        this.onStateChanged.invoke((progress));
        if (this.state == 1) {
          this.progressCallback.invoke((progress));
        }

    }
}
