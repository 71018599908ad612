/*
 * Maps an ApiDMMessage.ApiMessageType to VelveTraMessage.Type through the case numbers in
 * ApiMessageTypeOrdinalMap, with convert as the generic Converter entry point.
 */
package app.dm.mapper;

import io.garbebex.network.entity.paid.dm.ApiDMMessage;
import io.valtara.domain.entity.dm.message.VelveTraMessage;

import app.upload.Converter;

import kotlin.NoWhenBranchMatchedException;

public final class VelveTraMessageTypeMapper implements Converter {

    public static VelveTraMessage.Type toMessageType(ApiDMMessage.ApiMessageType messageType) {
        VelveTraMessage.Type type;
        switch (messageType == null ? -1
                : ApiMessageTypeOrdinalMap.$SwitchMap$io$garbebex$network$entity$paid$dm$ApiDMMessage$ApiMessageType[messageType.ordinal()]) {
            // Null is handled like the Default constant, so both produce
            // VelveTraMessage.Type.Default.
            case -1:
                type = VelveTraMessage.Type.Default;
                break;
            case 1:
                type = VelveTraMessage.Type.Default;
                break;
            case 2:
                type = VelveTraMessage.Type.System;
                break;
            case 3:
                type = VelveTraMessage.Type.Gift;
                break;
            case 4:
                type = VelveTraMessage.Type.Reward;
                break;
            case 5:
                type = VelveTraMessage.Type.Attachment;
                break;
            case 6:
                type = VelveTraMessage.Type.Onboarding;
                break;
            // Reached when the table slot is 0, which is the case for any ApiMessageType constant
            // outside the six the table assigns.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return type;
    }

    @Override // app.upload.Converter
    public final Object convert(Object obj) {
        // A non-ApiMessageType argument throws ClassCastException; null passes the cast and yields
        // Default.
        return toMessageType((ApiDMMessage.ApiMessageType) obj);
    }
}
