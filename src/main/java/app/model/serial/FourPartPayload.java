/*
 * Holds four strings produced by kotlinx.serialization decoding. The constructor accepts the
 * object only when the seen-fields bitmask has all four low bits set, otherwise reporting against
 * PushRoomShortSerializer's descriptor.
 */
package app.model.serial;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class FourPartPayload {
    public static final FourPartPayloadCompanion Companion = new FourPartPayloadCompanion();
    public final String first;
    public final String fourth;
    public final String second;
    public final String third;

    public FourPartPayload(int i, String str, String str2, String str3, String str4) {
        // All four fields must have been present in the decoded input.
        if (15 != (i & 15)) {
            // 15 is binary 1111; a mask of 7 (0111) gives 7 & 15 = 7 ≠ 15, so one field counts as
            // missing and this throws.
            PluginExceptionsKt.throwMissingFieldException(i, 15, PushRoomShortSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.fourth = str4;
    }
}
