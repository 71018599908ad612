/*
 * Dispatches one Provider implementation over thirty branches. The caseIndex, fixed at
 * construction, picks a branch in invoke, which casts target and argument to the types that branch
 * expects and returns what it builds. Most branches resolve a view model through resolveViewModel:
 * the store comes from an owner reached through argument, and the creation extras and scope come
 * from target. The others fetch a dependency from a Koin scope, load annotations, run a lazy type
 * computation or refine supertypes. The class keeps no state beyond its three constructor values,
 * so each invoke repeats the casts and the call.
 */
package purchase2

import app.ui.actions.ActionCallback
import app.profile.bank.BankDetailsActivityAction
import prinotro.PrinoTroProvider
import app.common.viewmodel.AppViewModelFactory
import deserialization.Components
import function.Provider
import app.games2.DialogServiceProvider
import app.games.lobby.GamesFeedServiceAction
import app.help.imageviewer.ImagesViewerCallback
import io.BattleDialogProvider
import io.garbebex.auth.presentation.ui.astro.AstroSplashFragment
import io.garbebex.devtools.ui.features.details.FeatureDetailsActivity
import io.garbebex.devtools.ui.features.details.FeatureDetailsViewModel
import io.garbebex.help.ui.images.ImagesViewerActivity
import io.garbebex.valtara.ui.audio.mention.MentionFragment
import io.garbebex.valtara.ui.audio.options.more.MoreActionsDialog
import io.garbebex.valtara.ui.audio.options.more.MoreActionsViewModel
import io.garbebex.valtara.ui.audio.options.music.add.AddMusicFragment
import io.garbebex.valtara.ui.audio.options.music.add.AddMusicViewModel
import io.garbebex.valtara.ui.audio.waitlist.boost_position.BoostPositionDialog
import io.garbebex.valtara.ui.audio.waitlist.boost_position.BoostPositionViewModel
import io.garbebex.valtara.ui.battle.BattleInitiationDialog
import io.garbebex.valtara.ui.battle.BattleInitiationViewModel
import io.garbebex.valtara.ui.battle.invitation.sent.PrinoTroSentDialog
import io.garbebex.valtara.ui.battle.invitation.sent.PrinoTroSentViewModel
import io.garbebex.valtara.ui.battle.invite.PrinoTroMembersDialog
import io.garbebex.valtara.ui.battle.invite.PrinoTroMembersViewModel
import io.garbebex.valtara.ui.battle.match.BattleMatchDialog
import io.garbebex.valtara.ui.battle.match.BattleMatchViewModel
import io.garbebex.valtara.ui.game.GarbebexGameDialog
import io.garbebex.valtara.ui.game.join.publicjoin.PublicGameJoinFragment
import io.garbebex.valtara.ui.game.join.publicjoin.PublicGameJoinViewModel
import io.garbebex.valtara.ui.game.join.pr.PrivateGameJoinFragment
import io.garbebex.valtara.ui.game.join.pr.PrivateGameJoinViewModel
import io.garbebex.valtara.ui.game.leaderboard.two.rematch.GameResultRematchFragment
import io.garbebex.valtara.ui.game.leaderboard.two.rematch.GameResultRematchViewModel
import io.garbebex.valtara.ui.home.community.games.v2.GamesFeedFragment
import io.garbebex.valtara.ui.home.community.games.v2.GamesFeedViewModel
import io.garbebex.valtara.ui.home.dm.HomePaidChatFragment
import io.garbebex.valtara.ui.poll.widget.PollWidgetView
import io.garbebex.valtara.ui.rating.success.RoomRatingSuccessFragment
import io.garbebex.profile.ui.bank.BankDetailsActivity
import io.garbebex.settings.ui.privacy.block.PrivacyAndSafetyBlockFragment
import io.garbebex.settings.ui.privacy.block.PrivacyAndSafetyBlockViewModel as PrileRoViewModel
import io.garbebex.settings.ui.privacy.dm.PrivacyAndSafetyDmFragment
import io.garbebex.settings.ui.privacy.dm.PrivacyAndSafetyDMViewModel as PrivacyDMViewModel
import io.garbebex.settings.ui.privacy.home.PrivacyAndSafetyHomeFragment
import io.garbebex.settings.ui.privacy.home.PrivacyAndSafetyHomeViewModel as PrivacyHomeViewModel
import io.history.internal.ui.order.OrderHistoryActivity
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.a_2
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.b
import lazyvalue.LazyValue
import app.ui.dispatch.MentionFragmentSupplier
import names.NameResolver
import app.orderhistory.OrderHistoryCallbacks
import app.home.args.ChatViewModel
import app.home.args.HomePaidChatCallback
import app.home.args.ServiceProviderCallback
import app.live.poll.PollStateHolder
import gamejoin2.DependencyProvider
import app.battle.viewmodel.ProfileInfoFragment
import app.battle.viewmodel.ProfileServiceProvider
import app.battle.viewmodel.StateViewModelFactory
import app.provider.SwitchProvider
import gamejoin.GameJoinServiceProvider
import refiner.SupertypesHolder
import refiner.TypeRefiner
import scope.CursorUtil
import splash.di.SplashProvider
import app.toolbar.HomeToolbarListener
import types.ContentType2
import types.LazyType
import types.RefinableType
import app.common.viewmodel.AppViewModelFactory.Companion.createSamplesHubViewModel as resolveViewModel
import org.koin.core.parameter.ParametersDefinition

