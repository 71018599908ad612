/*
 * A BaseItemLayoutView whose only change is to supply a fixed item layout resource id.
 */
package app.ui2;

import android.content.Context;

import widget.BaseItemLayoutView;

public final class ItemLayoutView extends BaseItemLayoutView {
    @Override
    public int getItemLayoutResId() {
        // Returns a fixed resource id. Changing it changes which layout the base view uses for
        // items.
        return 2131558817;
    }

    public ItemLayoutView(Context context) {
        super(context);
    }
}
