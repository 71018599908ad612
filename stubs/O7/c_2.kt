// A stand-in for the shrunk helper holder O7.c_2: `t()` is Koin's global container, handing on to
// org.koin.core.context.GlobalContext.
package O7

object c_2 {
    @JvmStatic
    fun t(): org.koin.core.Koin = org.koin.core.context.GlobalContext.get()
}
