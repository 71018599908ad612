package callback;

import android.view.View;

/**
 * Takes the clicks of a binding's views, told apart by sourceId. Implementers write one of the two
 * methods; each hands on to the other.
 */
public interface ClickCallbackListener {
    default void onClick(int sourceId, View view) {
        onCallbackClick(sourceId, view);
    }

    default void onCallbackClick(int sourceId, View view) {
        onClick(sourceId, view);
    }
}
