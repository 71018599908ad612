/*
 * Runs one PDF viewer command and then always calls onDone. switchIndex 0 sends a downloadFile
 * command with no arguments, 1 moves pages to the next rotation, and any other value moves them to
 * the previous one. Rotation walks the ordered list PdfViewer$PageRotation.d and wraps at both
 * ends, starting from the controller's current rotation u.
 */
package s5;

import com.acutecoder.pdf.PdfViewer$PageRotation;
import java.util.List;

// 页面下载与旋转相关的回调，执行后调用 onDone。
public final class PageRotationAction implements kB.a_2 {
    public final int switchIndex;
    public final o5.y_2 controller;
    public final kB.a_2 onDone;

    public PageRotationAction(o5.y_2 controller, kB.a_2 onDone, int switchIndex) {

        this.switchIndex = switchIndex;
        this.controller = controller;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        switch (switchIndex) {
            case 0: {
                Sb.l_2.o(this.controller.o, Sb.l_2.I("downloadFile", new Object[]{}, null));
                this.onDone.invoke();
                return VA.q_2.a;
            }
            case 1: {
                o5.y_2 controller = this.controller;
                // The forward step adds 1 modulo the list size. With four entries, current index 3
                // gives (3 + 1) % 4 = 0, wrapping to the first entry.
                List list = PdfViewer$PageRotation.d;
                // 顺时针切换到下一个旋转角度
                controller.setPageRotation((PdfViewer$PageRotation) list.get((list.indexOf(controller.u) + 1) % list.size()));
                this.onDone.invoke();
                return VA.q_2.a;
            }
            default: {
                o5.y_2 controller = this.controller;
                List list = PdfViewer$PageRotation.d;
                // 逆时针切换到上一个旋转角度
                int index = list.indexOf(controller.u) - 1;
                // The backward step subtracts 1. From index 0 this gives -1, and adding the size
                // picks the last entry, for example 3 when there are four entries.
                controller.setPageRotation((PdfViewer$PageRotation) list.get(index < 0 ? index + list.size() : index));
                this.onDone.invoke();
                return VA.q_2.a;
            }
        }
    }
}
