/*
 * Zero-argument callback that hands a stored int to a target chosen at construction and returns
 * Unit.
 */
package app.ui.drawing;

import app.koin.lambdas.PrintWebView;
import functions.Provider;
import functions.ValueCallback2;
import kotlin.Unit;

public final class BoundValueAction implements Provider {
    /**
     * Chosen by the caller: 0 sends value as a float, 1 to 3 send it as an int, and any other
     * value goes to PrintWebView.onIndexSelected.
     */
    public final int kind;
    public final Object target;
    public final int value;

    public BoundValueAction(Object target, int value, int kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public Object invoke() {
        switch(this.kind) {
            case 0: {
                ((ValueCallback2)this.target).invoke(((float)this.value));
                return Unit.INSTANCE;
            }
            case 1: {
                ((ValueCallback2)this.target).invoke(((int)this.value));
                return Unit.INSTANCE;
            }
            case 2: {
                ((ValueCallback2)this.target).invoke(((int)this.value));
                return Unit.INSTANCE;
            }
            case 3: {
                ((ValueCallback2)this.target).invoke(((int)this.value));
                return Unit.INSTANCE;
            }
            default: {
                ((PrintWebView)this.target).onIndexSelected(((int)this.value));
                return Unit.INSTANCE;
            }
        }
    }
}
