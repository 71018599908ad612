package viewmodels

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.messaging.MessagingUtils
import io.garbebex.diamonds.ui.home.DiamondHomeViewModel
import io.garbebex.valtara.ui.video.members.invite.LiveRoomInviteViewModel
import org.koin.android.ext.android.getKoinScope

/**
 * The lazy view-model initializer of the diamonds currency screen: kind 11 resolves
 * DiamondHomeViewModel through Koin in the store of the owner [ownerProducer] gives, with the Koin
 * parameters [parameters] gives. Kind 7 does the same for the live room invite sheet's
 * LiveRoomInviteViewModel (the sheet's own store; parameters room id and multi-select flag).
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
        7 -> MessagingUtils.createViewModel(
            LiveRoomInviteViewModel::class,
            (ownerProducer() as ViewModelStoreOwner).viewModelStore,
            fragment.defaultViewModelCreationExtras,
            null,
            fragment.getKoinScope(),
            parameters
        )
        else -> throw IllegalArgumentException("Unknown kind: $kind")
    }
}
