// A stand-in for the data-binding runtime's ViewDataBindingKtx: the flow watcher that a binding's
// flow collector reaches through its listener.
package androidx.databinding

object ViewDataBindingKtx {
    @JvmStatic
    fun updateStateFlowRegistration(viewDataBinding: ViewDataBinding?, localFieldId: Int, observable: Any?): Boolean =
        q_2.a(viewDataBinding, localFieldId, observable)

    /** Holds the weak listener of one flow that a binding watches. */
    class StateFlowListener(val listener: r_2)
}
