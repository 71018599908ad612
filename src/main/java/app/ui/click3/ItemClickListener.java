/*
 * Callback that receives the position and view of a clicked item.
 */
package app.ui.click3;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(int position, View view);
}
