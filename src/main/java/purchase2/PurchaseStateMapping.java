/*
 * Builds, once at class load, an int array indexed by PurchaseState ordinal that gives SUCCESSFUL
 * 1, NOT_ENOUGH_FUNDS 2, SERVER_ERROR 3 and UNDEFINED 4, with any other constant left at 0.
 */
package purchase2;

import io.garbebex.network.entity.purchase.PurchaseState;

public abstract class PurchaseStateMapping {
    public static final int[] $SwitchMap$io$garbebex$network$entity$purchase$PurchaseState;

    static {
        int[] is = new int[PurchaseState.values().length];
        // Each store has its own catch, so a constant absent at run time only leaves its own slot
        // at 0.
        try {
            is[PurchaseState.SUCCESSFUL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PurchaseState.NOT_ENOUGH_FUNDS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PurchaseState.SERVER_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[PurchaseState.UNDEFINED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$garbebex$network$entity$purchase$PurchaseState = is;
    }
}
