/*
 * Callback that receives the clicked item's position and the clicked view.
 */
package app.listeners3;

import android.view.View;

public interface ItemClickHandler {
    void onItemClick(int position, View view);
}
