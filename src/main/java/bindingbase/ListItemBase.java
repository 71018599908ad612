package bindingbase;

import core.BaseComponent;

public abstract class ListItemBase extends BaseComponent {

    /**
     * Takes no arguments and always passes 0 to BaseComponent.
     */
    protected ListItemBase() {
        super(0);
    }

}
