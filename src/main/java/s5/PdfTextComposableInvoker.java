/*
 * Adapts the composable t to a two-argument callback. It stores a document, a text state, an
 * enabled flag, a time in milliseconds and onAction, then forwards them in that order together
 * with the Composer and the adjusted changed value.
 */
package s5;

// 可组合函数回调：绑定参数后调用对应的可组合函数。
public final class PdfTextComposableInvoker implements kB.n {
    public final E_2 document;
    public final J0.e_2 textState;
    public final boolean enabled;
    public final long timeMillis;
    public final kB.a_2 onAction;
    public final int changed;

    public PdfTextComposableInvoker(E_2 document, J0.e_2 textState, boolean enabled, long timeMillis, kB.a_2 onAction, int changed) {
        this.document = document;
        this.textState = textState;
        this.enabled = enabled;
        this.timeMillis = timeMillis;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object integer) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // The invoke argument named integer is ignored; the flags come only from changed, with bit
        // 0 set, so changed 2 becomes 3.
        int bitmask = k0.b.N(changed | 1);
        com.acutecoder.pdfviewer.compose.ui.a_2.t(document, textState, enabled, timeMillis, onAction, composer, bitmask);
        return VA.q_2.a;
    }
}
