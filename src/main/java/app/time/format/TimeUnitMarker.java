package app.time.format;

/**
 * Final class with no members, so it holds no state.
 */
public final class TimeUnitMarker {
}
