/*
 * Builds a RemoteConfigOwner lookup array for switch dispatch, indexed by ordinal, that sends
 * FIREBASE to case 1 and leaves every other slot at 0.
 */
package app.featureconfig;

import io.garbebex.featureconfig.domain.RemoteConfigOwner;

public abstract class FeatureConfigOwnerMap {

    public static final int[] $SwitchMap$io$garbebex$featureconfig$domain$RemoteConfigOwner;

    static {
        int[] switchMap = new int[RemoteConfigOwner.values().length];
        // If FIREBASE is absent at run time, NoSuchFieldError is swallowed and the all-zero array
        // is still published.
        try {
            // FIREBASE has ordinal 0
            RemoteConfigOwner owner = RemoteConfigOwner.FIREBASE;
            switchMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$garbebex$featureconfig$domain$RemoteConfigOwner = switchMap;
    }
}
