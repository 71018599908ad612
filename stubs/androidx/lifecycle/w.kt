// A stand-in for androidx.lifecycle's LifecycleObserver (the marker interface) under the short name a shrinker gave it;
// app/view/LifecycleCallbackObserver wraps one and calls its annotated callbacks reflectively.
package androidx.lifecycle

typealias w = LifecycleObserver
