/*
 * RtcFilterEvent variant carrying one RtcFilterType, set once through the constructor.
 */
package app.valtara.filter;

import io.garbebex.valtara.domain.entity.filter.RtcFilterType;

public final class FilterTypeItem extends RtcFilterEvent {
    public final RtcFilterType filterType;

    public FilterTypeItem(RtcFilterType filterType) {
        this.filterType = filterType;
    }
}
