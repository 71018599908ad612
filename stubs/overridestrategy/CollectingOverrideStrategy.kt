// A stand-in for the override strategy of kotlin-reflect's DescriptorResolverUtils under the name that the app's
// code uses (overridestrategy.CollectingOverrideStrategy): each fake override that the overriding util reports is
// added to [result], in the order reported; errors go to [errorReporter].
package overridestrategy

import reporting.ErrorReporter

class CollectingOverrideStrategy(
    val errorReporter: ErrorReporter,
    val result: MutableSet<Any?>,
    val isStaticContext: Boolean
) {
    fun addFakeOverride(fakeOverride: Any?) {
        result.add(fakeOverride)
    }
}
