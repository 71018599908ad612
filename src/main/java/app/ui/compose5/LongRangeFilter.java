package app.ui.compose5;

import androidx.compose.material3.SelectableDates;

/**
 * Predicate that checks whether a [Long] value falls within an optional range,
 * where [minimum] and/or [maximum] may each be null to leave that bound open.
 */
public final class LongRangeFilter implements SelectableDates {
    public final Long minimum;
    public final Long maximum;

    public LongRangeFilter(Long minimum, Long maximum) {
        this.minimum = minimum;
        this.maximum = maximum;
    }

    @Override
    public boolean isSelectableDate(long value) {
        Long min = minimum;
        if (min != null && value < min) return false;
        Long max = maximum;
        if (max != null && value > max) return false;
        return true;
    }
}
