/*
 * Provider that, when invoked, passes the stored anchor view to the host's handle method and
 * returns q_2.a. Both branches are identical, so kind does not change the outcome. LayoutListener
 * with kind 0 invokes it on each global layout.
 */
package app.listeners2;

import VA.q_2;

import android.view.View;

import app.callbacks.Provider;
import app.host.ViewHost;

public final class ClickAction implements Provider {
    public final int kind;
    public final ViewHost host;
    public final View anchor;

    public ClickAction(ViewHost host, View anchor, int i) {
        this.kind = i;
        this.host = host;
        this.anchor = anchor;
    }

    @Override
    public Object invoke() {
        return switch (this.kind) {
            case 0 -> {
                this.host.handle(this.anchor);
                yield q_2.a;
            }
            default -> {
                this.host.handle(this.anchor);
                yield q_2.a;
            }
        };
    }
}
