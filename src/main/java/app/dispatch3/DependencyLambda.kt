/*
 * Lets one Function0 class stand in for many deferred lookups. The constructor fixes an index, a
 * target and a captured value, and each invoke casts target and captured to the types that index
 * expects and builds its result from them. Most branches make a view model by handing u1.a_2.E the
 * class, a ViewModelStore, the target's default creation extras and the result of N0.c_2.P on the
 * target. Others ask N0.c_2.P(target).a for a service class, and indexes 6 to 8 work on descriptor
 * and type objects instead. The class keeps no result between calls, so every invoke repeats the
 * work.
 */
package app.dispatch3

import CB.T_2
import CB.p_2
import CB.x_2
import CB.y_2
import androidx.lifecycle.ViewModelStoreOwner
import app.diamonds.currency.DiamondCurrencyRupeeLambda as DiamondCurrencyParameters
import app.ui.compose2.DocumentsActivityLambda
import app.follow.factory.FollowFragmentLambda as FollowParameters
import io.garbebex.app.ui.follow.FollowersFragment as FollowFragment
import io.garbebex.diamonds.ui.home.DiamondCurrencyRupeeFragment
import io.garbebex.valtara.component.live.pip.LivePipController as PipManager
import io.garbebex.valtara.ui.LiveRoomActivity
import io.garbebex.valtara.ui.alert.ObteVanFragment
import io.garbebex.valtara.ui.alert.panda.RoomPandaErrorFragment
import io.garbebex.valtara.ui.astro.AstroFragment
import io.garbebex.valtara.ui.astro.AstroViewModel
import app.live.quiz.QuizViewModel
import io.garbebex.valtara.ui.audio.quiz.main.fee.LanmeRoInfoDialog
import io.garbebex.valtara.ui.audio.quiz.main.onboarding.QuizOnboardingFragment
import io.garbebex.valtara.ui.audio.quiz.main.starting.QuizStartingFragment
import io.garbebex.valtara.ui.dialogs.game.RoomGameSectionFragment
import io.garbebex.valtara.ui.leaderboard.BattleLeaderboardDialog
import io.garbebex.valtara.ui.leaderboard.RoomLeaderboardDialog
import io.garbebex.valtara.ui.live.LiveFragment
import io.garbebex.valtara.ui.live.LiveHostFragment
import io.garbebex.valtara.ui.live.LiveViewModel
import io.garbebex.valtara.ui.video.members.list.LiveRoomMembersDialog
import io.garbebex.valtara.ui.video.members.list.LiveRoomMembersViewModel
import io.garbebex.profile.ui.documents.DocumentsActivity
import io.garbebex.profile.ui.edit.astro.EditAstroProfileFragment
import io.garbebex.profile.ui.edit.astro.EditAstroProfileViewModel
import io.garbebex.profile.ui.edit.root.EditProfileRootFragment
import io.components.billing.upi.UpiPaymentLauncherActivity
import io.components.billing.upi.UpiPaymentViewModel
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import app.descriptors.impl.DeferredValueSupplier as ReceiverLambda
import app.glide.ProfileWebFragment as LivePanelFragment
import app.glide.WebViewViewModelFactory as LivePanelViewModel
import app.common.viewmodel.AppViewModelFactory as LiveRoomSharedViewModel
import app.obtevan.RoomActionsFragment as LiveRoomPanelFragment
import io.garbebex.valtara.ui.video.members.list.block.LiveBlockConfirmationDialog as LiveRoomSheetFragment
import app.liveroom.navargs.HostFragmentResolver
import app.liveroom.navargs.LiveFragmentResolver as LiveOwnerProducer
import mC.q_2
import imagepicker.CameraImageCapture as ProfileEditService
import quizonboarding.QuizOnboardingViewModel
import quizroom.QuizRoomFragment
import io.garbebex.valtara.ui.audio.quiz.main.starting.QuizStartingViewModel
import app.lanmero.RoomViewModel as LanmeRoInfoViewModel
import schedulingaudiocall.ScheduleAudioCallFragment
import callbacks.HomeToolbarListener as SharedService
import app.di.SwitchLambda
import app.permission.CameraLauncher as UserProfileService
import zB.r_2

