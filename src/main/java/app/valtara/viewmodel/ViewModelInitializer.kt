/*
 * Acts as a lazily invoked factory in which an integer kind picks one recipe, and each recipe
 * casts the untyped receiver and argument to the types it expects. Most recipes build a view model
 * through ViewModelResolver, using the view-model store of the argument's owner plus the receiver
 * fragment's default creation extras and scope. Others fetch a service from the receiver's scope
 * with a parameters object, or use resolver components to resolve a type, qualifiers or a scope
 * entry. If receiver or argument has the wrong runtime type for the kind, invoke throws
 * ClassCastException; construction does not check this.
 */
package app.valtara.viewmodel

import androidx.fragment.app.Fragment
import astro.AstroDeleteViewModel
import astro.AstroOwnerHolder
import astro.ScreenParameters
import callback.Provider
import common.ScopedService
import descriptors.AnnotationOwner
import descriptors.DeclarationNode
import feature.FeatureFragment
import gallery.GalleryParameters
import holders.AnnotationSet
import holders.OwnerHolder
import io.garbebex.app.ui.profile.base.BaseProfileFragment
import io.garbebex.diamonds.ui.home.topup.TopUpFragment
import io.garbebex.diamonds.ui.home.topup.TopUpViewModel
import io.garbebex.home.core.ui.task.TaskAndRewardsActivity
import io.garbebex.valtara.ui.astro.delete.AstroDeleteFragment
import io.garbebex.valtara.ui.audio.quiz.main.stub.QuizStubFragment
import io.garbebex.valtara.ui.audio.quiz.question.qmaster.QMasterQuestionFragment
import io.garbebex.valtara.ui.audio.quiz.results.complete.QuizResultsFragment
import io.garbebex.valtara.ui.audio.quiz.results.leaderboard.LeaderboardFragment
import io.garbebex.valtara.ui.audio.quiz.results.leaderboard.LeaderboardViewModel
import io.garbebex.valtara.ui.dialogs.pip.PipPermissionDialog
import io.garbebex.valtara.ui.game.waitlist.GameWaitListDialog
import io.garbebex.valtara.ui.game.waitlist.GameWaitListViewModel
import io.garbebex.valtara.ui.oto.menu.RoomMenuFragment
import io.garbebex.valtara.ui.video.members.list.block.LiveBlockConfirmationDialog
import io.garbebex.valtara.ui.video.report.success.RoomReportSuccessDialog
import io.garbebex.valtara.ui.video.resume.ResumeRoomFragment
import io.garbebex.valtara.ui.video.resume.ResumeRoomViewModel
import io.garbebex.profile.ui.gallery.GalleryActivity
import io.garbebex.profile.ui.review.ReviewActivity
import io.menu.internal.ui.menu.MenuFragment
import io.menu.internal.ui.menu.MenuViewModel
import io.menu.internal.ui.profile.MenuProfileFragment
import io.menu.internal.ui.profile.MenuProfileViewModel
import io.menu.internal.ui.settings.MenuSettingsFragment
import javaclasses.ClassRef
import javaresolve.ResolverComponents
import javaresolve.ResolverState
import javatypes.JavaMember
import javatypes.JavaTypeRef
import kotlin.jvm.internal.Ref
import lazyholders.LazyOwnerHolder
import lazyholders.TypeQualifiers
import lazyscopes.PackageFragment
import lazyscopes.ScopeEntry
import lazyscopes.ScopeResolver
import menuhelpers.MenuOwnerHolder
import menuhelpers.MenuParameters
import menuprofile.ProfileOwnerHolder
import menusettings.SettingsOwnerHolder
import ownerrefs.FragmentOwnerRef
import pip.PipPermissionViewModel
import profileparams.ProfileParameters
import qmaster.QMasterViewModel
import quiz.QuizResultsHelper
import report.RoomReportSuccessViewModel
import resolution.ResolverContext
import resume.ResumeOwnerHolder
import review.ReviewParameters
import rewards.RewardsPresenter
import scopes.ScopeLookup
import sharedvm.SharedViewModel
import sheets.SheetFragment
import tasks.TaskParameters
import vmfactory.ViewModelResolver

