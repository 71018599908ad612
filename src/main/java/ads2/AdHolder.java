package ads2;

import io.garbebex.ads.AdvertisingIdProvider;

/**
 * Holds a single ad; equality is the holder's own reference equality.
 */
public final class AdHolder {

    /**
     * No equals override, so two holders of the same ad stay distinct.
     */
    public final AdvertisingIdProvider ad;

    public AdHolder(AdvertisingIdProvider ad) {
        this.ad = ad;
    }

}
