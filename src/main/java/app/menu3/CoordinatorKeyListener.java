/*
 * An EntityUtils subclass that only holds the MenuItemMapper given at construction.
 */
package app.menu3;

import app.entity.EntityUtils;

public final class CoordinatorKeyListener extends EntityUtils {

  public final MenuItemMapper handler;

  public CoordinatorKeyListener(MenuItemMapper handler) {

    this.handler = handler;
  }
}
