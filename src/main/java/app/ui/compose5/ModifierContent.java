/*
 * Captures a modifier and a HistoryItem and, when given a Composer, calls one of two
 * HistoryComposables functions again. The mode chosen at construction picks which one. The
 * incoming int is converted and passed on as flags, but neither path reads it. The constructor's
 * changedFlags is dropped.
 */
package app.ui.compose5;

import androidx.compose.runtime.Composer;

import filter.HistoryItem;

/**
 * Calls [HistoryComposables#HistoryEntryContent] (mode 0) or
 * [HistoryComposables#HistoryTypeLabel] (other modes) again with the captured arguments.
 */
public final class ModifierContent implements kB.n {
    public final w0.n modifier;
    public final HistoryItem stepConfig;
    public final int mode;

    public ModifierContent(w0.n modifier, HistoryItem stepConfig, int changedFlags, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.stepConfig = stepConfig;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Mode 0 goes to HistoryEntryContent; any other value, not only 1, goes to
        // HistoryTypeLabel.
        switch (mode) {
            case 0:
                return invokeEntry((Composer) obj, ((Number) obj2).intValue());
            default:
                return invokeTypeLabel((Composer) obj, ((Number) obj2).intValue());
        }
    }

    private Object invokeEntry(Composer composer, int flags) {
        // The changed value is fixed per path: this path uses k0.b.N(1), while the label path uses
        // k0.b.N(7).
        int changed = k0.b.N(1);
        HistoryComposables.HistoryEntryContent(modifier, stepConfig, composer, changed);
        return VA.q_2.a;
    }

    private Object invokeTypeLabel(Composer composer, int flags) {
        // Constant 7 here rather than the entry path's 1; the captured changedFlags plays no part.
        int changed = k0.b.N(7);
        HistoryComposables.HistoryTypeLabel(modifier, stepConfig, composer, changed);
        return VA.q_2.a;
    }
}
