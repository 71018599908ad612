// A stand-in for kotlin-reflect's type deserializer under the short name a shrinker gave it
// (kotlin.reflect.jvm.internal.impl.serialization.deserialization.a_2): a = its deserialization context.
package kotlin.reflect.jvm.internal.impl.serialization.deserialization;

public interface a_2 {
    DeserializationContext getA();
}
