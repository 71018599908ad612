// kotlin-reflect's lazily computed member scope under the short name a shrinker gave it (hC.k_2): built from a
// storage manager and the computation giving the scope; hands on to kotlin-reflect's LazyScopeAdapter.
package hC

import kotlin.reflect.jvm.internal.impl.resolve.scopes.LazyScopeAdapter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

@Suppress("UNCHECKED_CAST", "FunctionName")
fun k_2(storageManager: StorageManager, computation: () -> Any?): LazyScopeAdapter =
    LazyScopeAdapter(storageManager, computation as () -> MemberScope)
