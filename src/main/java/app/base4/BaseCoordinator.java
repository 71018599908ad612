package app.base4;

import app.base.BaseComponent;

/**
 * Every coordinator passes zero to the base constructor.
 */
public abstract class BaseCoordinator extends BaseComponent {
  protected BaseCoordinator() {
    super(0);
  }
}
