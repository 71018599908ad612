/*
 * Wraps one list created at construction: mode 1 uses the default capacity, and any other mode
 * uses capacity 0.
 */
package app.ui.support;

import java.util.ArrayList;

public final class ArrayHolder {
   public static ArrayHolder instance;
   public final ArrayList items;

   public ArrayHolder(int mode) {
      switch (mode) {
         case 1:
            this.items = new ArrayList();
            break;
         default:
            this.items = new ArrayList(0);
      }
   }
}
