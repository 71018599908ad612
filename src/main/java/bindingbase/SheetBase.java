package bindingbase;

import core.BaseComponent;

public abstract class SheetBase extends BaseComponent {

    /**
     * Takes no arguments and always passes 0 to BaseComponent.
     */
    protected SheetBase() {
        super(0);
    }

}
