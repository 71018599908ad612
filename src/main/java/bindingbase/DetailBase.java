package bindingbase;

import core.BaseComponent;

public abstract class DetailBase extends BaseComponent {

    /**
     * Takes no arguments and always passes 0 to BaseComponent.
     */
    protected DetailBase() {
        super(0);
    }

}
