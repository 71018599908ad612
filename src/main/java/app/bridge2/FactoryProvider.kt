/*
 * Acts as one zero-argument function whose work is picked by kind: it casts owner and argument to
 * the types that branch expects and returns the branch's result. Most branches either resolve an
 * object from the dependency scope that ScopeLookup gives for a fragment or other owner, or create
 * a view model through AppViewModelFactory from a store, creation extras and that scope. The rest
 * do kotlin-reflect descriptor work: matching a function descriptor by JVM signature, building
 * KTypeProjection lists, rendering annotation text, and building or finding built-in class
 * descriptors. The three fields are fixed at construction and nothing is kept between calls, so
 * each invoke repeats its lookup or creation. The file-level suppression lets branches such as 22
 * and 23 reach kotlin-reflect members it does not expose.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge2

import androidx.fragment.app.Fragment
import app.annotations.AnnotationArgumentRenderer
import app.builtins.BuiltInsHolder
import app.builtins.ClassProvider
import app.permission.CameraLauncher
import app.profile.state.DeleteAstroConfirmationViewModel
import app.context.ModuleStorage
import imagepicker.ImagePickerSheet as ContentCreator
import imagepicker.FragmentActionSupplier
import imagepicker.CameraImageCapture as MediaRecorder
import app.deeplink.DeeplinkHandler
import app.descriptors.ClassContainer
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import androidx.lifecycle.ViewModelStoreOwner
import app.jvmnames.JvmDescriptors
import app.valtara.membersheet.BottomSheetDialogBase
import common.ApplicationProvider as Lists
import app.activityresult.ArgsHolder
import app.login.LoginFlow
import kotlin.reflect.jvm.internal.impl.name.Name
import app.navigation.home.ServiceResolver
import calvonix.HomeSelveRenDependencies
import calvonix.HomeSelveRenFactory
import calvonix.SelveRenViewModel
import app.profile.di.KundliServiceProvider
import app.profile.di.RoomViewModel
import kotlin.reflect.KTypeProjection as TypeProjection
import app.provider.SwitchProvider
import app.reflection.ParamLink
import app.reflection.ReflectFunction
import app.reflection.ReflectLambdas
import app.reflection.SignatureMapper
import app.reflection.TypeHolderImpl
import app.reflection.TypeValueProvider
import app.resolution.InlineClasses
import app.resolve.ResolveProvider
import app.scopes.ScopeLookup
import app.screens.LazyValueProvider
import app.common.viewmodel.AppViewModel
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import app.text.StringBuilders
import app.toolbar.HomeToolbarListener
import kotlin.reflect.jvm.internal.impl.types.TypeProjection as TypeArgument
import app.ui.binding2.BaseBindingFragment
import app.userprofile.WebViewModelFactory
import app.userprofile.UserProfileSheet
import app.common.viewmodel.AppViewModelFactory
import app.web.WebPageFragment
import io.garbebex.home.core.ui.astro.AstroProActivity
import io.garbebex.valtara.ui.audio.options.music.edit.EditMusicFragment
import io.garbebex.valtara.ui.audio.options.music.edit.EditMusicViewModel
import io.garbebex.valtara.ui.audio.options.music.playlist.PlaylistFragment
import io.garbebex.valtara.ui.audio.options.music.playlist.PlaylistViewModel
import io.garbebex.valtara.ui.audio.options.music.widget.MusicPlayerFragment
import io.garbebex.valtara.ui.audio.options.music.widget.MusicPlayerViewModel
import io.garbebex.valtara.ui.battle.result.BattleResultDialog
import io.garbebex.valtara.ui.beautification.RoomBeautificationFragment
import io.garbebex.valtara.ui.confirmation.CloseConfirmationDialog
import io.garbebex.valtara.ui.creator.CreatorGoLiveDialog
import io.garbebex.valtara.ui.game.options.info.GameInfoDialog
import io.garbebex.valtara.ui.home.live.HomeLiveFragment
import io.garbebex.valtara.ui.home.live.HomeLiveToolbarFactory
import io.garbebex.valtara.ui.home.live.HomeLiveViewModel
import io.garbebex.valtara.ui.home.oto.HomeSelveRenFragment
import io.garbebex.profile.ui.details.kundli.ProfileKundliFragment
import io.garbebex.profile.ui.details.kundli.confirmation.DeleteAstroConfirmationDialog
import kotlin.reflect.KVariance
import org.koin.core.parameter.ParametersDefinition
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.Modality

/**
 * Holds the branch selector and two untyped inputs. owner is the object whose scope, fragment or
 * reflection data the branch works on. argument is the branch's second input, such as a parameters
 * lambda, a source for a view-model store, a member name, a map or a storage manager. A kind
 * outside 1 to 28, including 0 and negative values, falls to the default branch.
 */
