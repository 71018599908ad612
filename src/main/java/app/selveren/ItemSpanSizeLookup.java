package app.selveren;

import androidx.recyclerview.widget.GridLayoutManager;
import app.delegate.DelegateListAdapter;

public final class ItemSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final DelegateListAdapter source;
    public final int spanCount;
    public final int variant;

    /**
     * Both variant branches compute the same span size.
     */
    public ItemSpanSizeLookup(DelegateListAdapter delegateListAdapter, int i, int i2) {
        super();
        variant = i2;
        source = delegateListAdapter;
        spanCount = i;
    }

    // Items of view type 1 take the full span count; all others take a single cell.
    @Override
    public final int getSpanSize(int i) {
        int i2;
        switch (variant) {
            case 0:
                // Position -1 gets span 0 before the adapter is queried with it.
                if (i == -1) {
                    return 0;
                }
                return source.getItemViewType(i) == 1 ? spanCount : 1;
            default:
                if (i == -1) {
                    return 0;
                }
                i2 = source.getItemViewType(i) == 1 ? spanCount : 1;
                return i2;
        }
    }
}
