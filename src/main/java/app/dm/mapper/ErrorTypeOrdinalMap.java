package app.dm.mapper;

import io.garbebex.network.entity.paid.dm.socket.RVelveTraErrorType;

// Maps RVelveTraErrorType ordinals to the case numbers used by VelveTraErrorTypeMapper
public abstract class ErrorTypeOrdinalMap {
    /**
     * Indexed by RVelveTraErrorType ordinal. Slots left unset stay 0, and VelveTraErrorTypeMapper has
     * no case for 0, so it throws for them.
     */
    public static final int[] $SwitchMap$io$garbebex$network$entity$paid$dm$socket$RVelveTraErrorType;

    static {
        // Sized from the enum as loaded at runtime, so every ordinal is a valid index.
        int[] mapping = new int[RVelveTraErrorType.values().length];
        // Each entry is guarded on its own, so a constant absent at runtime leaves only its slot
        // at 0 instead of failing class initialization. The numbers 1 to 14 must match
        // VelveTraErrorTypeMapper's case labels.
        try {
            mapping[RVelveTraErrorType.BASIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RVelveTraErrorType.GLOBAL_BAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RVelveTraErrorType.NOT_SAFE_CONTENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RVelveTraErrorType.VALIDATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RVelveTraErrorType.SOCKET_CONNECTION_ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RVelveTraErrorType.INVALID_BODY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RVelveTraErrorType.USER_OFFLINE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RVelveTraErrorType.RECEIVER_BUSY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RVelveTraErrorType.WRONG_RECEIVER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RVelveTraErrorType.WRONG_PROFILE_STATE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RVelveTraErrorType.INSUFFICIENT_BALANCE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RVelveTraErrorType.CREATOR_PERMISSION_DISABLED.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RVelveTraErrorType.CHAT_STARTED.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RVelveTraErrorType.END_CURRENT_CHAT.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$garbebex$network$entity$paid$dm$socket$RVelveTraErrorType = mapping;
    }
}
