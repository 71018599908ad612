/*
 * Adapts one of two viewer UI composables to a two-argument callback. It passes on a document, a
 * scale, a start and end index, a start and end time, and two change callbacks. switchIndex 0
 * calls u and any other value calls f, each with the same arguments in the same order.
 */
package s5;

// 可组合函数回调：按 switchIndex 调用对应的 PDF 查看器可组合函数，changed 参数不参与调用。
public final class PdfViewerContentInvoker implements kB.n {
    public final int switchIndex;
    public final r5.n document;
    public final float scale;
    public final int startIndex;
    public final int endIndex;
    public final long startTime;
    public final long endTime;
    public final kB.k_2 onFirstChange;
    public final kB.k_2 onSecondChange;

    /**
     * The changed argument is accepted here but kept in no field, so it has no effect on what
     * invoke passes on.
     */
    public PdfViewerContentInvoker(r5.n document, float scale, int startIndex, int endIndex,
                                   long startTime, long endTime, kB.k_2 onFirstChange,
                                   kB.k_2 onSecondChange, int changed, int switchIndex) {
        this.switchIndex = switchIndex;
        this.document = document;
        this.scale = scale;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startTime = startTime;
        this.endTime = endTime;
        this.onFirstChange = onFirstChange;
        this.onSecondChange = onSecondChange;
    }

    @Override
    public final Object invoke(Object o, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // A fixed constant goes to k0.b.N on every invoke, so neither invoke argument nor any
        // constructor value changes the flags the composable receives.
        int bitmask = k0.b.N(113246273);
        switch (switchIndex) {
            case 0:
                com.acutecoder.pdfviewer.compose.ui.a_2.u(this.document, this.scale, this.startIndex, this.endIndex, this.startTime, this.endTime,
                    this.onFirstChange, this.onSecondChange, composer, bitmask);
                return VA.q_2.a;
            default:
                com.acutecoder.pdfviewer.compose.ui.a_2.f(this.document, this.scale, this.startIndex, this.endIndex, this.startTime, this.endTime,
                    this.onFirstChange, this.onSecondChange, composer, bitmask);
                return VA.q_2.a;
        }
    }
}
