/*
 * Holds five strings produced by kotlinx.serialization decoding. The constructor takes a bitmask
 * of which fields were seen and rejects the object unless all five bits are set, reporting against
 * PushRoomSerializer's descriptor.
 */
package app.model.serial;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class FivePartPayload {
    public static final FivePartPayloadCompanion Companion = new FivePartPayloadCompanion();
    public final String fifth;
    public final String first;
    public final String fourth;
    public final String second;
    public final String third;

    public FivePartPayload(int i, String str, String str2, String str3, String str4, String str5) {
        // All five fields must have been present in the decoded input.
        if (31 != (i & 31)) {
            // 31 is binary 11111, one bit per field. A mask of 23 (10111) has one bit clear, so 23
            // & 31 = 23 ≠ 31 and construction fails; bits above the low five are ignored.
            PluginExceptionsKt.throwMissingFieldException(i, 31, PushRoomSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.fourth = str4;
        this.fifth = str5;
    }
}
