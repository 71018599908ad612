/*
 * Handles a pick from a list of labels for a PDF viewer. invoke receives the chosen index as a
 * Number, applies the matching setting on the controller, and then calls onDone. switchIndex 0, 1
 * and 2 turn the chosen label into an align, scroll or spread mode through the enum's valueOf, and
 * any other value sets the zoom.
 */
package s5;

import com.acutecoder.pdf.PdfViewer$PageAlignMode;
import com.acutecoder.pdf.PdfViewer$PageScrollMode;
import com.acutecoder.pdf.PdfViewer$PageSpreadMode;
import com.acutecoder.pdf.PdfViewer$Zoom;

// 查看模式选择回调：按所选下标设置对齐、滚动、跨页或缩放模式，然后调用 onDone。
public final class ViewModeChangeAction implements kB.k_2 {
    public final int switchIndex;
    public final o5.y_2 controller;
    /**
     * In the mode cases each label must be the exact name of an enum constant, or valueOf throws
     * IllegalArgumentException. An index outside the array also throws. Either way this happens
     * before any setting changes, and onDone is not called.
     */
    public final String[] labels;
    public final kB.a_2 onDone;

    public ViewModeChangeAction(o5.y_2 controller, String[] labels, kB.a_2 onDone, int switchIndex) {

        this.switchIndex = switchIndex;
        this.controller = controller;
        this.labels = labels;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object o) {
        switch (switchIndex) {
            case 0: {
                PdfViewer$PageAlignMode pageAlignMode = PdfViewer$PageAlignMode.valueOf(labels[((Number) o).intValue()]);
                controller.setPageAlignMode(pageAlignMode);
                onDone.invoke();
                return VA.q_2.a;
            }
            case 1: {
                PdfViewer$PageScrollMode pageScrollMode = PdfViewer$PageScrollMode.valueOf(labels[((Number) o).intValue()]);
                controller.setPageScrollMode(pageScrollMode);
                onDone.invoke();
                return VA.q_2.a;
            }
            case 2: {
                PdfViewer$PageSpreadMode pageSpreadMode = PdfViewer$PageSpreadMode.valueOf(labels[((Number) o).intValue()]);
                controller.setPageSpreadMode(pageSpreadMode);
                onDone.invoke();
                return VA.q_2.a;
            }
            default: {
                int p0 = ((Number) o).intValue();
                o5.y_2 controller = this.controller;
                // 前四项为固定缩放模式，其余按数值缩放，解析失败时为 1.0
                if (p0 != 0) {
                    if (p0 != 1) {
                        if (p0 != 2) {
                            if (p0 != 3) {
                                // For example, a label for which AC.v_2.R returns 1.5 gives
                                // r(1.5), and a null result gives 1.0. The labels at indexes 0 to
                                // 3 are never read, so their text does not affect the zoom chosen.
                                Float parsedFloat = AC.v_2.R(this.labels[p0]);
                                controller.r(parsedFloat != null ? parsedFloat.floatValue() : 1.0f);
                            } else {
                                controller.u(PdfViewer$Zoom.ACTUAL_SIZE);
                            }
                        } else {
                            controller.u(PdfViewer$Zoom.PAGE_WIDTH);
                        }
                    } else {
                        controller.u(PdfViewer$Zoom.PAGE_FIT);
                    }
                } else {
                    controller.u(PdfViewer$Zoom.AUTOMATIC);
                }
                onDone.invoke();
                return VA.q_2.a;
            }
        }
    }
}
