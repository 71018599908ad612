/*
 * RtcFilterEvent variant carrying the list of items given at construction.
 */
package app.valtara.filter;

import java.util.ArrayList;

public final class FilterListItem extends RtcFilterEvent {
    public final ArrayList items;

    public FilterListItem(ArrayList items) {
        this.items = items;
    }
}
