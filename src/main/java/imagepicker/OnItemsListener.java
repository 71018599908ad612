/*
 * Callback with one method that receives a list of items when it is updated.
 */
package imagepicker;

import java.util.List;

public interface OnItemsListener {
    void onListUpdated(List items);
}