class FactoryProvider(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val argument: Any?,
) : () -> Any? {
    /**
     * The static result type is Any?, so the concrete type depends on kind. Exceptions from a
     * branch propagate unchanged, for example a ClassCastException when owner or argument does not
     * have the type that kind casts to, or the reflection errors thrown by kind 9.
     */
    override operator fun invoke(): Any? {
        return when (kind) {
            // Kind 0 was removed: nothing constructs it, and it built a view model of a type that stands nowhere in
            // the project (MixingControllerWrapper) for a fragment type that stands nowhere (BattleNavManager).
            // In view-model branches such as kind 3, the store comes from the argument's target,
            // while the creation extras and scope come from owner. The resolved instance therefore
            // lives in the target's store, which need not belong to owner.

            1 -> ScopeLookup.scopeOf(owner as ContentCreator)
                .get(MediaRecorder::class, null, (argument as FragmentActionSupplier) as ParametersDefinition)

            // Same lookup as kind 1, but for CameraLauncher. The FragmentActionSupplier argument
            // is cast directly to ParametersDefinition, so it must be that lambda type or the call
            // throws before the scope is asked.
            2 -> ScopeLookup.scopeOf(owner as ContentCreator)
                .get(CameraLauncher::class, null, (argument as FragmentActionSupplier) as ParametersDefinition)

            // Every view-model branch in this method passes its arguments in the same order:
            // class, store, extras, null, scope, null. Only the requested class and the source of
            // the store differ from one branch to the next.
            3 -> {
                // The receiver must itself be a ContentCreator, otherwise the cast throws before
                // anything is created.
                val viewModelStore = ((argument as SwitchProvider).receiver as ContentCreator).viewModelStore
                // The upcast to Fragment gives access to defaultViewModelCreationExtras and the
                // Fragment overload of the scope lookup. owner must have the same type as the
                // receiver above, but it need not be the same instance.
                val fragment: Fragment = owner as ContentCreator
                // The extras are read from owner on each call, so they reflect owner's state when
                // invoke runs, not when this provider was built.
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = ScopeLookup.scopeOf(fragment)
                // Kinds 3, 5, 6, 8, 16, 17 and 24 all request AppViewModel, each with a different
                // owner type.
                AppViewModelFactory.createSamplesHubViewModel(
                    AppViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
                )
            }

            // Creates an EditMusicViewModel. Both owner and the SwitchProvider receiver must be
            // EditMusicFragment instances.
            4 -> {
                val viewModelStore = ((argument as SwitchProvider).receiver as EditMusicFragment).viewModelStore
                val fragment: Fragment = owner as EditMusicFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = ScopeLookup.scopeOf(fragment)
                AppViewModelFactory.createSamplesHubViewModel(
                    EditMusicViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
                )
            }

            // Same as kind 3, but owner and receiver are both cast to BattleResultDialog; a
            // mismatch in either throws before the factory runs.
            5 -> {
                val viewModelStore = ((argument as SwitchProvider).receiver as BattleResultDialog).viewModelStore
                val fragment: Fragment = owner as BattleResultDialog
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = ScopeLookup.scopeOf(fragment)
                AppViewModelFactory.createSamplesHubViewModel(
                    AppViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
                )
            }

            // Same AppViewModel path, here for a WebPageFragment owner and receiver.
            6 -> {
                val viewModelStore = ((argument as SwitchProvider).receiver as WebPageFragment).viewModelStore
                val fragment: Fragment = owner as WebPageFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = ScopeLookup.scopeOf(fragment)
                AppViewModelFactory.createSamplesHubViewModel(
                    AppViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
                )
            }

            // Creates a PlaylistViewModel. Both casts require a PlaylistFragment.
            7 -> {
                val viewModelStore = ((argument as SwitchProvider).receiver as PlaylistFragment).viewModelStore
                val fragment: Fragment = owner as PlaylistFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = ScopeLookup.scopeOf(fragment)
                AppViewModelFactory.createSamplesHubViewModel(
                    PlaylistViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
                )
            }

            // Same AppViewModel path for RoomBeautificationFragment.
            8 -> {
                val viewModelStore = ((argument as SwitchProvider).receiver as RoomBeautificationFragment).viewModelStore
                val fragment: Fragment = owner as RoomBeautificationFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = ScopeLookup.scopeOf(fragment)
                AppViewModelFactory.createSamplesHubViewModel(
                    AppViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
                )
            }

            // Finds the single descriptor in the function's container whose mapped JVM signature
            // equals the signature of the function's own descriptor. It searches constructors when
            // the member name is <init> and otherwise the functions with that name; any count of
            // matches other than one is an error.
            9 -> {
                val function = owner as ReflectFunction
                val container = function.container
                // argument carries the member name. The literal <init> selects the constructor
                // path; any other string becomes a Name through Name.identifier.
                val memberName = argument as String
                // KFunctionImpl's signature field is private: the same JVM signature from its descriptor
                val functionSignature = SignatureMapper.mapSignature(function.descriptor).asString()
                // candidates is declared outside both paths because the error message below is
                // built from every candidate, matched or not.
                val candidates: Collection<*>
                // Every match is collected instead of returning the first one, so that duplicates
                // can be detected and reported.
                val matching = ArrayList<Any?>()
                if (memberName == "<init>") {
                    candidates = kotlin.collections.a_2.Y0(container.constructorDescriptors as Iterable<*>) as Collection<*>
                    for (candidate in candidates) {
                        val constructor = candidate as ConstructorDescriptor
                        val candidateSignature: String
                        // Only a primary constructor can get the inline-class rewrite. Secondary
                        // constructors, and primary constructors of ordinary classes, are compared
                        // by their plain mapped signature.
                        if (constructor.isPrimary) {
                            val containingDeclaration = constructor.containingDeclaration
                            if (InlineClasses.isInlineClass(containingDeclaration)) {
                                // inline class constructors are matched with the class itself as return type
                                val mapped = SignatureMapper.mapSignature(constructor).asString()
                                // The rewrite below depends on the mapped string starting with
                                // constructor-impl and ending in a void return. Any other shape
                                // throws IllegalArgumentException from inside the loop, which
                                // stops resolution for all candidates and is not reported as a
                                // reflection error.
                                if (!mapped.startsWith("constructor-impl") || !mapped.endsWith(")V")) {
                                    throw IllegalArgumentException("Invalid signature of $constructor: $mapped")
                                }
                                // removeSuffix drops one trailing V. For example,
                                // constructor-impl(I)V becomes constructor-impl(I), and the
                                // class's descriptor from JvmDescriptors is then appended as the
                                // return part.
                                val withoutReturnType = mapped.removeSuffix("V")
                                candidateSignature = withoutReturnType + JvmDescriptors.descriptorOf(constructor.containingDeclaration)
                            } else {
                                candidateSignature = SignatureMapper.mapSignature(constructor).asString()
                            }
                        } else {
                            candidateSignature = SignatureMapper.mapSignature(constructor).asString()
                        }
                        // The whole mapped string must be equal: the name, the parameter
                        // descriptors and the return descriptor.
                        if (candidateSignature == functionSignature) {
                            matching.add(candidate)
                        }
                    }
                } else {
                    // Overloads with other parameter lists are returned here too, and they drop
                    // out at the signature comparison.
                    candidates = container.getFunctions(Name.identifier(memberName))
                    for (candidate in candidates) {
                        // Each function is compared by the string form of its mapped signature
                        // with the string taken from the function's own descriptor.
                        if (SignatureMapper.mapSignature(candidate as FunctionDescriptor).asString() == functionSignature) {
                            matching.add(candidate)
                        }
                    }
                }
                // Zero matches and several matches both fail. For example, two candidates that map
                // to the same signature give size 2, and the method throws rather than picking
                // one.
                if (matching.size != 1) {
                    // All candidates are passed with ReflectLambdas.RENDER_MEMBER and a newline
                    // separator, so the message shows what was searched rather than only what
                    // matched.
                    val renderedCandidates = kotlin.collections.a_2.w0(
                        candidates as Iterable<*>, "\n", null, null, ReflectLambdas.RENDER_MEMBER, 30
                    )
                    // When the rendered text is empty, the message ends with " no members found";
                    // otherwise a newline and the rendered candidates follow the container.
                    val message = StringBuilders.of(
                        "Function '", memberName, "' (JVM signature: ", functionSignature, ") not resolved in "
                    )
                        .append(container).append(':')
                        .append(if (renderedCandidates.length == 0) " no members found" else "\n" + renderedCandidates)
                        .toString()
                    // The failure is reported as KotlinReflectionInternalError and carries the
                    // member name, the expected signature and the container.
                    throw KotlinReflectionInternalError(message)
                }
                kotlin.collections.a_2.L0(matching) as FunctionDescriptor
            }

            // Converts the Kotlin type's arguments, in order, into a list of KTypeProjection
            // values. Each non-star argument is wrapped in a new TypeHolderImpl.
            10 -> {
                val typeHolder = owner as TypeHolderImpl
                val arguments = typeHolder.type.arguments
                // A type with no arguments returns an empty list at once, so the lazy value below
                // is not created for it.
                if (arguments.isEmpty()) emptyList<Any?>()
                else {
                    // One lazy value is shared by the ParamLinks of all arguments. With
                    // PUBLICATION mode, concurrent first reads may each run the initializer, but
                    // only the first published value is kept.
                    val typeLazy = lazy(LazyThreadSafetyMode.PUBLICATION, TypeValueProvider(typeHolder, 1))
                    // mapIndexed supplies the position, which ParamLink stores so it refers to
                    // that argument of typeHolder.
                    arguments.mapIndexed { index, item ->
                        val projection = item as TypeArgument
                        // A star projection has no type, so it maps to the STAR constant and gets
                        // no ParamLink.
                        if (projection.isStarProjection) TypeProjection.STAR
                        else {
                            val type = projection.type
                            // the parameter link is only kept when a Java type can be computed
                            val declarationParameter = if (argument != null) ParamLink(typeHolder, index, typeLazy)
                            else null
                            // A new holder is built for each argument on each invoke, so repeated
                            // calls return distinct lists and holders.
                            val projectedType = TypeHolderImpl(type, declarationParameter)
                            // The projection kind is chosen by ordinal: 0 invariant, 1 in, 2 out.
                            // For example, an argument whose kind has ordinal 2 becomes
                            // KTypeProjection(KVariance.OUT, projectedType).
                            when (projection.projectionKind.ordinal) {
                                0 -> TypeProjection(KVariance.INVARIANT, projectedType)
                                1 -> TypeProjection(KVariance.IN, projectedType)
                                2 -> TypeProjection(KVariance.OUT, projectedType)
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                    }
                }
            }

            // argument is invoked on each call, and whatever it returns at that moment must be a
            // ViewModelStoreOwner; its store receives the WebViewModelFactory, created with a
            // UserProfileSheet owner's extras and scope.
            11 -> {
                val viewModelStore = ((argument as Function0<*>).invoke() as ViewModelStoreOwner).viewModelStore
                val fragment: Fragment = owner as UserProfileSheet
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = ScopeLookup.scopeOf(fragment)
                AppViewModelFactory.createSamplesHubViewModel(
                    WebViewModelFactory::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
                )
            }

            // Starts the text with an at sign and owner's canonical class name. The rest comes
            // from the argument map's entries, which are passed to a helper together with this
            // builder, the ", ", "(" and ")" strings and AnnotationArgumentRenderer.
            12 -> {
                val builder = StringBuilder()
                builder.append('@')
                // getCanonicalName gives dotted names for nested classes, for example a.B.C rather
                // than a.B$C.
                builder.append((owner as Class<*>).canonicalName)
                kotlin.collections.a_2.v0(
                    (argument as Map<*, *>).entries, builder, ", ", "(", ")", AnnotationArgumentRenderer.INSTANCE, 48
                )
                builder.toString()
            }

            // Creates a MusicPlayerViewModel. Both owner and the SwitchProvider receiver must be
            // MusicPlayerFragment instances.
            13 -> {
                val viewModelStore = ((argument as SwitchProvider).receiver as MusicPlayerFragment).viewModelStore
                val fragment: Fragment = owner as MusicPlayerFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = ScopeLookup.scopeOf(fragment)
                AppViewModelFactory.createSamplesHubViewModel(
                    MusicPlayerViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
                )
            }

            // Resolves a HomeToolbarListener from the HomeLiveFragment's scope, with
            // HomeLiveToolbarFactory used as the parameters lambda. Kind 25 requests the same
            // class for a HomeSelveRenFragment.
            14 -> ScopeLookup.scopeOf(owner as HomeLiveFragment)
                .get(HomeToolbarListener::class, null, (argument as HomeLiveToolbarFactory) as ParametersDefinition)

            // Here the store comes from the fragment held by ServiceResolver rather than from a
            // SwitchProvider receiver. HomeLiveViewModel is created with owner's extras and scope.
            15 -> {
                val viewModelStore = (argument as ServiceResolver).fragment.viewModelStore
                val fragment: Fragment = owner as HomeLiveFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = ScopeLookup.scopeOf(fragment)
                AppViewModelFactory.createSamplesHubViewModel(
                    HomeLiveViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
                )
            }

            // Same AppViewModel path, with owner and receiver cast to CloseConfirmationDialog.
            16 -> {
                val viewModelStore = ((argument as SwitchProvider).receiver as CloseConfirmationDialog).viewModelStore
                val fragment: Fragment = owner as CloseConfirmationDialog
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = ScopeLookup.scopeOf(fragment)
                AppViewModelFactory.createSamplesHubViewModel(
                    AppViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
                )
            }

            // LazyValueProvider's target must be a GameInfoDialog. Kind 27 reads the same holder
            // type but expects a DeleteAstroConfirmationDialog.
            17 -> {
                val viewModelStore = ((argument as LazyValueProvider).target as GameInfoDialog).viewModelStore
                val fragment: Fragment = owner as GameInfoDialog
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = ScopeLookup.scopeOf(fragment)
                AppViewModelFactory.createSamplesHubViewModel(
                    AppViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
                )
            }

            // KundliServiceProvider.target is used without a cast, and its store receives a
            // RoomViewModel created with a ProfileKundliFragment owner's extras and scope.
            18 -> {
                val viewModelStore = (argument as KundliServiceProvider).target.viewModelStore
                val fragment: Fragment = owner as ProfileKundliFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = ScopeLookup.scopeOf(fragment)
                AppViewModelFactory.createSamplesHubViewModel(
                    RoomViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
                )
            }

            // Unlike kinds 1, 2, 14 and 25, the argument is cast straight to ParametersDefinition
            // with no intermediate type, and the scope is looked up for an AstroProActivity.
            19 -> ScopeLookup.scopeOf(owner as AstroProActivity)
                .get(DeeplinkHandler::class, null, argument as ParametersDefinition)

            20 -> {
                // Builds an abstract interface descriptor whose only supertype is the built-in Any
                // type. The factory's module, containing-declaration function and Cloneable name are
                // private to kotlin-reflect: its public createClass gives this same initialized
                // descriptor.
                val classProvider = owner as ClassProvider
                // The class id passed is the Cloneable id from ClassProvider's companion, the same
                // id that kind 22 looks up.
                classProvider.createClass(ClassProvider.Companion.getCLONEABLE_CLASS_ID())
            }

            // Creates a JvmBuiltInsCustomizer over owner's built-ins module, using the storage
            // manager passed as argument.
            21 -> {
                val builtIns = owner as BuiltInsHolder
                val builtInsModule = builtIns.builtInsModule
                // Settings are handed over as a provider function rather than an evaluated value,
                // so nothing is computed for them in this branch.
                val settingsProvider = LazyValueProvider(builtIns, 4)
                val storageManager = argument as StorageManager
                kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer(
                    builtInsModule, storageManager, settingsProvider as () -> kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns.Settings
                )
            }

            22 -> {
                // The customizer's settings are private to kotlin-reflect (reached through this
                // file's suppressed visibility check; the library runs its own copy of this lambda).
                val loader = owner as kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
                // Both module and ownerModule read settings.ownerModuleDescriptor. The first is
                // where the search starts; the second goes into the ModuleStorage passed as the
                // third argument.
                val module = loader.settings.ownerModuleDescriptor
                val classId = ClassProvider.Companion.getCLONEABLE_CLASS_ID()
                val ownerModule = loader.settings.ownerModuleDescriptor
                val storageManager = argument as StorageManager
                // defaultType gives the found class's type with no type arguments, which suits the
                // lookup because it is for a non-generic class.
                kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt
                    .findNonGenericClassAcrossDependencies(module, classId, ModuleStorage(storageManager, ownerModule)).defaultType
            }

            23 -> {
                // copies the resolve context so the new provider gets its own components; the
                // descriptor's context, class and containing declaration are private to
                // kotlin-reflect, so its own copy does it (components with an empty resolver cache,
                // the argument as the additional supertype class).
                val helper = owner as ResolveProvider
                // argument must be a ClassContainer, and it is passed directly to the copy.
                val source = argument as ClassContainer
                helper.`copy$descriptors_jvm`(kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache.EMPTY, source)
            }

            // Same as kind 11: the store owner comes from invoking argument. Here AppViewModel is
            // requested for a CreatorGoLiveDialog owner.
            24 -> {
                val viewModelStore = ((argument as Function0<*>).invoke() as ViewModelStoreOwner).viewModelStore
                val fragment: Fragment = owner as CreatorGoLiveDialog
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = ScopeLookup.scopeOf(fragment)
                AppViewModelFactory.createSamplesHubViewModel(
                    AppViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
                )
            }

            // Same HomeToolbarListener lookup as kind 14, in a HomeSelveRenFragment's scope, with
            // HomeSelveRenFactory as the parameters lambda.
            25 -> ScopeLookup.scopeOf(owner as HomeSelveRenFragment)
                .get(HomeToolbarListener::class, null, (argument as HomeSelveRenFactory) as ParametersDefinition)

            // HomeSelveRenDependencies is invoked to get the fragment whose store is used. The
            // result must be a HomeSelveRenFragment, the same type as owner.
            26 -> {
                val viewModelStore = ((argument as HomeSelveRenDependencies).invoke() as HomeSelveRenFragment).viewModelStore
                val fragment: Fragment = owner as HomeSelveRenFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = ScopeLookup.scopeOf(fragment)
                AppViewModelFactory.createSamplesHubViewModel(
                    SelveRenViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null
                )
            }

            // Creates a DeleteAstroConfirmationViewModel, taking the store from the
            // LazyValueProvider target and the extras and scope from owner.
            27 -> {
                val viewModelStore =
                    ((argument as LazyValueProvider).target as DeleteAstroConfirmationDialog).viewModelStore
                val fragment: Fragment = owner as DeleteAstroConfirmationDialog
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = ScopeLookup.scopeOf(fragment)
                AppViewModelFactory.createSamplesHubViewModel(
                    DeleteAstroConfirmationViewModel::class, viewModelStore, defaultViewModelCreationExtras, null,
                    scope, null
                )
            }

            // Kind 28 and the default branch expect the same owner and argument types and differ
            // only in the class requested from the scope.
            // The argument is the caller's parameters lambda (no caller in the tree names it).
            28 -> ScopeLookup.scopeOf(owner as BottomSheetDialogBase)
                .get(LoginFlow::class, null, argument as ParametersDefinition)

            else -> ScopeLookup.scopeOf(owner as BottomSheetDialogBase)
                .get(ArgsHolder::class, null, argument as ParametersDefinition)
        }
    }
}
