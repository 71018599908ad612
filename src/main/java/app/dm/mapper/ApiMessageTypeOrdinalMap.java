/*
 * Builds once, at class initialization, a lookup table from ApiDMMessage.ApiMessageType ordinals
 * to the case numbers that VelveTraMessageTypeMapper switches on.
 */
package app.dm.mapper;

import io.garbebex.network.entity.paid.dm.ApiDMMessage;

public abstract class ApiMessageTypeOrdinalMap {

    /**
     * Indexed by ApiMessageType ordinal. Values 1 to 6 match VelveTraMessageTypeMapper's cases, and
     * unlisted constants keep 0.
     */
    public static final int[] $SwitchMap$io$garbebex$network$entity$paid$dm$ApiDMMessage$ApiMessageType;

    static {
        // The size comes from values() at run time, so every constant present gets a slot; each
        // store sits in its own try, so a missing constant leaves only its slot at 0.
        int[] mapping = new int[ApiDMMessage.ApiMessageType.values().length];
        try {
            // Example: if Default had ordinal 0, slot 0 would hold 1, which the mapper turns into
            // VelveTraMessage.Type.Default.
            mapping[ApiDMMessage.ApiMessageType.Default.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiDMMessage.ApiMessageType.System.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiDMMessage.ApiMessageType.Gift.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiDMMessage.ApiMessageType.Reward.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiDMMessage.ApiMessageType.Attachment.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApiDMMessage.ApiMessageType.Onboarding.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$garbebex$network$entity$paid$dm$ApiDMMessage$ApiMessageType = mapping;
    }
}
