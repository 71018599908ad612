/*
 * Captures nine display values and, when invoke runs, forwards them with the Composer to
 * android.support.v4.media.session.b.i in the same order the constructor takes them. Reordering
 * either the constructor or that call breaks the pairing. The boxed Integer and Float fields are
 * passed through as they are, so null values reach the callee unchanged. The second invoke
 * argument must be an Integer.
 */
package app.car;

import VA.q_2;

import app.animation3.AnimationContext;

import kB.n;

public final class SessionCardComposableLambda implements n {
    public final float alpha;
    public final AnimationContext style;
    public final Integer start;
    public final String subtitle;
    public final String title;
    public final int changed;
    public final Integer end;
    public final Integer radius;
    public final Float weight;

    public SessionCardComposableLambda(String title, Integer start, Integer end, Integer radius, String subtitle, float alpha, Float weight, AnimationContext animationContext, int changed) {
        this.title = title;
        this.start = start;
        this.end = end;
        this.radius = radius;
        this.subtitle = subtitle;
        this.alpha = alpha;
        this.weight = weight;
        this.style = animationContext;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // OR with 1 forces the low bit on: a changed value of 0 becomes 1, and 4 becomes 5.
        int changedFlags = k0.b.N(this.changed | 1);
        AnimationContext animationContext = this.style;
        android.support.v4.media.session.b.i(this.title, this.start, this.end, this.radius, this.subtitle, this.alpha, this.weight, animationContext, composer, changedFlags);
        return q_2.a;
    }
}
