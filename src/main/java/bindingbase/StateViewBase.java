package bindingbase;

import core.BaseComponent;

public abstract class StateViewBase extends BaseComponent {

    /**
     * Takes no arguments and always passes 0 to BaseComponent.
     */
    protected StateViewBase() {
        super(0);
    }

}
