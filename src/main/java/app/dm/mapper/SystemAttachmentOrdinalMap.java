/*
 * Both tables are filled once, when the class initializes. In the system table CHAT_STARTED gives
 * 1 and CHAT_ENDED gives 2. In the attachment table Image gives 1 and Audio gives 2.
 */
package app.dm.mapper;

import io.garbebex.network.entity.paid.dm.ApiDMMessage;

// Ordinal tables for the system message type and the attachment message type
public abstract class SystemAttachmentOrdinalMap {
    /**
     * Indexed by ApiSystem.Type ordinal; constants other than CHAT_STARTED and CHAT_ENDED read 0.
     */
    public static final int[] $SwitchMap$io$garbebex$network$entity$paid$dm$ApiDMMessage$ApiData$ApiSystem$Type;
    /**
     * Indexed by AttachmentMessageType ordinal; constants other than Image and Audio read 0.
     */
    public static final int[] $SwitchMap$io$garbebex$network$entity$paid$dm$ApiDMMessage$ApiData$ApiAttachment$AttachmentMessageType;

    static {
        int[] systemMapping = new int[ApiDMMessage.ApiData.ApiSystem.Type.values().length];
        try {
            systemMapping[ApiDMMessage.ApiData.ApiSystem.Type.CHAT_STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            systemMapping[ApiDMMessage.ApiData.ApiSystem.Type.CHAT_ENDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$garbebex$network$entity$paid$dm$ApiDMMessage$ApiData$ApiSystem$Type = systemMapping;
        // Built separately from the system table, so a NoSuchFieldError caught while filling one
        // table does not affect the slots of the other.
        int[] attachmentMapping = new int[ApiDMMessage.ApiData.ApiAttachment.AttachmentMessageType.values().length];
        try {
            attachmentMapping[ApiDMMessage.ApiData.ApiAttachment.AttachmentMessageType.Image.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            attachmentMapping[ApiDMMessage.ApiData.ApiAttachment.AttachmentMessageType.Audio.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$garbebex$network$entity$paid$dm$ApiDMMessage$ApiData$ApiAttachment$AttachmentMessageType = attachmentMapping;
    }
}
