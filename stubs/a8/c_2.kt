// A stand-in for Gson's reflective object constructors under the short name a shrinker gave it (a8.c_2):
// kind 9 calls the no-args constructor, kind 10 allocates through the served UnsafeAllocator.
package a8

import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import java.lang.reflect.Constructor

class c_2(val source: Any, val kind: Int) : ObjectConstructor<Any> {
    override fun construct(): Any = when (kind) {
        9 -> try {
            (source as Constructor<*>).newInstance()!!
        } catch (e: Exception) {
            throw JsonIOException("Failed to invoke constructor " + source, e)
        }
        else -> try {
            UnsafeAllocator.INSTANCE.newInstance(source as Class<*>)
        } catch (e: Exception) {
            throw RuntimeException("Unable to create instance of " + source, e)
        }
    }
}
