/*
 * Holds one DI session's registry in insertion order: bean entries keyed by type, qualifier and
 * scope, plus pending declarations, tags and events. Each Session gets a random UUID, and that
 * UUID alone decides equality.
 */
package app.session4

import app.reflect.ClassNameCache
import app.di.instance.BeanDeclaration
import app.di.instance.BeanEntry
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
class Session(val isPreview: Boolean) {

     val tags = LinkedHashSet<Any>()

     val events = ArrayList<Any>()

     val entries = LinkedHashMap<String, BeanEntry>()

     val pendingItems = LinkedHashSet<BeanDeclaration>()

     val sessionUuid = Uuid.random().toString()

    fun putEntry(entry: BeanEntry) {
        entry.declaration.run {
            val anno = this.qualifier;
            val genericName = ClassNameCache.getCachedName(this.type)
            // For type name Foo, no qualifier and scope S, the key is "Foo::S", and a later entry
            // with the same key replaces the earlier one.
            val key = "$genericName:${anno?.value ?: ""}:${this.scope}"
            entries[key] = entry
        }
    }

    fun addItem(declaration: BeanDeclaration){
        pendingItems.add(declaration)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Session) return false

        if (sessionUuid != other.sessionUuid) return false

        return true
    }

    override fun hashCode(): Int {
        return sessionUuid.hashCode()
    }


}