// Produces an injected dependency, a view model or a descriptor, selected by index.
class DependencyLambda(
    val index: Int,
    val target: Any?,
    val captured: Any?
) : kotlin.jvm.functions.Function0<Any?> {

    /**
     * Takes the same three values in reverse order with captured typed as p_2, and forwards them
     * to the primary constructor, so index still decides how captured is later cast.
     */
    constructor(captured: p_2, target: Any?, index: Int)
            : this(index, target, captured)

    /**
     * Picks one branch by index and returns straight from it; any index other than 0 to 28,
     * negative ones included, falls to the else branch. Each branch casts target and captured with
     * as, so a pair whose types do not match the index fails with a cast exception when invoked,
     * not at construction.
     */
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                val activity = target as LiveRoomActivity
                // Asks N0.c_2.P on the activity for PipManager, with null as the second argument
                // and captured, which must be a Function0, as the third.
                return N0.c_2.P(activity).a(PipManager::class, null, captured as Function0<*>)
            }
            1 -> {
                // captured is invoked on every call to get the owner whose ViewModelStore is used,
                // while the creation extras and the N0.c_2.P result come from the fragment itself,
                // so the store can belong to a different owner than the fragment that asks.
                val viewModelStore = ((captured as Function0<*>).invoke() as ViewModelStoreOwner).viewModelStore
                val fragment = target as QuizRoomFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = N0.c_2.P(fragment)
                // The fourth and sixth arguments are null here; index 10 is the only branch that
                // fills the sixth.
                return u1.a_2.E(QuizViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
            }
            2 -> {
                // Unlike index 1, captured is a ReceiverLambda and its result must be an
                // ObteVanFragment, whose own store is used; indexes 3, 4, 11, 12, 17, 18 and 27
                // follow this pattern with their own fragment types.
                val viewModelStore = ((captured as ReceiverLambda).invoke() as ObteVanFragment).viewModelStore
                val fragment = target as ObteVanFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = N0.c_2.P(fragment)
                return u1.a_2.E(LiveRoomSharedViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
            }
            3 -> {
                val viewModelStore = ((captured as ReceiverLambda).invoke() as LiveRoomPanelFragment).viewModelStore
                val fragment = target as LiveRoomPanelFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = N0.c_2.P(fragment)
                return u1.a_2.E(LiveRoomSharedViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
            }
            4 -> {
                // Same shape as index 2, but the class passed is LanmeRoInfoViewModel rather than
                // LiveRoomSharedViewModel.
                val viewModelStore = ((captured as ReceiverLambda).invoke() as LanmeRoInfoDialog).viewModelStore
                val fragment = target as LanmeRoInfoDialog
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = N0.c_2.P(fragment)
                return u1.a_2.E(LanmeRoInfoViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
            }
            5 -> {
                val activity = target as DocumentsActivity
                // captured must be a DocumentsActivityLambda; it goes in as the third argument of
                // the SharedService lookup on the activity.
                return N0.c_2.P(activity).a(SharedService::class, null, captured as DocumentsActivityLambda)
            }
            6 -> {
                // Feeds oC.c_2.v a pairing of nC.i_2.e with a new ReceiverLambda, an empty type
                // parameter list, oC.G_2.c, the result of r() on captured, and false.
                val defaultImpl = oC.G_2.c
                val genericDeclaration = (captured as CB.j_2).r()
                val typeParameters = emptyList<Nothing>()
                // The ReceiverLambda is given this whole DependencyLambda and the number 8, so
                // this instance's target and captured stay reachable for as long as that
                // computation is held.
                val computation = ReceiverLambda(this, 8)
                val generation = nC.i_2.e
                return oC.c_2.v(hC.k_2(generation, computation), typeParameters, defaultImpl, genericDeclaration, false)
            }
            7 -> {
                // Starts with the collection from xC.f_2() and adds one entry per element of
                // captured's i(), each from calling e_3 with target; when i() yields nothing, the
                // untouched collection is returned.
                val resultSet = xC.f_2()
                // The cast to Collection<r_2> cannot check element types, so an element of another
                // type only fails when the loop reaches it.
                for (baseType in (captured as x_2).i() as Collection<r_2>) {
                    resultSet.add(baseType.e_3(target as kotlin.reflect.jvm.internal.impl.types.a_2))
                }
                return resultSet
            }
            8 -> {
                // Builds a T_2 from the class descriptor's Z and e0, the constructor held in
                // captured and its annotations, kind and e0's source, then completes it only if a
                // substitutor can be made.
                val classDescriptor = target as T_2
                val storageManager = classDescriptor.Z
                val underlyingConstructor = captured as CB.k_2
                val annotations = (underlyingConstructor as kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated).annotations
                val original = underlyingConstructor as x_2
                val kind = original.c()
                val aliasDescriptor = classDescriptor.e0
                val source = (aliasDescriptor as p_2).d()
                // initialResult is created before the substitutor check, so on a null return it is
                // dropped without A1 ever being called on it.
                val initialResult: x_2 = T_2(
                    storageManager, classDescriptor.e0,
                    underlyingConstructor, classDescriptor, annotations, kind, source
                )
                val alias = aliasDescriptor as q_2
                val expandedClass = alias.v1()
                // a_2.d runs on w1() only when v1() is non-null; a null v1() leads straight to the
                // null return below.
                val substitutor = if (expandedClass == null) null else {
                    kotlin.reflect.jvm.internal.impl.types.a_2.d(alias.w1())
                }
                // Without a substitutor there is no constructor to build.
                if (substitutor == null) return null
                // The ?. leaves the dispatch receiver null when original.k is null, while every
                // context receiver is substituted and kept in order: two context receivers give a
                // list sized 2 holding both substituted values.
                val dispatchReceiver = original.k?.e(substitutor)
                val contextReceivers = original.r0()
                val substitutedReceivers = ArrayList<y_2>(contextReceivers.size)
                for (receiver in contextReceivers)
                    substitutedReceivers.add(receiver.e(substitutor))
                val declaration = aliasDescriptor as CB.g_2
                // Modality.FINAL is fixed here, and classDescriptor.h must be non-null or !!
                // throws a NullPointerException before A1 runs; afterwards the same initialResult
                // is returned.
                initialResult.A1(
                    null, dispatchReceiver, substitutedReceivers, declaration.k(),
                    classDescriptor.D(), classDescriptor.h!!,
                    Modality.FINAL,
                    declaration.g
                )
                return initialResult
            }
            9 -> {
                // Same shape as index 1: the store comes from whatever owner captured returns,
                // while extras and the N0.c_2.P result come from ScheduleAudioCallFragment.
                val viewModelStore = ((captured as Function0<*>).invoke() as ViewModelStoreOwner).viewModelStore
                val fragment = target as ScheduleAudioCallFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = N0.c_2.P(fragment)
                return u1.a_2.E(LiveRoomSharedViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
            }
            10 -> {
                val activity = target as UpiPaymentLauncherActivity
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val scope = N0.c_2.P(activity)
                // Unlike the other view model branches, the activity supplies its own store, and
                // captured, cast to SwitchLambda, goes in as the sixth argument in place of null.
                return u1.a_2.E(UpiPaymentViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, captured as SwitchLambda)
            }
            11 -> {
                val viewModelStore = ((captured as ReceiverLambda).invoke() as QuizOnboardingFragment).viewModelStore
                val fragment = target as QuizOnboardingFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = N0.c_2.P(fragment)
                return u1.a_2.E(QuizOnboardingViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
            }
            12 -> {
                val viewModelStore = ((captured as ReceiverLambda).invoke() as RoomGameSectionFragment).viewModelStore
                val fragment = target as RoomGameSectionFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = N0.c_2.P(fragment)
                return u1.a_2.E(LiveRoomSharedViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
            }
            13 -> {
                val fragment = target as EditAstroProfileFragment
                // Indexes 13, 21, 22 and 23 pass captured unchanged as a Function0 third argument;
                // 21 to 23 share EditProfileRootFragment as the target and differ only in the
                // class looked up.
                return N0.c_2.P(fragment).a(SharedService::class, null, captured as Function0<*>)
            }
            14 -> {
                val viewModelStore = ((captured as Function0<*>).invoke() as ViewModelStoreOwner).viewModelStore
                val fragment = target as EditAstroProfileFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = N0.c_2.P(fragment)
                return u1.a_2.E(EditAstroProfileViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
            }
            15 -> {
                val viewModelStore = ((captured as Function0<*>).invoke() as ViewModelStoreOwner).viewModelStore
                val fragment = target as BattleLeaderboardDialog
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = N0.c_2.P(fragment)
                return u1.a_2.E(LiveRoomSharedViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
            }
            16 -> {
                val viewModelStore = ((captured as Function0<*>).invoke() as ViewModelStoreOwner).viewModelStore
                val fragment = target as RoomLeaderboardDialog
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = N0.c_2.P(fragment)
                return u1.a_2.E(LiveRoomSharedViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
            }
            17 -> {
                val viewModelStore = ((captured as ReceiverLambda).invoke() as LiveRoomSheetFragment).viewModelStore
                val fragment = target as LiveRoomSheetFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = N0.c_2.P(fragment)
                return u1.a_2.E(LiveRoomSharedViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
            }
            18 -> {
                val viewModelStore = ((captured as ReceiverLambda).invoke() as RoomPandaErrorFragment).viewModelStore
                val fragment = target as RoomPandaErrorFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = N0.c_2.P(fragment)
                return u1.a_2.E(LiveRoomSharedViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
            }
            19 -> {
                val viewModelStore = ((captured as Function0<*>).invoke() as ViewModelStoreOwner).viewModelStore
                val fragment = target as LivePanelFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = N0.c_2.P(fragment)
                return u1.a_2.E(LivePanelViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
            }
            20 -> {
                val viewModelStore = ((captured as Function0<*>).invoke() as ViewModelStoreOwner).viewModelStore
                val fragment = target as LiveRoomMembersDialog
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = N0.c_2.P(fragment)
                return u1.a_2.E(LiveRoomMembersViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
            }
            21 -> {
                val fragment = target as EditProfileRootFragment
                return N0.c_2.P(fragment).a(UserProfileService::class, null, captured as Function0<*>)
            }
            22 -> {
                val fragment = target as EditProfileRootFragment
                return N0.c_2.P(fragment).a(ProfileEditService::class, null, captured as Function0<*>)
            }
            23 -> {
                val fragment = target as EditProfileRootFragment
                return N0.c_2.P(fragment).a(SharedService::class, null, captured as Function0<*>)
            }
            24 -> {
                val fragment = target as FollowFragment
                // Here captured must be a FollowParameters, and for index 25 a
                // DiamondCurrencyParameters, rather than a plain Function0.
                return N0.c_2.P(fragment).a(SharedService::class, null, captured as FollowParameters)
            }
            25 -> {
                val fragment = target as DiamondCurrencyRupeeFragment
                return N0.c_2.P(fragment).a(SharedService::class, null, captured as DiamondCurrencyParameters)
            }
            26 -> {
                val viewModelStore = ((captured as Function0<*>).invoke() as ViewModelStoreOwner).viewModelStore
                val fragment = target as AstroFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = N0.c_2.P(fragment)
                return u1.a_2.E(AstroViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
            }
            27 -> {
                val viewModelStore = ((captured as ReceiverLambda).invoke() as QuizStartingFragment).viewModelStore
                val fragment = target as QuizStartingFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = N0.c_2.P(fragment)
                return u1.a_2.E(QuizStartingViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
            }
            28 -> {
                // The store owner comes from invoking a LiveOwnerProducer; its result is only cast
                // to ViewModelStoreOwner, so any owner type passes.
                val viewModelStore = ((captured as LiveOwnerProducer).invoke() as ViewModelStoreOwner).viewModelStore
                val fragment = target as LiveFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = N0.c_2.P(fragment)
                return u1.a_2.E(LiveViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
            }
            else -> {
                // Reached by index 29, any larger index and any negative one; captured must be a
                // HostFragmentResolver whose result is a ViewModelStoreOwner, and target a
                // LiveHostFragment.
                val viewModelStore = ((captured as HostFragmentResolver).invoke() as ViewModelStoreOwner).viewModelStore
                val fragment = target as LiveHostFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = N0.c_2.P(fragment)
                return u1.a_2.E(LiveRoomSharedViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
            }
        }
    }
}