/** Lazily resolves scoped dependencies and view models; [kind] selects what is produced. */
class ViewModelInitializer(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?,
) : Provider {

    /**
     * Fixes kind 14 and stores resolver as receiver and holder as argument, which is where the
     * kind 14 branch reads them back.
     */
    constructor(resolver: ScopeResolver, member: JavaMember, holder: Ref.ObjectRef<*>) : this(
        kind = 14,
        receiver = resolver,
        argument = holder,
    )

    /**
     * Each branch's casts are its preconditions. The result may be a view model, a service, a
     * type, a ScopeEntry or null, hence Any?.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // The store comes from the holder's owner, while extras and scope come from the
            // receiver, so the view model lives in the owner's store rather than necessarily in
            // the receiver's.
            val viewModelStore = ((argument as OwnerHolder).owner as LiveBlockConfirmationDialog).viewModelStore
            val fragment: Fragment = receiver as LiveBlockConfirmationDialog
            val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
            val scope = ScopeLookup.scopeOf(fragment)
            ViewModelResolver.resolve(SharedViewModel::class, viewModelStore,
                defaultViewModelCreationExtras, null, scope, null)
        }
        // Fetches ScopedService from the MenuFragment's scope and passes argument, as
        // MenuParameters, in the third position.
        1 -> ScopeLookup.scopeOf(receiver as MenuFragment).get(ScopedService::class, null, argument as MenuParameters)
        2 -> {
            // MenuOwnerHolder's owner is used without a cast, unlike the OwnerHolder recipes,
            // because its type already exposes viewModelStore.
            val viewModelStore = (argument as MenuOwnerHolder).owner.viewModelStore
            val fragment: Fragment = receiver as MenuFragment
            val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
            val scope = ScopeLookup.scopeOf(fragment)
            ViewModelResolver.resolve(MenuViewModel::class, viewModelStore,
                defaultViewModelCreationExtras, null, scope, null)
        }
        // The same scope lookup as kind 1, but on an activity, producing a RewardsPresenter from
        // TaskParameters.
        3 -> ScopeLookup.scopeOf(receiver as TaskAndRewardsActivity).get(RewardsPresenter::class, null, argument as TaskParameters)
        4 -> {
            // The owner must itself be a QuizStubFragment, or this line throws before anything is
            // resolved.
            val viewModelStore = ((argument as OwnerHolder).owner as QuizStubFragment).viewModelStore
            val fragment: Fragment = receiver as QuizStubFragment
            val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
            val scope = ScopeLookup.scopeOf(fragment)
            ViewModelResolver.resolve(SharedViewModel::class, viewModelStore,
                defaultViewModelCreationExtras, null, scope, null)
        }
        5 -> {
            // PipPermissionViewModel is stored in the owner dialog's store, and the receiver
            // supplies the extras and scope.
            val viewModelStore = ((argument as OwnerHolder).owner as PipPermissionDialog).viewModelStore
            val fragment: Fragment = receiver as PipPermissionDialog
            val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
            val scope = ScopeLookup.scopeOf(fragment)
            ViewModelResolver.resolve(PipPermissionViewModel::class, viewModelStore,
                defaultViewModelCreationExtras, null, scope, null)
        }
        // Gallery variant of the scoped-service lookup, keyed on the activity and
        // GalleryParameters.
        6 -> ScopeLookup.scopeOf(receiver as GalleryActivity).get(ScopedService::class, null, argument as GalleryParameters)
        7 -> {
            // Resolves the ClassRef's classId through the module's class resolver and returns that
            // class's defaultType. The receiver's components must be ResolverComponents.
            val defaultType = ((receiver as ResolverContext).components as ResolverComponents)
                .module.classResolver.resolveClass((argument as ClassRef).classId).defaultType
            defaultType
        }
        8 -> {
            // AstroOwnerHolder exposes a typed owner, so no owner cast is needed before reading
            // viewModelStore.
            val viewModelStore = (argument as AstroOwnerHolder).owner.viewModelStore
            val fragment: Fragment = receiver as AstroDeleteFragment
            val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
            val scope = ScopeLookup.scopeOf(fragment)
            ViewModelResolver.resolve(AstroDeleteViewModel::class, viewModelStore,
                defaultViewModelCreationExtras, null, scope, null)
        }
        9 -> {
            // LazyOwnerHolder recipe: the owner must be a FeatureFragment, and SharedViewModel is
            // resolved in that owner's store.
            val viewModelStore = ((argument as LazyOwnerHolder).owner as FeatureFragment).viewModelStore
            val fragment: Fragment = receiver as FeatureFragment
            val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
            val scope = ScopeLookup.scopeOf(fragment)
            ViewModelResolver.resolve(SharedViewModel::class, viewModelStore,
                defaultViewModelCreationExtras, null, scope, null)
        }
        10 -> {
            // Reading value on defaultQualifiers may compute the lazy on first use. The default
            // qualifiers are then combined with the owner's annotations by qualifierResolver.
            val annotations = (argument as AnnotationOwner).annotations
            val context = receiver as ResolverContext
            val components = context.components as ResolverComponents
            val value = (context.defaultQualifiers as Lazy<*>).value as TypeQualifiers
            components.qualifierResolver.resolve(value, annotations)
        }
        11 -> {
            val context = receiver as ResolverContext
            val additionalAnnotations = argument as AnnotationSet
            val components = context.components as ResolverComponents
            val value = (context.defaultQualifiers as Lazy<*>).value as TypeQualifiers
            // Differs from kind 10 only in taking the AnnotationSet directly as argument instead
            // of reading annotations from an owner.
            components.qualifierResolver.resolve(value, additionalAnnotations)
        }
        // Builds a new ScopeEntry on every call from the state's context and the type reference,
        // with nothing cached here.
        12 -> ScopeEntry((receiver as ResolverState).context, argument as JavaTypeRef)
        13 -> {
            // No package is looked up here; the answer is always null.
            val packageLookup = ((receiver as ResolverContext).components as ResolverComponents).packageLookup
            // These casts still run, so a receiver or argument of the wrong type throws even
            // though the result is null.
            val packageFqName = (argument as PackageFragment).packageInfo.fqName
            null
        }
        14 -> {
            // No class is looked up here; the answer is always null.
            val components = (receiver as ScopeResolver).context.components as ResolverComponents
            // The holder's element must be a DeclarationNode, or this cast throws before null is
            // returned.
            val descriptor = (argument as Ref.ObjectRef<*>).element as DeclarationNode
            val classLookup = components.classLookup
            null
        }
        // Profile variant of the scoped-service lookup, keyed on a BaseProfileFragment and
        // ProfileParameters.
        15 -> ScopeLookup.scopeOf(receiver as BaseProfileFragment).get(ScopedService::class, null, argument as ProfileParameters)
        16 -> {
            // The owner must be a QMasterQuestionFragment, and QMasterViewModel is resolved in its
            // store.
            val viewModelStore = ((argument as LazyOwnerHolder).owner as QMasterQuestionFragment).viewModelStore
            val fragment: Fragment = receiver as QMasterQuestionFragment
            val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
            val scope = ScopeLookup.scopeOf(fragment)
            ViewModelResolver.resolve(QMasterViewModel::class, viewModelStore,
                defaultViewModelCreationExtras, null, scope, null)
        }
        // Review variant of the scoped-service lookup, keyed on the activity and ReviewParameters.
        17 -> ScopeLookup.scopeOf(receiver as ReviewActivity).get(ScopedService::class, null, argument as ReviewParameters)
        18 -> {
            // The owner must be a GameWaitListDialog, and GameWaitListViewModel is resolved in its
            // store.
            val viewModelStore = ((argument as LazyOwnerHolder).owner as GameWaitListDialog).viewModelStore
            val fragment: Fragment = receiver as GameWaitListDialog
            val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
            val scope = ScopeLookup.scopeOf(fragment)
            ViewModelResolver.resolve(GameWaitListViewModel::class, viewModelStore,
                defaultViewModelCreationExtras, null, scope, null)
        }
        // Returns QuizResultsHelper rather than ScopedService from the fragment's scope, built
        // with ScreenParameters.
        19 -> ScopeLookup.scopeOf(receiver as QuizResultsFragment).get(QuizResultsHelper::class, null, argument as ScreenParameters)
        // Shares the ScreenParameters argument type with kinds 19 and 22, but is keyed on a
        // MenuProfileFragment.
        20 -> ScopeLookup.scopeOf(receiver as MenuProfileFragment).get(ScopedService::class, null, argument as ScreenParameters)
        21 -> {
            // ProfileOwnerHolder exposes a typed owner, so its store is read without a cast.
            val viewModelStore = (argument as ProfileOwnerHolder).owner.viewModelStore
            val fragment: Fragment = receiver as MenuProfileFragment
            val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
            val scope = ScopeLookup.scopeOf(fragment)
            ViewModelResolver.resolve(MenuProfileViewModel::class, viewModelStore,
                defaultViewModelCreationExtras, null, scope, null)
        }
        // Settings variant of the scoped-service lookup with ScreenParameters.
        22 -> ScopeLookup.scopeOf(receiver as MenuSettingsFragment).get(ScopedService::class, null, argument as ScreenParameters)
        23 -> {
            // SettingsOwnerHolder's owner supplies the store, and SharedViewModel is resolved
            // there with the MenuSettingsFragment's extras and scope.
            val viewModelStore = (argument as SettingsOwnerHolder).owner.viewModelStore
            val fragment: Fragment = receiver as MenuSettingsFragment
            val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
            val scope = ScopeLookup.scopeOf(fragment)
            ViewModelResolver.resolve(SharedViewModel::class, viewModelStore,
                defaultViewModelCreationExtras, null, scope, null)
        }
        24 -> {
            // The owner must be a RoomMenuFragment, and SharedViewModel is resolved in its store.
            val viewModelStore = ((argument as LazyOwnerHolder).owner as RoomMenuFragment).viewModelStore
            val fragment: Fragment = receiver as RoomMenuFragment
            val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
            val scope = ScopeLookup.scopeOf(fragment)
            ViewModelResolver.resolve(SharedViewModel::class, viewModelStore,
                defaultViewModelCreationExtras, null, scope, null)
        }
        25 -> {
            // The owner must be a TopUpFragment, and TopUpViewModel is resolved in its store.
            val viewModelStore = ((argument as LazyOwnerHolder).owner as TopUpFragment).viewModelStore
            val fragment: Fragment = receiver as TopUpFragment
            val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
            val scope = ScopeLookup.scopeOf(fragment)
            ViewModelResolver.resolve(TopUpViewModel::class, viewModelStore,
                defaultViewModelCreationExtras, null, scope, null)
        }
        26 -> {
            // FragmentOwnerRef recipe: the owner must be a LeaderboardFragment, whose store holds
            // LeaderboardViewModel.
            val viewModelStore = ((argument as FragmentOwnerRef).owner as LeaderboardFragment).viewModelStore
            val fragment: Fragment = receiver as LeaderboardFragment
            val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
            val scope = ScopeLookup.scopeOf(fragment)
            ViewModelResolver.resolve(LeaderboardViewModel::class, viewModelStore,
                defaultViewModelCreationExtras, null, scope, null)
        }
        27 -> {
            // The owner must be a RoomReportSuccessDialog, whose store holds
            // RoomReportSuccessViewModel.
            val viewModelStore = ((argument as FragmentOwnerRef).owner as RoomReportSuccessDialog).viewModelStore
            val fragment: Fragment = receiver as RoomReportSuccessDialog
            val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
            val scope = ScopeLookup.scopeOf(fragment)
            ViewModelResolver.resolve(RoomReportSuccessViewModel::class, viewModelStore,
                defaultViewModelCreationExtras, null, scope, null)
        }
        28 -> {
            // ResumeOwnerHolder exposes a typed owner. ResumeRoomViewModel is resolved in its
            // store with a ResumeRoomFragment receiver.
            val viewModelStore = (argument as ResumeOwnerHolder).owner.viewModelStore
            val fragment: Fragment = receiver as ResumeRoomFragment
            val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
            val scope = ScopeLookup.scopeOf(fragment)
            ViewModelResolver.resolve(ResumeRoomViewModel::class, viewModelStore,
                defaultViewModelCreationExtras, null, scope, null)
        }
        else -> {
            // Any kind outside 0 to 28, including negative values, lands here and requires a
            // SheetFragment receiver and a FragmentOwnerRef argument whose owner is a
            // SheetFragment.
            val viewModelStore = ((argument as FragmentOwnerRef).owner as SheetFragment).viewModelStore
            val fragment: Fragment = receiver as SheetFragment
            val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
            val scope = ScopeLookup.scopeOf(fragment)
            ViewModelResolver.resolve(SharedViewModel::class, viewModelStore,
                defaultViewModelCreationExtras, null, scope, null)
        }
    }
}
