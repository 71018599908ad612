/*
 * Builder for ProtoBuf$VersionRequirement. It keeps the fields c, d, e, f, g and h, and a presence
 * bitmask b. f() creates a builder with the enum defaults, and g merges only the fields a message
 * marks as present. e() copies every field into a new message and rebuilds its presence bits. b()
 * does the same but throws if the result is not initialized, while c parses from input and merges
 * the parsed message.
 */
package kotlin.reflect.jvm.internal.impl.metadata;

import YB.s_2;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class o_2 extends YB.j_2 implements s_2 {
    /**
     * Presence bits: 1 marks c, 2 marks d, 4 marks e, 8 marks f, 16 marks g and 32 marks h. A
     * field is only copied by g when its bit is set on the source.
     */
    public int b;
    public int c;
    public int d;
    public ProtoBuf$VersionRequirement.Level e;
    public int f;
    public int g;
    public ProtoBuf$VersionRequirement.VersionKind h;

    /**
     * Sets e to ERROR and h to LANGUAGE_VERSION, so unset enum fields have non-null values before
     * any merge.
     */
    public static o_2 f() {
        o_2 builder = new o_2();
        builder.e = ProtoBuf$VersionRequirement.Level.ERROR;
        builder.h = ProtoBuf$VersionRequirement.VersionKind.LANGUAGE_VERSION;
        return builder;
    }

    @Override
    public final YB.b b() {
        // Builds via e() and throws UninitializedMessageException instead of returning a message
        // that fails isInitialized.
        ProtoBuf$VersionRequirement requirement = e();
        if (requirement.isInitialized()) {
            return requirement;
        }
        throw new UninitializedMessageException();
    }

    @Override
    public final YB.j_2 c(YB.f_2 input, YB.h_2 registry) throws InvalidProtocolBufferException {
        // Starts as null so the catch-all can tell a failed parse (with a partial message from
        // e.a) from one that failed with nothing to merge.
        ProtoBuf$VersionRequirement protoBuf$VersionRequirement = null;
        ProtoBuf$VersionRequirement parsed;
        try {
            try {
                parsed = new ProtoBuf$VersionRequirement(input);
            } catch (InvalidProtocolBufferException e) {
                protoBuf$VersionRequirement = (ProtoBuf$VersionRequirement) e.a;
                // This rethrow lands in the outer catch, which merges the value saved just above
                // and then rethrows it. A successful parse skips both catches and merges at the
                // end instead.
                throw e;
            }
        } catch (Throwable t) {
            // merge whatever was read before the failure, then rethrow
            if (protoBuf$VersionRequirement != null) {
                g(protoBuf$VersionRequirement);
            }
            throw t;
        }
        g(parsed);
        return this;
    }

    @Override
    public final Object clone() {
        // Only fields whose presence bits are set carry over. For example, if b is 1, the clone
        // copies c, while d and the other fields keep the defaults from f(), rather than the
        // source builder's stored values.
        o_2 builder = f();
        builder.g(e());
        return builder;
    }

    @Override
    public final YB.j_2 d(GeneratedMessageLite generatedMessageLite) {
        // The message must be a ProtoBuf$VersionRequirement, otherwise this cast throws
        // ClassCastException.
        g((ProtoBuf$VersionRequirement) generatedMessageLite);
        return this;
    }

    public final ProtoBuf$VersionRequirement e() {
        ProtoBuf$VersionRequirement protoBuf$VersionRequirement = new ProtoBuf$VersionRequirement(this);
        int builderBits = this.b;
        // Every value is copied whether or not it is set, and bits are carried over one for one.
        // For example, builder bits 5 (binary 101) give message bits 5, with d still copied but
        // unmarked.
        int messageBits = (builderBits & 1) != 1 ? 0 : 1;
        protoBuf$VersionRequirement.c = this.c;
        if ((builderBits & 2) == 2) {
            messageBits |= 2;
        }
        protoBuf$VersionRequirement.d = this.d;
        if ((builderBits & 4) == 4) {
            messageBits |= 4;
        }
        protoBuf$VersionRequirement.e = this.e;
        if ((builderBits & 8) == 8) {
            messageBits |= 8;
        }
        protoBuf$VersionRequirement.f = this.f;
        if ((builderBits & 16) == 16) {
            messageBits |= 16;
        }
        protoBuf$VersionRequirement.g = this.g;
        if ((builderBits & 32) == 32) {
            messageBits |= 32;
        }
        protoBuf$VersionRequirement.h = this.h;
        protoBuf$VersionRequirement.b = messageBits;
        return protoBuf$VersionRequirement;
    }

    public final void g(ProtoBuf$VersionRequirement protoBuf$VersionRequirement) {
        // Merging the shared instance k does nothing, so none of its fields or its a value reach
        // the builder.
        if (protoBuf$VersionRequirement == ProtoBuf$VersionRequirement.k) {
            return;
        }
        int bits = protoBuf$VersionRequirement.b;
        if ((bits & 1) == 1) {
            int value = protoBuf$VersionRequirement.c;
            this.b |= 1;
            this.c = value;
        }
        if ((bits & 2) == 2) {
            int value = protoBuf$VersionRequirement.d;
            this.b |= 2;
            this.d = value;
        }
        if ((bits & 4) == 4) {
            ProtoBuf$VersionRequirement.Level level = protoBuf$VersionRequirement.e;
            // getClass() throws NullPointerException for a null Level before bit 4 is set. By
            // then, fields c and d may already have been merged.
            level.getClass();
            this.b |= 4;
            this.e = level;
        }
        // Reads the same bitmask again; nothing between the two reads changes the source message.
        int laterBits = protoBuf$VersionRequirement.b;
        if ((laterBits & 8) == 8) {
            int value = protoBuf$VersionRequirement.f;
            this.b |= 8;
            this.f = value;
        }
        if ((laterBits & 16) == 16) {
            int value = protoBuf$VersionRequirement.g;
            this.b |= 16;
            this.g = value;
        }
        if ((laterBits & 32) == 32) {
            ProtoBuf$VersionRequirement.VersionKind versionKind = protoBuf$VersionRequirement.h;
            versionKind.getClass();
            this.b |= 32;
            this.h = versionKind;
        }
        // Runs after the field merges, even when the source has no presence bits set.
        this.a = this.a.b(protoBuf$VersionRequirement.a);
    }
}
