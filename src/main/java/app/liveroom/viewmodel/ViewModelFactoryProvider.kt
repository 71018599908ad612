/*
 * Turns an owning screen (owner) and a companion Provider (parentProvider) into either a view
 * model or a container-resolved object, choosing among 30 branches by the integer kind and
 * returning the result from invoke as Any. Most branches gather a ViewModelStore, the owner's
 * defaultViewModelCreationExtras and its getKoin() scope, then hand them with a view model class
 * to AppViewModelFactory.createSamplesHubViewModel. The rest ask the getKoin() container directly
 * for a type, passing parentProvider as the third argument. Both constructor values are held as
 * broad types and cast per branch, so kind, owner and parentProvider must be chosen together.
 * Nothing is stored between calls; every invoke repeats the lookup.
 */
package app.liveroom.viewmodel

import app.telvilio.TelviLioLambda
import app.base3.BaseDataBindingActivity
import app.base3.BaseViewModelActivity
import app.common.viewmodel.AppViewModel
import app.deeplink.DeeplinkNavigator
import app.diamonds4.DiamondsLazyProvider
import io.garbebex.diamonds.ui.paymentsheet.DiamondsPaymentBottomSheetDialog
import app.di9.DispatchLambda
import app.feed.pager.HomeAudioServiceLocator
import app.feed.pager.HomeAudioTabFactory
import app.function.Provider
import app.home.ui.ActionDispatcher
import app.home.ui.LoginParameters
import app.common.viewmodel.AppViewModelFactory
import app.login.LoginFlow
import app.onmeta.OnmetaPaymentViewModel
import app.layout.FeatureListViewModel as PaymentSheetViewModel
import app.poll.callbacks.CreatePollDialogSupplier
import app.di8.LazyDependencyProvider
import ui.quality.state.QualityFragmentProvider
import app.quiz.rules.QuizRulesDialogFragment
import app.room.game.GameSelectionProvider
import app.room.store.StoreTabFragment
import app.room.store.StoreViewModelProvider
import ui.roomstore.RoomStoreFragment
import app.scope.getKoin
import app.settings.actions.SettingsWebPageAction
import app.toolbar.HomeToolbarListener
import app.ui.binding.BaseBinding
import app.ui.context.AppContextHolder
import ui.diamonds.upi.DiamondUpiTransactionDialog
import astro.home.AstroHomeAction
import io.garbebex.astro.ui.home.AstroHomeFragment
import io.garbebex.astro.ui.hub.TelviLioFragment
import io.garbebex.astro.ui.quality.AstroQualityFragment
import io.garbebex.astro.ui.quality.AstroQualityViewModel
import io.garbebex.diamonds.ui.onmeta.OnmetaPaymentActivity
import io.garbebex.diamonds.ui.paymentsheet.DiamondsPaymentBottomSheetDialog as PaymentSheetDialog
import io.garbebex.diamonds.ui.promo.PromoActivity
import io.garbebex.diamonds.ui.promo.PromoViewModel
import io.garbebex.home.ui.root.GarbebexHomeActivity
import io.garbebex.valtara.ui.audio.game.create.PublicGameCreateDialog
import io.garbebex.valtara.ui.audio.game.create.PublicGameCreateViewModel
import io.garbebex.valtara.ui.audio.game.select.GameSelectionDialog
import io.garbebex.valtara.ui.audio.game.select.GameSelectionViewModel
import io.garbebex.valtara.ui.audio.quiz.rules.QuizRulesViewModel
import io.garbebex.valtara.ui.audio.seats.CylaRaEditSeatDialog
import io.garbebex.valtara.ui.effects.mini.RoomStoreDialog
import io.garbebex.valtara.ui.effects.mini.fragments.store.RoomStoreHostFragment
import io.garbebex.valtara.ui.effects.mini.fragments.store.RoomStoreHostViewModel
import io.garbebex.valtara.ui.effects.mini.fragments.store.tabs.store.StoreTabViewModel
import io.garbebex.valtara.ui.effects.mini.fragments.store.tabs.style.StyleTabViewModel
import io.garbebex.valtara.ui.home.community.HomeAudioFragment
import io.garbebex.valtara.ui.home.community.HomeAudioViewModel
import io.garbebex.valtara.ui.poll.create.CreatePollDialog
import io.garbebex.valtara.ui.poll.create.CreatePollViewModel
import io.garbebex.valtara.ui.video.settings.SettingsVideoRoomDialog
import io.garbebex.valtara.ui.video.settings.comment.SettingsCommentRestrictionRoomDialog
import io.garbebex.valtara.ui.video.waitlist.admin.LiveWaitListDialog
import io.garbebex.valtara.ui.video.waitlist.admin.LiveWaitListViewModel
import io.garbebex.valtara.ui.video.waitlist.audience.JoinLiveInDialog
import io.garbebex.valtara.ui.video.waitlist.audience.JoinLiveRequestDialog
import io.garbebex.valtara.ui.video.waitlist.audience.JoinLiveRequestViewModel
import io.garbebex.settings.ui.general.SettingsActivity
import io.garbebex.settings.ui.general.SettingsViewModel

