/*
 * Cleanup for a DisposableEffect: when Compose disposes the effect, dispose passes false to the
 * stored one-argument callback.
 */
package s5;

// 回调：将本地 Boolean 状态重置为 false。
public final class ResetFlagAction implements androidx.compose.runtime.DisposableEffectResult {
    public final int switchIndex;
    public final kB.k_2 callback;

    public ResetFlagAction(kB.k_2 callback, int switchIndex) {
        this.switchIndex = switchIndex;
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        this.callback.invoke(Boolean.FALSE);
    }
}
