package app.time.format;

import ninepatch.NinePatchFactory;

/**
 * Final class with no fields, so it holds no state. Koin hands it out as the nine-patch bitmap
 * factory that StaticView injects.
 */
public final class TimeUnitMarker extends NinePatchFactory {
}
