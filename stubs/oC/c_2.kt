// kotlin-reflect's type factory under the short name a shrinker gave it (oC.c_2): v builds a simple type with a
// member scope of its own; hands on to kotlin-reflect's KotlinTypeFactory.simpleTypeWithNonTrivialMemberScope.
package oC

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection

object c_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun v(memberScope: Any?, arguments: List<*>, attributes: Any?, constructor: Any?, nullable: Boolean): SimpleType =
        KotlinTypeFactory.simpleTypeWithNonTrivialMemberScope(
            attributes as TypeAttributes, constructor as TypeConstructor, arguments as List<TypeProjection>,
            nullable, memberScope as MemberScope,
        )
}
