/*
 * Translates a socket-level RVelveTraErrorType into the domain VelveTraErrorType. The input's
 * ordinal is looked up in ErrorTypeOrdinalMap to get a case number from 1 to 14, and the switch
 * picks the matching domain constant, so the two classes must keep the same numbering. A null
 * input becomes Unknown. A constant whose table slot is still 0 reaches the default branch and
 * throws NoWhenBranchMatchedException.
 */
package app.dm.mapper;

import io.garbebex.network.entity.paid.dm.socket.RVelveTraErrorType;
import io.valtara.domain.entity.dm.VelveTraErrorType;

import app.upload.Converter;

import kotlin.NoWhenBranchMatchedException;

public final class VelveTraErrorTypeMapper implements Converter {

    public static VelveTraErrorType toErrorType(RVelveTraErrorType errorType) {
        VelveTraErrorType velveTraErrorType;

        // -1 stands for null because the table only ever holds 0 to 14, so it cannot collide with
        // a real case number.
        switch (errorType == null ? -1
                : ErrorTypeOrdinalMap.$SwitchMap$io$garbebex$network$entity$paid$dm$socket$RVelveTraErrorType[errorType.ordinal()]) {
            case -1:
                velveTraErrorType = VelveTraErrorType.Unknown;
                break;
            case 1:
                velveTraErrorType = VelveTraErrorType.Basic;
                break;
            case 2:
                velveTraErrorType = VelveTraErrorType.GlobalBan;
                break;
            case 3:
                velveTraErrorType = VelveTraErrorType.NotSafeContent;
                break;
            case 4:
                velveTraErrorType = VelveTraErrorType.Validation;
                break;
            case 5:
                velveTraErrorType = VelveTraErrorType.SocketConnectionError;
                break;
            case 6:
                velveTraErrorType = VelveTraErrorType.InvalidBody;
                break;
            case 7:
                velveTraErrorType = VelveTraErrorType.UserOffline;
                break;
            case 8:
                velveTraErrorType = VelveTraErrorType.ReceiverBusy;
                break;
            case 9:
                velveTraErrorType = VelveTraErrorType.WrongReceiver;
                break;
            case 10:
                velveTraErrorType = VelveTraErrorType.WrongProfileState;
                break;
            case 11:
                velveTraErrorType = VelveTraErrorType.InsufficientBalance;
                break;
            case 12:
                velveTraErrorType = VelveTraErrorType.CreatorPermissionDisabled;
                break;
            // Case 13 comes from CHAT_STARTED and yields CallStarted; case 14 comes from
            // END_CURRENT_CHAT and yields EndCurrentCall.
            case 13:
                velveTraErrorType = VelveTraErrorType.CallStarted;
                break;
            case 14:
                velveTraErrorType = VelveTraErrorType.EndCurrentCall;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return velveTraErrorType;
    }

    @Override // app.upload.Converter
    public final Object convert(Object input) {
        // Throws ClassCastException for any other type; null passes the cast and becomes Unknown.
        return toErrorType((RVelveTraErrorType) input);
    }
}
