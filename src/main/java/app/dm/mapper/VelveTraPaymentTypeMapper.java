/*
 * Turns an ApiDMPaymentType into VelveTraPaymentType using the case numbers in
 * ApiPaymentTypeOrdinalMap: 1 gives Paid and 2 gives Free.
 */
package app.dm.mapper;

import io.garbebex.network.entity.paid.dm.ApiDMPaymentType;
import io.valtara.domain.entity.dm.VelveTraPaymentType;

import app.upload.Converter;

import kotlin.NoWhenBranchMatchedException;

public final class VelveTraPaymentTypeMapper implements Converter {

    public static VelveTraPaymentType toPaymentType(ApiDMPaymentType paymentType) {
        int caseNumber;
        if (paymentType == null) {
            caseNumber = -1;
        } else {
            caseNumber = ApiPaymentTypeOrdinalMap.$SwitchMap$io$garbebex$network$entity$paid$dm$ApiDMPaymentType[paymentType.ordinal()];
        }
        VelveTraPaymentType velveTraPaymentType;
        // Null becomes case -1 and defaults to Paid. A case of 0, meaning a constant with no table
        // entry, passes both inner checks and throws.
        if (caseNumber != -1) {
            if (caseNumber != 1) {
                if (caseNumber != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                velveTraPaymentType = VelveTraPaymentType.Free;
            } else {
                velveTraPaymentType = VelveTraPaymentType.Paid;
            }
        } else {
            velveTraPaymentType = VelveTraPaymentType.Paid;
        }

        return velveTraPaymentType;
    }

    @Override // app.upload.Converter
    public final Object convert(Object obj) {
        return toPaymentType((ApiDMPaymentType) obj);
    }
}
