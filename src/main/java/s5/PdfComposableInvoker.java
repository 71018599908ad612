/*
 * Adapts one of several viewer UI composables to a two-argument callback. invoke casts its first
 * argument to a Composer and calls the composable that switchIndex picks, passing the stored
 * document and onAction. Indexes come in pairs that reach the same function: 0–1 call s, 2–3 call
 * a, 4–5 call p, 7–8 call v, 9–10 call q and 11–12 call b. Index 6 alone calls e, and 13 or any
 * other value calls r.
 */
package s5;

// 可组合函数回调：绑定 document 与 onAction 后，按 switchIndex 调用对应的可组合函数。
public final class PdfComposableInvoker implements kB.n {
    public final int switchIndex;
    public final r5.n document;
    public final kB.a_2 onAction;
    /**
     * Changed-flags for the composable. Bit 0 is forced on at each invoke, so flags 6 becomes 7
     * before it is passed to k0.b.N.
     */
    public final int flags;

    public PdfComposableInvoker(r5.n document, kB.a_2 onAction, int flags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.document = document;
        this.onAction = onAction;
        this.flags = flags;
    }

    /**
     * The second argument is never read, so only the flags stored at construction reach the
     * composable.
     */
    @Override
    public final Object invoke(Object o, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int bitmask = k0.b.N(this.flags | 1);
        // switchIndex is final, so a given instance calls the same composable every time it is
        // invoked.
        switch (switchIndex) {
            case 0:
                com.acutecoder.pdfviewer.compose.ui.a_2.s(this.document, this.onAction, composer, bitmask);
                return VA.q_2.a;
            case 1:
                com.acutecoder.pdfviewer.compose.ui.a_2.s(this.document, this.onAction, composer, bitmask);
                return VA.q_2.a;
            case 2:
                com.acutecoder.pdfviewer.compose.ui.a_2.a(this.document, this.onAction, composer, bitmask);
                return VA.q_2.a;
            case 3:
                com.acutecoder.pdfviewer.compose.ui.a_2.a(this.document, this.onAction, composer, bitmask);
                return VA.q_2.a;
            case 4:
                com.acutecoder.pdfviewer.compose.ui.a_2.p(this.document, this.onAction, composer, bitmask);
                return VA.q_2.a;
            case 5:
                com.acutecoder.pdfviewer.compose.ui.a_2.p(this.document, this.onAction, composer, bitmask);
                return VA.q_2.a;
            case 6:
                com.acutecoder.pdfviewer.compose.ui.a_2.e(this.document, this.onAction, composer, bitmask);
                return VA.q_2.a;
            case 7:
                com.acutecoder.pdfviewer.compose.ui.a_2.v(this.document, this.onAction, composer, bitmask);
                return VA.q_2.a;
            case 8:
                com.acutecoder.pdfviewer.compose.ui.a_2.v(this.document, this.onAction, composer, bitmask);
                return VA.q_2.a;
            case 9:
                com.acutecoder.pdfviewer.compose.ui.a_2.q(this.document, this.onAction, composer, bitmask);
                return VA.q_2.a;
            case 10:
                com.acutecoder.pdfviewer.compose.ui.a_2.q(this.document, this.onAction, composer, bitmask);
                return VA.q_2.a;
            case 11:
                com.acutecoder.pdfviewer.compose.ui.a_2.b(this.document, this.onAction, composer, bitmask);
                return VA.q_2.a;
            case 12:
                com.acutecoder.pdfviewer.compose.ui.a_2.b(this.document, this.onAction, composer, bitmask);
                return VA.q_2.a;
            case 13:
                com.acutecoder.pdfviewer.compose.ui.a_2.r(this.document, this.onAction, composer, bitmask);
                return VA.q_2.a;
            default:
                com.acutecoder.pdfviewer.compose.ui.a_2.r(this.document, this.onAction, composer, bitmask);
                return VA.q_2.a;
        }
    }
}
