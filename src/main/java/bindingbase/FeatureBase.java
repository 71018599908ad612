package bindingbase;

import core.BaseComponent;

public abstract class FeatureBase extends BaseComponent {

    /**
     * Takes no arguments and always passes 0 to BaseComponent.
     */
    protected FeatureBase() {
        super(0);
    }

}
