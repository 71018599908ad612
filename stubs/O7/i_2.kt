// A stand-in for the shrunk helper holder O7.i_2: `T(...)` is Koin's parametersOf (the injection
// parameters a definition receives), handing on to org.koin.core.parameter.parametersOf.
package O7

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

object i_2 {
    @JvmStatic
    fun T(vararg values: Any?): ParametersHolder = parametersOf(*values)
}
