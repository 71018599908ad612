/*
 * Steps through find results in a PDF viewer. Each invoke looks up the current viewer through the
 * holder and, only when both the viewer and its find controller exist, sends a named command with
 * no arguments. switchIndex 0 sends findPrevious and any other value sends findNext.
 */
package s5;

import kotlin.Triple;

// 查找导航回调：在 PDF 查看器中跳到上一个或下一个查找结果。
public final class FindNavigationAction implements kB.a_2 {

    public final int switchIndex;
    public final E_2 viewerHolder;

    public FindNavigationAction(E_2 viewerHolder, int switchIndex) {

        this.switchIndex = switchIndex;
        this.viewerHolder = viewerHolder;
    }

    @Override
    public final Object invoke() {
        switch (switchIndex) {
            case 0: {
                // The viewer is fetched again on each invoke, so a viewer or controller that is
                // absent at that moment makes the call do nothing, and it still returns VA.q_2.a.
                o5.y_2 viewer = viewerHolder.a.c();
                o5.a_2 controller = viewer != null ? viewer.getFindController() : null;
                if (controller != null) {
                    Triple triple = Sb.l_2.I("findPrevious", new Object[0], null);
                    Sb.l_2.o(controller.a, triple);
                }
                return VA.q_2.a;
            }
            default: {
                o5.y_2 viewer = viewerHolder.a.c();
                o5.a_2 controller = viewer != null ? viewer.getFindController() : null;
                if (controller != null) {
                    Triple triple = Sb.l_2.I("findNext", new Object[0], null);
                    Sb.l_2.o(controller.a, triple);
                }
                return VA.q_2.a;
            }
        }
    }
}
