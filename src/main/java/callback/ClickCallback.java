package callback;

import android.view.View;

/**
 * A view's click listener that tells the binding's listener which view (sourceId) was clicked.
 */
public final class ClickCallback implements View.OnClickListener {
    public final ClickCallbackListener listener;
    public final int sourceId;

    public ClickCallback(ClickCallbackListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId, view);
    }
}
