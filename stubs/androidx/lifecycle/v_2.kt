// A stand-in for androidx.lifecycle's LifecycleEventObserver under the short name a shrinker gave it.
package androidx.lifecycle

typealias v_2 = LifecycleEventObserver
