/*
 * Holds a single RoomServiceControllers reference, set once at construction and exposed as a
 * public final field.
 */
package valtara.controllers;

import io.garbebex.valtara.component.controllers.RoomServiceControllers;

public final class RoomControllerHolder {

   public final RoomServiceControllers roomController;

   public RoomControllerHolder(RoomServiceControllers roomController) {
      this.roomController = roomController;
   }
}
