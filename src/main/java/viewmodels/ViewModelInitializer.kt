package viewmodels

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.messaging.MessagingUtils
import io.garbebex.diamonds.ui.home.DiamondHomeViewModel
import org.koin.android.ext.android.getKoinScope

/**
 * The lazy view-model initializer of the diamonds currency screen: kind 11 resolves
 * DiamondHomeViewModel through Koin in the store of the owner [ownerProducer] gives, with the Koin
 * parameters [parameters] gives.
 */
class ViewModelInitializer(
    private val fragment: Fragment,
    private val ownerProducer: () -> Any?,
    private val parameters: () -> Any?,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        11 -> MessagingUtils.createViewModel(
            DiamondHomeViewModel::class,
            (ownerProducer() as ViewModelStoreOwner).viewModelStore,
            fragment.defaultViewModelCreationExtras,
            null,
            fragment.getKoinScope(),
            parameters
        )
        else -> throw IllegalArgumentException("Unknown kind: $kind")
    }
}
