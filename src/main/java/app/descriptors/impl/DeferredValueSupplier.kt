/*
 * Serves as a no-argument callback whose result depends on the case index fixed at construction.
 * Each case casts the single stored receiver to the type that case expects. It then returns the
 * receiver itself, a dependency resolved for it through Koin, or a value derived from it, such as
 * a type, scope or descriptor set. Receiver and index must be paired correctly, because a mismatch
 * shows only as a ClassCastException when the callback runs.
 */
package app.descriptors.impl

import app.common.viewmodel.AppViewModelFactory
import app.dialog2.LiveDialogHelper
import app.flow.SearchPlaceDialogFragment
import app.payment.result.EmptyMarker
import app.obtevan.RoomActionsFragment
import app.ui.util2.UiHelpers
import config.GameUiConfigFactory
import io.garbebex.app.ui.follow.FollowerActivity
import io.garbebex.valtara.ui.LiveBaseFragment
import io.garbebex.valtara.ui.alert.ObteVanFragment
import io.garbebex.valtara.ui.alert.panda.RoomPandaErrorFragment
import io.garbebex.valtara.ui.audio.quiz.main.fee.LanmeRoInfoDialog
import io.garbebex.valtara.ui.audio.quiz.main.init.QuizInitFragment
import io.garbebex.valtara.ui.audio.quiz.main.onboarding.QuizOnboardingFragment
import io.garbebex.valtara.ui.audio.quiz.main.preview.QuizPreviewFragment
import io.garbebex.valtara.ui.audio.quiz.main.starting.QuizStartingFragment
import io.garbebex.valtara.ui.audio.quiz.main.stub.QuizStubFragment
import io.garbebex.valtara.ui.dialogs.game.RoomGameSectionFragment
import io.garbebex.valtara.ui.dialogs.pip.PipPermissionDialog
import io.garbebex.valtara.ui.game.room.GameSceneView
import io.garbebex.valtara.ui.video.members.list.block.LiveBlockConfirmationDialog
import io.garbebex.valtara.ui.video.messages.history.LiveRoomMessagesDialog
import io.garbebex.valtara.ui.view.player.profile.ProfileLiveRoomView
import io.garbebex.valtara.ui.view.player.profile.ProfileLiveRoomViewModel
import io.garbebex.valtara.ui.view.preview.AudioChatView
import io.garbebex.valtara.ui.view.preview.AudioChatViewModel
import io.garbebex.profile.ui.documents.DocumentsActivity
import io.garbebex.profile.ui.documents.DocumentsViewModel
import io.garbebex.profile.ui.edit.EditProfileActivity
import io.garbebex.profile.ui.edit.astro.EditAstroProfileActivity
import io.components.billing.razor.ProxyRazorActivity
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.resolve.scopes.TypeIntersectionScope
import app.dispatch3.DependencyLambda
import names.Name
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeAliasConstructorDescriptor
import viewmodels.AbstractTypeParameter
import viewmodels.DeclarationScope
import viewmodels.LazyScopeAdapter

/**
 * Supplies one of several deferred values; [caseIndex] selects which one is produced from [receiver].
 */
class DeferredValueSupplier(
    private val receiver: Any,
    private val caseIndex: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (caseIndex) {
            // Looks up the built-in class by the descriptor's qualified name and returns its
            // default type. Unlike the descriptor's own getType, nothing is cached, so each call
            // repeats the lookup.
            0 -> (receiver as BuiltInClassDescriptor).let {
                it.builtIns.getBuiltInClassByFqName(it.getFqName()).defaultType
            }
            // Cases using get or getViewModel resolve through Koin when the callback runs, not
            // when it is built, so the dependency only has to be resolvable at that moment.
            1 -> (receiver as LiveBaseFragment<*>).get<LiveDialogHelper>()
            // Cases that only cast return the very object they were given, typed as that class.
            2 -> receiver as ObteVanFragment
            3 -> receiver as RoomActionsFragment
            4 -> receiver as LanmeRoInfoDialog
            5 -> (receiver as DocumentsActivity).getViewModel<DocumentsViewModel>()
            6 -> (receiver as ProxyRazorActivity).get<EmptyMarker>()
            7 -> {
                val typeAlias = receiver as AbstractTypeAliasDescriptor
                return createAliasConstructors(typeAlias)
            }

            8 -> {
                val dependencyLambda = receiver as DependencyLambda
                // The string labels the intersection scope that is built from the captured type
                // parameter's upper bounds.
                val message = "Scope for type parameter " + (dependencyLambda.target as Name).asString()
                return TypeIntersectionScope.create(
                    message,
                    (dependencyLambda.captured as AbstractTypeParameter).upperBounds
                )
            }

            9 -> {
                val scope = receiver as DeclarationScope

                // Gathers the variables and functions found under each name the scope reports,
                // queried with the non-tracked lookup location, into one HashSet. A descriptor
                // that turns up more than once is therefore kept once.
                return HashSet<Any?>().apply {
                    // The names supplier is invoked on every call, so the set is rebuilt each
                    // time.
                    for (name in scope.nameSource.names.invoke() as Set<Name>) {
                        val location = NoLookupLocation.FOR_NON_TRACKED_SCOPE
                        addAll(scope.getVariables(name, location))
                        addAll(scope.getFunctions(name, location))
                    }
                }
            }

            10 -> receiver as List<*>
            // Reading the lazy value runs its initializer on first use, and later calls return the
            // same list.
            11 -> (receiver as LazyScopeAdapter).lazyItems.value as List<*>
            12 -> receiver as QuizInitFragment
            13 -> (receiver as EditProfileActivity).getViewModel<AppViewModelFactory>()

            14 -> receiver as QuizOnboardingFragment
            15 -> receiver as RoomGameSectionFragment
            16 -> (receiver as GameSceneView).getKoin().get<GameUiConfigFactory>()
            17 -> (receiver as EditAstroProfileActivity).getViewModel<AppViewModelFactory>()
            // The held value must be a Number and is converted to Float, so an Int 3 becomes 3.0f.
            18 -> ((receiver as com.airbnb.lottie.compose.b).value as Number).toFloat()
            19 -> (receiver as ProfileLiveRoomView).getKoin().get<ProfileLiveRoomViewModel>()
            20 -> receiver as SearchPlaceDialogFragment
            21 -> receiver as RoomPandaErrorFragment
            22 -> receiver as QuizPreviewFragment
            23 -> (receiver as FollowerActivity).getViewModel<AppViewModelFactory>()
            24 -> receiver as QuizStartingFragment
            25 -> receiver as LiveBlockConfirmationDialog
            26 -> (receiver as AudioChatView).getKoin().get<AudioChatViewModel>()
            27 -> receiver as QuizStubFragment
            // Any index not matched above, including a negative one, falls through to the final
            // cast to the messages dialog type.
            28 -> receiver as PipPermissionDialog
            else -> receiver as LiveRoomMessagesDialog
        }
    }

    /**
     * Builds a substituted constructor for the type alias from each constructor of its underlying class.
     * kotlin-reflect builds them itself (TypeAliasConstructorDescriptorImpl.createIfAvailable for each
     * constructor, with the alias's storage manager); its builder's constructor is private, so the alias's
     * public typeAliasConstructors does that work here. An alias that does not expand to a class has none.
     */
    private fun createAliasConstructors(
        typeAlias: AbstractTypeAliasDescriptor
    ): Collection<TypeAliasConstructorDescriptor> = typeAlias.typeAliasConstructors
}
