/*
 * Runnable that sets a MonitoredAutoCompleteTextView's item height to the view's own current
 * height, and both index values take the same path. getHeight returns 0 before the view has been
 * laid out, so running it earlier sets an item height of 0.
 */
package app.layout;

import io.common.ui.views.text.MonitoredAutoCompleteTextView;

public final class ItemHeightUpdater implements Runnable {

    //region Fields

    public final int index;
    public final MonitoredAutoCompleteTextView view;

    //endregion

    //region Constructors

    public ItemHeightUpdater(final MonitoredAutoCompleteTextView view1, final MonitoredAutoCompleteTextView view2, final int index) {
        // Stores only the second view argument and the index; run acts on that view.
        this.index = index;
        this.view = view2;
    }

    //endregion

    //region Functions implementation/overloaded

    @Override
    public final void run() {
        final MonitoredAutoCompleteTextView view;
        switch (index) {
            case 0: {
                view = this.view;
                view.setItemHeight(view.getHeight());
                break;
            }
            default: {
                view = this.view;
                view.setItemHeight(view.getHeight());
                break;
            }
        }
    }

    //endregion
}
