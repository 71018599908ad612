// A stand-in for androidx.lifecycle's LifecycleOwner under the short name a shrinker gave it.
package androidx.lifecycle;

public interface x_2 extends LifecycleOwner {
}
