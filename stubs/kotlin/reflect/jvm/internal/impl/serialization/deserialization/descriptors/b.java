// A stand-in for kotlin-reflect's deserialized class descriptor under the short name a shrinker gave it
// (kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.b): l = its deserialization
// context, v = the class as a proto container.
package kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer;

public interface b {
    DeserializationContext getL();

    ProtoContainer getV();
}