// Resolves the view model or scoped dependency selected by [kind] for [owner].
class ViewModelFactoryProvider(
    val owner: Any,
    val parentProvider: Provider,
    val kind: Int
) : Provider {

    /** The UPI result popup's form: its own kind (22). */
    constructor(owner: DiamondUpiTransactionDialog, parentProvider: LazyDependencyProvider) : this(owner, parentProvider, 22)

    /**
     * Each branch casts owner, and usually parentProvider, to the types that kind implies. A
     * mismatch surfaces as a ClassCastException from the first failing cast rather than as a null
     * or default result.
     */
    override fun invoke(): Any {
        // Matching uses kind alone. Any value outside 0 to 28, negatives included, falls through
        // to the else branch and is treated as a SettingsActivity.
        return when (kind) {
            // Kind 0 needs parentProvider to be a LazyServiceProvider and takes the store from
            // that provider's owner, a RoomStoreDialog. Owner must also be a RoomStoreDialog and
            // supplies the extras and scope. The provider cast runs first, so a wrong provider
            // fails before owner is checked.
            0 -> {
                val viewModelStore = (parentProvider as LazyServiceProvider).owner.viewModelStore
                val fragment = owner as RoomStoreDialog
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoin()
                // Every createSamplesHubViewModel call here passes null as the fourth argument.
                // This branch also passes null as the last, so nothing from parentProvider reaches
                // AppViewModel.
                AppViewModelFactory.createSamplesHubViewModel(
                    AppViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    null,
                    scope,
                    null
                )
            }

            // Kind 1 follows the pattern shared by kinds 2, 3, 5, 8, 10, 12, 13, 17 and 22. The
            // provider's owner is cast to the same dialog type as owner; the store is read from
            // the former, while the extras and scope come from the latter. Both therefore have to
            // be of that dialog type, here SettingsVideoRoomDialog.
            1 -> {
                val viewModelStore =
                    ((parentProvider as LazyDependencyProvider).owner as SettingsVideoRoomDialog).viewModelStore
                val fragment = owner as SettingsVideoRoomDialog
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoin()
                AppViewModelFactory.createSamplesHubViewModel(
                    AppViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    null,
                    scope,
                    null
                )
            }

            // Kind 2 takes the same store path with QuizRulesDialogFragment, but asks for
            // QuizRulesViewModel rather than the generic AppViewModel that kinds 1 and 3 request.
            2 -> {
                val viewModelStore =
                    ((parentProvider as LazyDependencyProvider).owner as QuizRulesDialogFragment).viewModelStore
                val fragment = owner as QuizRulesDialogFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoin()
                AppViewModelFactory.createSamplesHubViewModel(
                    QuizRulesViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    null,
                    scope,
                    null
                )
            }

            // Kind 3 requests AppViewModel for a SettingsCommentRestrictionRoomDialog, again
            // reading the store through the LazyDependencyProvider's owner.
            3 -> {
                val viewModelStore =
                    ((parentProvider as LazyDependencyProvider).owner as SettingsCommentRestrictionRoomDialog).viewModelStore
                val fragment = owner as SettingsCommentRestrictionRoomDialog
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoin()
                AppViewModelFactory.createSamplesHubViewModel(
                    AppViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    null,
                    scope,
                    null
                )
            }

            // Kind 4 is an activity branch, so the store, extras and scope all come from owner, an
            // OnmetaPaymentActivity. parentProvider is not used for the store; it is cast to
            // DispatchLambda and passed as the last argument. Because owner is cast first, a wrong
            // activity type fails before the provider is checked.
            4 -> {
                val activity = owner as OnmetaPaymentActivity
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val scope = activity.getKoin()
                AppViewModelFactory.createSamplesHubViewModel(
                    OnmetaPaymentViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    null,
                    scope,
                    parentProvider as DispatchLambda
                )
            }

            // Kind 5 requests LiveWaitListViewModel for a LiveWaitListDialog, taking the store
            // through the LazyDependencyProvider's owner.
            5 -> {
                val viewModelStore =
                    ((parentProvider as LazyDependencyProvider).owner as LiveWaitListDialog).viewModelStore
                val fragment = owner as LiveWaitListDialog
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoin()
                AppViewModelFactory.createSamplesHubViewModel(
                    LiveWaitListViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    null,
                    scope,
                    null
                )
            }

            // Kind 6 builds no view model. It asks the AstroHomeFragment's container for a
            // HomeToolbarListener, with null as the second argument and parentProvider, cast to
            // AstroHomeAction, as the third. Kinds 9, 14 and 26 resolve the same type, each with a
            // different provider type.
            6 -> {
                val fragment = owner as AstroHomeFragment
                fragment.getKoin().get(HomeToolbarListener::class, null, parentProvider as AstroHomeAction)
            }

            // Kind 7 reads the store from a DiamondsLazyProvider's owner without casting that
            // owner, so any store-bearing owner it holds is accepted. Owner must be a
            // DiamondsPaymentBottomSheetDialog, the same class kind 10 serves under an alias.
            7 -> {
                val viewModelStore = (parentProvider as DiamondsLazyProvider).owner.viewModelStore
                val fragment = owner as DiamondsPaymentBottomSheetDialog
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoin()
                AppViewModelFactory.createSamplesHubViewModel(
                    AppViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    null,
                    scope,
                    null
                )
            }

            // Kind 8 requests AppViewModel for a CylaRaEditSeatDialog, reaching its store through
            // the LazyDependencyProvider's owner.
            8 -> {
                val viewModelStore =
                    ((parentProvider as LazyDependencyProvider).owner as CylaRaEditSeatDialog).viewModelStore
                val fragment = owner as CylaRaEditSeatDialog
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoin()
                AppViewModelFactory.createSamplesHubViewModel(
                    AppViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    null,
                    scope,
                    null
                )
            }

            // Kind 9 resolves HomeToolbarListener for a TelviLioFragment, passing parentProvider
            // cast to TelviLioLambda as the third argument.
            9 -> {
                val fragment = owner as TelviLioFragment
                fragment.getKoin().get(HomeToolbarListener::class, null, parentProvider as TelviLioLambda)
            }

            // PaymentSheetDialog and PaymentSheetViewModel are import aliases of
            // DiamondsPaymentBottomSheetDialog and FeatureListViewModel. Kind 10 therefore targets
            // the same dialog class as kind 7, but requests FeatureListViewModel and takes its
            // store via a LazyDependencyProvider instead of a DiamondsLazyProvider.
            10 -> {
                val viewModelStore =
                    ((parentProvider as LazyDependencyProvider).owner as PaymentSheetDialog).viewModelStore
                val fragment = owner as PaymentSheetDialog
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoin()
                AppViewModelFactory.createSamplesHubViewModel(
                    PaymentSheetViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    null,
                    scope,
                    null
                )
            }

            // Kind 11 obtains PublicGameCreateViewModel straight from the container's get rather
            // than through createSamplesHubViewModel. No ViewModelStore or creation extras are
            // involved; only parentProvider, cast to DispatchLambda, is passed along.
            11 -> {
                val fragment = owner as PublicGameCreateDialog
                fragment.getKoin().get(PublicGameCreateViewModel::class, null, parentProvider as DispatchLambda)
            }

            // Kind 12 requests AppViewModel for a JoinLiveInDialog, with the store taken through
            // the LazyDependencyProvider's owner.
            12 -> {
                val viewModelStore =
                    ((parentProvider as LazyDependencyProvider).owner as JoinLiveInDialog).viewModelStore
                val fragment = owner as JoinLiveInDialog
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoin()
                AppViewModelFactory.createSamplesHubViewModel(
                    AppViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    null,
                    scope,
                    null
                )
            }

            // Kind 13 requests JoinLiveRequestViewModel for a JoinLiveRequestDialog, reading the
            // store the same way.
            13 -> {
                val viewModelStore =
                    ((parentProvider as LazyDependencyProvider).owner as JoinLiveRequestDialog).viewModelStore
                val fragment = owner as JoinLiveRequestDialog
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoin()
                AppViewModelFactory.createSamplesHubViewModel(
                    JoinLiveRequestViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    null,
                    scope,
                    null
                )
            }

            // Kinds 14 and 15 share AstroQualityFragment as owner. Kind 14 resolves
            // HomeToolbarListener with a DispatchLambda provider, while kind 15 builds the
            // fragment's view model, so one fragment may hold two instances of this class.
            14 -> {
                val fragment = owner as AstroQualityFragment
                fragment.getKoin().get(HomeToolbarListener::class, null, parentProvider as DispatchLambda)
            }

            // Kind 15 reads the store from the QualityFragmentProvider's owner without casting it,
            // and requests AstroQualityViewModel with the fragment's extras and scope.
            15 -> {
                val viewModelStore = (parentProvider as QualityFragmentProvider).owner.viewModelStore
                val fragment = owner as AstroQualityFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoin()
                AppViewModelFactory.createSamplesHubViewModel(
                    AstroQualityViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    null,
                    scope,
                    null
                )
            }

            // Kind 16 mirrors kind 4 for a PromoActivity. Store, extras and scope come from the
            // activity, and parentProvider, cast to DispatchLambda, goes in last for
            // PromoViewModel.
            16 -> {
                val activity = owner as PromoActivity
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val scope = activity.getKoin()
                AppViewModelFactory.createSamplesHubViewModel(
                    PromoViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    null,
                    scope,
                    parentProvider as DispatchLambda
                )
            }

            // Kind 17 requests RoomStoreHostViewModel for a RoomStoreHostFragment, with the store
            // taken from the LazyDependencyProvider's owner cast to that fragment type.
            17 -> {
                val viewModelStore =
                    ((parentProvider as LazyDependencyProvider).owner as RoomStoreHostFragment).viewModelStore
                val fragment = owner as RoomStoreHostFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoin()
                AppViewModelFactory.createSamplesHubViewModel(
                    RoomStoreHostViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    null,
                    scope,
                    null
                )
            }

            // Kind 18 asks the GarbebexHomeActivity's container for a DeeplinkNavigator, passing
            // parentProvider cast to ActionDispatcher as the third argument.
            18 -> {
                val activity = owner as GarbebexHomeActivity
                activity.getKoin().get(DeeplinkNavigator::class, null, parentProvider as ActionDispatcher)
            }

            // Kind 19 takes the store from a GameSelectionProvider's owner, uncast. It requests
            // GameSelectionViewModel with the extras and scope of owner, a GameSelectionDialog.
            19 -> {
                val viewModelStore = (parentProvider as GameSelectionProvider).owner.viewModelStore
                val fragment = owner as GameSelectionDialog
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoin()
                AppViewModelFactory.createSamplesHubViewModel(
                    GameSelectionViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    null,
                    scope,
                    null
                )
            }

            // Kind 20 reads the store from a StoreViewModelProvider's owner and requests
            // StoreTabViewModel with the extras and scope of a StoreTabFragment.
            20 -> {
                val viewModelStore = (parentProvider as StoreViewModelProvider).owner.viewModelStore
                val fragment = owner as StoreTabFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoin()
                AppViewModelFactory.createSamplesHubViewModel(
                    StoreTabViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    null,
                    scope,
                    null
                )
            }

            // Kind 21 reads the store from a CreatePollDialogSupplier's owner and requests
            // CreatePollViewModel for a CreatePollDialog.
            21 -> {
                val viewModelStore = (parentProvider as CreatePollDialogSupplier).owner.viewModelStore
                val fragment = owner as CreatePollDialog
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoin()
                AppViewModelFactory.createSamplesHubViewModel(
                    CreatePollViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    null,
                    scope,
                    null
                )
            }

            // Kind 22 is what the secondary constructor selects. For example,
            // ViewModelFactoryProvider(dialog, provider) stores kind 22, and invoke then casts
            // provider.owner to DiamondUpiTransactionDialog for the store and dialog for the
            // extras and scope before requesting AppViewModel.
            22 -> {
                val viewModelStore =
                    ((parentProvider as LazyDependencyProvider).owner as DiamondUpiTransactionDialog).viewModelStore
                val fragment = owner as DiamondUpiTransactionDialog
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoin()
                AppViewModelFactory.createSamplesHubViewModel(
                    AppViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    null,
                    scope,
                    null
                )
            }

            // Kind 23 expects parentProvider to be a BaseBinding whose owner is a
            // RoomStoreFragment, and reads the store from it. Owner must be a RoomStoreFragment
            // too, and the branch requests StyleTabViewModel.
            23 -> {
                val viewModelStore =
                    ((parentProvider as BaseBinding).owner as RoomStoreFragment).viewModelStore
                val fragment = owner as RoomStoreFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoin()
                AppViewModelFactory.createSamplesHubViewModel(
                    StyleTabViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    null,
                    scope,
                    null
                )
            }

            // Kinds 24 and 25 both resolve LoginFlow with parentProvider cast to LoginParameters;
            // they differ only in the activity base class owner is cast to. The star projection
            // here accepts a BaseDataBindingActivity with any type argument.
            24 -> {
                val activity = owner as BaseDataBindingActivity<*>
                activity.getKoin().get(LoginFlow::class, null, parentProvider as LoginParameters)
            }

            // Kind 25 is the same LoginFlow lookup for an owner that extends
            // BaseViewModelActivity.
            25 -> {
                val activity = owner as BaseViewModelActivity
                activity.getKoin().get(LoginFlow::class, null, parentProvider as LoginParameters)
            }

            // Kinds 26 and 27 share HomeAudioFragment as owner. Kind 26 resolves
            // HomeToolbarListener with parentProvider cast to HomeAudioTabFactory.
            26 -> {
                val fragment = owner as HomeAudioFragment
                fragment.getKoin().get(HomeToolbarListener::class, null, parentProvider as HomeAudioTabFactory)
            }

            // Kind 27 reads the store from a HomeAudioServiceLocator's owner, uncast, and requests
            // HomeAudioViewModel with the fragment's extras and scope.
            27 -> {
                val viewModelStore = (parentProvider as HomeAudioServiceLocator).owner.viewModelStore
                val fragment = owner as HomeAudioFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoin()
                AppViewModelFactory.createSamplesHubViewModel(
                    HomeAudioViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    null,
                    scope,
                    null
                )
            }

            // Kind 28 and the else branch both expect a SettingsActivity owner and a
            // SettingsWebPageAction provider. Kind 28 resolves AppContextHolder from the container
            // with that provider as the third argument.
            28 -> {
                val activity = owner as SettingsActivity
                activity.getKoin().get(AppContextHolder::class, null, parentProvider as SettingsWebPageAction)
            }

            else -> {
                // Every unmatched kind lands here. The store, extras and scope come from the
                // SettingsActivity, and the SettingsWebPageAction provider is passed last when
                // SettingsViewModel is requested.
                val activity = owner as SettingsActivity
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val scope = activity.getKoin()
                AppViewModelFactory.createSamplesHubViewModel(
                    SettingsViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    null,
                    scope,
                    parentProvider as SettingsWebPageAction
                )
            }
        }
    }

}
