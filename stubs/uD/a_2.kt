// Koin's ParametersHolder under the shrunk name the app's code uses (uD.a_2): a typealias (Koin hands the definitions
// its own holders), and a_2(mask, values), the form the decompiled calls take of ParametersHolder(values) with the
// indexed-values flag left to its default (mask 2 marks that default).
package uD

import org.koin.core.parameter.ParametersHolder

typealias a_2 = ParametersHolder

@Suppress("UNUSED_PARAMETER")
fun a_2(mask: Int, values: MutableList<Any?>): ParametersHolder = ParametersHolder(values)
