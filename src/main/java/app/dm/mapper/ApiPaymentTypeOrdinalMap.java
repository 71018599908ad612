/*
 * Fills, at class initialization, a table from ApiDMPaymentType ordinals to the case numbers that
 * VelveTraPaymentTypeMapper reads: PAID gives 1, FREE gives 2, and any other constant stays 0,
 * which that mapper rejects.
 */
package app.dm.mapper;

import io.garbebex.network.entity.paid.dm.ApiDMPaymentType;

public abstract class ApiPaymentTypeOrdinalMap {

    public static final int[] $SwitchMap$io$garbebex$network$entity$paid$dm$ApiDMPaymentType;

    static {
        int[] mapping = new int[ApiDMPaymentType.values().length];
        try {
            mapping[ApiDMPaymentType.PAID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiDMPaymentType.FREE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$garbebex$network$entity$paid$dm$ApiDMPaymentType = mapping;
    }

}
