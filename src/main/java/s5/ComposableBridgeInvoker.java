/*
 * Adapts a composable call to a two-argument callback. The constructor keeps a document, two
 * callbacks and a changed-flags value, and each invoke casts its first argument to a Composer and
 * forwards all of these to the UI function g, for every switchIndex.
 */
package s5;

// 将状态与两个回调委托给目标可组合函数。
public final class ComposableBridgeInvoker implements kB.n {
    public final int switchIndex;
    public final r5.n document;
    public final kB.a_2 onAction;
    public final kB.k_2 onChange;
    public final int changed;

    public ComposableBridgeInvoker(r5.n document, kB.a_2 onAction, kB.k_2 onChange, int changed, int index) {

        switchIndex = index;
        this.document = document;
        this.onAction = onAction;
        this.onChange = onChange;
        this.changed = changed;
    }


    @Override
    public final Object invoke(Object o, Object integer) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // The stored changed value is OR-ed with 1 before it goes to k0.b.N, so bit 0 is always
        // set; for example changed 4 becomes 5. The second invoke argument is never read.
        int bitmask = k0.b.N(this.changed | 0x1);
        switch (switchIndex) {
            case 0: {
                com.acutecoder.pdfviewer.compose.ui.a_2.g(this.document, this.onAction, this.onChange, composer, bitmask);
                return VA.q_2.a;
            }
            default: {
                com.acutecoder.pdfviewer.compose.ui.a_2.g(this.document, this.onAction, this.onChange, composer, bitmask);
                return VA.q_2.a;
            }
        }
    }
}