/**
 * Shared provider whose [caseIndex] selects which view model or dependency [invoke]
 * resolves from [target] and [argument].
 */
class ViewModelProviderLambda(val caseIndex: Int, val target: Any?, val argument: Any?) : Provider {
    /**
     * Returns Any?, so each caller must already know which type its caseIndex yields. A target or
     * argument of the wrong type throws at its cast, and so does a null passed to a non-null cast.
     * Only branches 5, 6, 14, 25, 26 and 28 cast argument to a nullable type.
     */
    override fun invoke(): Any? =
        when (caseIndex) {
            // The store comes from the dialog that argument holds, while the extras and scope come
            // from target. Which store keeps the view model therefore depends on what argument
            // wraps. The fourth and sixth parameters are null here, as in every view-model branch
            // except 25.
            0 -> resolveViewModel(
                BoostPositionViewModel::class,
                (argument as BoostPositionSupplier).dialog.viewModelStore,
                (target as BoostPositionDialog).defaultViewModelCreationExtras,
                null,
                CursorUtil.scopeOf(target),
                null,
            )
            // Resolves the AppViewModelFactory class itself as the view model type, using the
            // store of the dialog inside the DialogServiceProvider.
            1 -> resolveViewModel(
                AppViewModelFactory::class,
                (argument as DialogServiceProvider).dialog.viewModelStore,
                (target as GarbebexGameDialog).defaultViewModelCreationExtras,
                null,
                CursorUtil.scopeOf(target),
                null,
            )
            // argument is a no-argument function that is invoked on every call. Its result must be
            // a PrivacyAndSafetyBlockFragment, whose store then backs the view model.
            2 -> resolveViewModel(
                PrileRoViewModel::class,
                ((argument as Function0<*>).invoke() as PrivacyAndSafetyBlockFragment).viewModelStore,
                (target as PrivacyAndSafetyBlockFragment).defaultViewModelCreationExtras,
                null,
                CursorUtil.scopeOf(target),
                null,
            )
            // Same shape as branch 0, with the store taken from the dialog inside a
            // BattleDialogProvider and extras from a BattleInitiationDialog.
            3 -> resolveViewModel(
                BattleInitiationViewModel::class,
                (argument as BattleDialogProvider).dialog.viewModelStore,
                (target as BattleInitiationDialog).defaultViewModelCreationExtras,
                null,
                CursorUtil.scopeOf(target),
                null,
            )
            // Here the store comes from the owner field of a GameJoinServiceProvider rather than
            // from a dialog or fragment field.
            4 -> resolveViewModel(
                PublicGameJoinViewModel::class,
                (argument as GameJoinServiceProvider).owner.viewModelStore,
                (target as PublicGameJoinFragment).defaultViewModelCreationExtras,
                null,
                CursorUtil.scopeOf(target),
                null,
            )
            // Unlike the other lookups, this one asks the Koin root scope reached from the
            // PollWidgetView, not a scope derived from target. A null argument passes as no
            // parameters. A non-null one must also implement ParametersDefinition, or the second
            // cast throws.
            5 -> (target as PollWidgetView).getKoin().scopeRegistry.rootScope.get(PollStateHolder::class, null, (argument as ActionCallback?) as ParametersDefinition?)
            // Gets HomeToolbarListener from the scope of the BankDetailsActivity with no
            // qualifier. Branches 14, 26 and 28 do the same for other targets, each with its own
            // callback type as the optional parameters.
            6 -> CursorUtil.scopeOf(target as BankDetailsActivity).get(HomeToolbarListener::class, null, (argument as BankDetailsActivityAction?) as ParametersDefinition?)
            7 -> {
                // Reads a from the a_2 target, then passes the ProtoBuf.Type in argument and a's
                // nameResolver, cast to NameResolver, to the annotation loader of a's components.
                // The loader's result is returned unchanged.
                var c = (target as a_2).a
                (c.components as Components).annotationLoader.loadTypeAnnotations(argument as ProtoBuf.Type, c.nameResolver as NameResolver)
            }
            // The DependencyProvider is invoked to obtain the fragment whose store is used, and a
            // result that is not a PrivateGameJoinFragment throws.
            8 -> resolveViewModel(
                PrivateGameJoinViewModel::class,
                ((argument as DependencyProvider).invoke() as PrivateGameJoinFragment).viewModelStore,
                (target as PrivateGameJoinFragment).defaultViewModelCreationExtras,
                null,
                CursorUtil.scopeOf(target),
                null,
            )
            // Same pattern as branch 2, for a PrivacyAndSafetyDmFragment resolving
            // PrivacyDMViewModel.
            9 -> resolveViewModel(
                PrivacyDMViewModel::class,
                ((argument as Function0<*>).invoke() as PrivacyAndSafetyDmFragment).viewModelStore,
                (target as PrivacyAndSafetyDmFragment).defaultViewModelCreationExtras,
                null,
                CursorUtil.scopeOf(target),
                null,
            )
            // Like branch 1, resolves AppViewModelFactory, here with the store of the fragment
            // that the MentionFragmentSupplier holds.
            10 -> resolveViewModel(
                AppViewModelFactory::class,
                (argument as MentionFragmentSupplier).fragment.viewModelStore,
                (target as MentionFragment).defaultViewModelCreationExtras,
                null,
                CursorUtil.scopeOf(target),
                null,
            )
            11 -> resolveViewModel(
                PrinoTroSentViewModel::class,
                ((argument as Function0<*>).invoke() as PrinoTroSentDialog).viewModelStore,
                (target as PrinoTroSentDialog).defaultViewModelCreationExtras,
                null,
                CursorUtil.scopeOf(target),
                null,
            )
            // Resolves StateViewModelFactory, with the store from the owner held by the
            // ProfileServiceProvider and extras from a ProfileInfoFragment target.
            12 -> resolveViewModel(
                StateViewModelFactory::class,
                (argument as ProfileServiceProvider).owner.viewModelStore,
                (target as ProfileInfoFragment).defaultViewModelCreationExtras,
                null,
                CursorUtil.scopeOf(target),
                null,
            )
            13 -> resolveViewModel(
                PrivacyHomeViewModel::class,
                ((argument as Function0<*>).invoke() as PrivacyAndSafetyHomeFragment).viewModelStore,
                (target as PrivacyAndSafetyHomeFragment).defaultViewModelCreationExtras,
                null,
                CursorUtil.scopeOf(target),
                null,
            )
            // Same lookup as branch 6, with an OrderHistoryActivity target and
            // OrderHistoryCallbacks as the optional parameters.
            14 -> CursorUtil.scopeOf(target as OrderHistoryActivity).get(HomeToolbarListener::class, null, (argument as OrderHistoryCallbacks?) as ParametersDefinition?)
            15 -> {
                // Loads the annotations of one ProtoBuf.EnumEntry through the Components
                // annotation loader, reached via the l field of the b target, passing the target's
                // v with the entry. The loader's result goes through Y0, and that value is
                // returned.
                var descriptor = target as b
                var components = descriptor.l.components
                var enumEntry = argument as ProtoBuf.EnumEntry
                kotlin.collections.a_2.Y0((components as Components).annotationLoader.loadEnumEntryAnnotations(descriptor.v, enumEntry))
            }
            // PrinoTroProvider.Members is invoked directly, and the store of its result is used
            // without any further cast.
            16 -> resolveViewModel(
                PrinoTroMembersViewModel::class,
                (argument as PrinoTroProvider.Members).invoke().viewModelStore,
                (target as PrinoTroMembersDialog).defaultViewModelCreationExtras,
                null,
                CursorUtil.scopeOf(target),
                null,
            )
            17 -> resolveViewModel(
                MoreActionsViewModel::class,
                ((argument as Function0<*>).invoke() as MoreActionsDialog).viewModelStore,
                (target as MoreActionsDialog).defaultViewModelCreationExtras,
                null,
                CursorUtil.scopeOf(target),
                null,
            )
            // The store comes from the fragment field of a GamesFeedServiceAction, and the extras
            // from a GamesFeedFragment.
            18 -> resolveViewModel(
                GamesFeedViewModel::class,
                (argument as GamesFeedServiceAction).fragment.viewModelStore,
                (target as GamesFeedFragment).defaultViewModelCreationExtras,
                null,
                CursorUtil.scopeOf(target),
                null,
            )
            19 -> {
                // target is ignored here. The LazyType's computation runs on every call, and its
                // result must be a ContentType2 or the cast throws. The cast is the block's last
                // expression, so the same object is returned.
                var type = (argument as LazyType).computation.invoke()
                type as ContentType2
            }
            // Resolves AppViewModelFactory again, with the store from the fragment in a
            // SplashProvider and the extras and scope from an AstroSplashFragment.
            20 -> resolveViewModel(
                AppViewModelFactory::class,
                (argument as SplashProvider).fragment.viewModelStore,
                (target as AstroSplashFragment).defaultViewModelCreationExtras,
                null,
                CursorUtil.scopeOf(target),
                null,
            )
            21 -> resolveViewModel(
                AddMusicViewModel::class,
                ((argument as Function0<*>).invoke() as AddMusicFragment).viewModelStore,
                (target as AddMusicFragment).defaultViewModelCreationExtras,
                null,
                CursorUtil.scopeOf(target),
                null,
            )
            // Same function-invoking pattern as branch 21, here for GameResultRematchFragment and
            // its view model.
            22 -> resolveViewModel(
                GameResultRematchViewModel::class,
                ((argument as Function0<*>).invoke() as GameResultRematchFragment).viewModelStore,
                (target as GameResultRematchFragment).defaultViewModelCreationExtras,
                null,
                CursorUtil.scopeOf(target),
                null,
            )
            // The SwitchProvider's receiver is cast to RoomRatingSuccessFragment before its store
            // is read, so a receiver of another type throws. Branch 27 uses the same provider with
            // a BattleMatchDialog.
            23 -> resolveViewModel(
                AppViewModelFactory::class,
                ((argument as SwitchProvider).receiver as RoomRatingSuccessFragment).viewModelStore,
                (target as RoomRatingSuccessFragment).defaultViewModelCreationExtras,
                null,
                CursorUtil.scopeOf(target),
                null,
            )
            24 -> {
                // Forces the LazyValue of supertypes and refines each element with argument as a
                // TypeRefiner, returning a new list in the same order. For example, two supertypes
                // yield two refined types. A null value gives an empty list, and with no elements
                // the lambda never runs, so argument is not checked at all.
                var list = ((target as SupertypesHolder).supertypes as LazyValue<*>).value as List<*>?
                (list ?: emptyList<RefinableType>()).map { (it as RefinableType).refine(argument as TypeRefiner) }
            }
            25 -> {
                // The only view-model branch where the store, extras and scope all come from
                // target. It is also the only one where argument, possibly null, is passed as the
                // last parameter instead of null.
                var componentActivity = target as FeatureDetailsActivity
                resolveViewModel(
                    FeatureDetailsViewModel::class,
                    componentActivity.viewModelStore,
                    componentActivity.defaultViewModelCreationExtras,
                    null,
                    CursorUtil.scopeOf(componentActivity),
                    argument as ActionCallback?)
            }
            // Same HomeToolbarListener lookup as branch 6, from an ImagesViewerActivity scope with
            // an optional ImagesViewerCallback.
            26 -> CursorUtil.scopeOf(target as ImagesViewerActivity).get(HomeToolbarListener::class, null, (argument as ImagesViewerCallback?) as ParametersDefinition?)
            27 -> resolveViewModel(
                BattleMatchViewModel::class,
                ((argument as SwitchProvider).receiver as BattleMatchDialog).viewModelStore,
                (target as BattleMatchDialog).defaultViewModelCreationExtras,
                null,
                CursorUtil.scopeOf(target),
                null,
            )
            // Same lookup from a HomePaidChatFragment scope. Every caseIndex outside 0 to 28, such
            // as 29 or -1, reaches the else branch below, which resolves ChatViewModel with the
            // same target type and the store of the fragment held by a ServiceProviderCallback.
            28 -> CursorUtil.scopeOf(target as HomePaidChatFragment).get(HomeToolbarListener::class, null, (argument as HomePaidChatCallback?) as ParametersDefinition?)
            else -> resolveViewModel(
                ChatViewModel::class,
                (argument as ServiceProviderCallback).fragment.viewModelStore,
                (target as HomePaidChatFragment).defaultViewModelCreationExtras,
                null,
                CursorUtil.scopeOf(target),
                null,
            )
        }
}
