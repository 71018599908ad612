/*
 * Callback receiving the position and the view of a clicked item.
 */
package app.ui.click;

import android.view.View;

public interface ItemClickCallback {
   void onItemClick(int position, View view);
}
