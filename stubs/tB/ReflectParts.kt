// kotlin-reflect's (served) internal reflection classes under the short names a shrinker gave them (package tB), as
// app.provider.SwitchProvider's merged lazy initializers use them: D_2 = KCallableImpl (its descriptor's annotations),
// G_2/H_2, I_2/J_2, K_2/L_2 = the getters of KProperty0Impl / KProperty1Impl / KProperty2Impl and those properties,
// n0_2 = KTypeParameterImpl and m0_2 = KTypeImpl (a type parameter's upper bounds as KTypes).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package tB

typealias D_2 = kotlin.reflect.jvm.internal.KCallableImpl<*>

typealias G_2<V> = kotlin.reflect.jvm.internal.KProperty0Impl.Getter<V>

typealias H_2 = kotlin.reflect.jvm.internal.KProperty0Impl<*>

typealias I_2<T, V> = kotlin.reflect.jvm.internal.KProperty1Impl.Getter<T, V>

typealias J_2 = kotlin.reflect.jvm.internal.KProperty1Impl<*, *>

typealias K_2<D, E, V> = kotlin.reflect.jvm.internal.KProperty2Impl.Getter<D, E, V>

typealias L_2 = kotlin.reflect.jvm.internal.KProperty2Impl<*, *, *>

typealias n0_2 = kotlin.reflect.jvm.internal.KTypeParameterImpl

typealias m0_2 = kotlin.reflect.jvm.internal.KTypeImpl
