// A stand-in for Gson's ReflectionHelper under the short name a shrinker gave it (Jb.c_2): a = its state,
// b = a constructor's description, e = the troubleshooting hint for an accessibility failure.
package Jb

import java.lang.reflect.Constructor

object c_2 {
    @JvmField
    val a = Q7.a_2()

    @JvmStatic
    fun b(constructor: Constructor<*>): String =
        constructor.declaringClass.name + "(" + constructor.parameterTypes.joinToString(", ") { it.simpleName } + ")"

    @JvmStatic
    fun e(error: Exception): String =
        if (error.javaClass.name == "java.lang.reflect.InaccessibleObjectException") {
            "\nSee https://github.com/google/gson/blob/main/Troubleshooting.md#reflection-inaccessible"
        } else {
            ""
        }
}
