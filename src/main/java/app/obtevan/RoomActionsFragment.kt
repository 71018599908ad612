package app.obtevan

import android.os.Bundle
import android.view.View
import app.databinding3.PrimaryButtonBinding2
import app.descriptors.impl.DeferredValueSupplier
import app.dispatch3.DependencyLambda
import app.inspector.ClickHandler
import app.ui.binding2.BaseBindingFragment
import kotlin.LazyThreadSafetyMode

class RoomActionsFragment : BaseBindingFragment<PrimaryButtonBinding2>(2131558694) {

    init {
        val ownerProducer = DeferredValueSupplier(this, 3)
        // the lazy holder is created but its result is never kept
        lazy(LazyThreadSafetyMode.NONE, DependencyLambda(3, this, ownerProducer)::invoke)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding!! throws if the view is gone. The cast also throws unless the layout passed to
        // the base constructor produces a PrimaryButtonBinding2.
        val buttonBinding = binding!! as PrimaryButtonBinding2
        buttonBinding.sendButton.setOnClickListener(ClickHandler(this, 2))
    }
}
