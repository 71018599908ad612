// A stand-in for kotlin-reflect's function descriptor under the short name a shrinker gave it in the app's code
// (kotlin.reflect.jvm.internal.impl.load.java.descriptors.a_2): a FunctionDescriptor of the served kotlin-reflect.
package kotlin.reflect.jvm.internal.impl.load.java.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

public interface a_2 extends FunctionDescriptor {
}
