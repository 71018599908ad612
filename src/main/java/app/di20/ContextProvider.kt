/*
 * Serves as a Koin definition function that returns the held Context: cast to Application when
 * index is 0, unchanged for any other index.
 */
package app.di20

import android.app.Application
import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContextProvider(
  val context: Context,
  val index: Int,
) : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(_this: Scope, parameters: ParametersHolder): Any = when (index) {
    0 -> context as Application
    else -> context
  }
}
