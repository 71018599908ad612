/*
 * Defers creating a value until invoke is called. For most kind codes it builds a view model
 * through createViewModel: the view model store comes from the screen reached through source, the
 * creation extras and scope come from owner, and qualifier is passed as the callback argument. For
 * kind 9 it returns a java.lang.reflect.Type instead. The three untyped fields are cast
 * differently for each kind, so the kind given to the constructor must match the runtime types of
 * the other arguments, or invoke throws ClassCastException. The class keeps no result, so each
 * invoke call runs its branch again.
 */
package app.auth.navigation

import app.beautification.FilterScreenFragment
import app.ui.actions.ActionCallback
import app.screens.LazyValueProvider
import descriptors.ClassDescriptor
import functions.Provider
import app.game.matching.GameMatchingCallback
import app.valtara.game.GameOptionsAction
import gameoptions.GameOptionsProvider
import app.leaderboard.args2.GameResultCallback
import app.provider.SwitchProvider
import io.garbebex.auth.presentation.ui.astro.login.AstroLoginFragment
import io.garbebex.auth.presentation.ui.astro.login.AstroLoginViewModel
import io.garbebex.auth.presentation.ui.astro.otp.AstroOTPFragment
import io.garbebex.auth.presentation.ui.astro.registration.SignUpFragment
import io.garbebex.valtara.ui.beautification.pager.content.RoomBeautificationFilterViewModel
import io.garbebex.valtara.ui.create.CreateRoomDialog
import io.garbebex.valtara.ui.create.CreateRoomViewModel
import io.garbebex.valtara.ui.game.leaderboard.two.result.GameResult2PlayersFragment
import io.garbebex.valtara.ui.game.leaderboard.two.result.GameResult2PlayersViewModel
import io.garbebex.valtara.ui.game.matching.GameMatchingFragment
import io.garbebex.valtara.ui.game.matching.GameMatchingViewModel
import io.garbebex.valtara.ui.game.options.GameOptionsFragment
import io.garbebex.valtara.ui.game.options.GameOptionsViewModel
import io.garbebex.valtara.ui.game.options.info.GameInfoContentFragment
import io.garbebex.valtara.ui.game.options.info.GameInfoContentViewModel
import io.garbebex.valtara.ui.home.dm.category.PaidChatCategoryFragment
import io.garbebex.valtara.ui.home.dm.category.PaidChatCategoryViewModel
import io.garbebex.valtara.ui.home.filter.HomeFeedFilterDialog
import io.garbebex.valtara.ui.home.filter.HomeFeedFilterViewModel
import io.garbebex.valtara.ui.home.live.category.LiveCategoryFragment
import io.garbebex.valtara.ui.home.live.category.LiveCategoryViewModel
import io.garbebex.valtara.ui.store.diamonds.DiamondStoreDialog
import io.garbebex.valtara.ui.store.diamonds.DiamondStoreViewModel
import io.garbebex.valtara.ui.store.rupee.RupeeStoreDialog
import io.garbebex.valtara.ui.video.VideoRoomFragment
import io.garbebex.valtara.ui.video.VideoRoomViewModel
import java.lang.reflect.Type
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.a_2
import s5.MultiActionLambda
import valtara.category.LiveCategoryAction
import valtara.category.LiveCategoryProvider
import app.auth.nav.OtpViewModel
import app.chat.category.PaidChatActionCallback
import app.chat.category.PaidChatCategoryProvider
import reflection.KTypeImpl
import reflection.ReflectionMapper
import resolution.createViewModel
import app.valtara.store2.RupeeStoreAction
import app.valtara.store2.RupeeStoreProvider
import scoping.CursorUtil.scopeOf
import app.signup.SignUpDependencyProvider
import app.signup.SignUpViewModel
import types.ContentType2
import videoroom.DependencyProvider
import app.di25.VideoRoomAction

/**
 * Lazily resolves a fragment-scoped view model, or the Java type of a supertype, depending on [kind].
 */
class ViewModelLambda<T>(
    @JvmField val owner: Any?,
    @JvmField val source: Any?,
    @JvmField val qualifier: Any?,
    @JvmField val kind: Int
) : Provider<T> {

    /**
     * The casts to T are not checked at runtime because of erasure, so a T that does not fit the
     * branch chosen by kind fails only later, where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        // Kinds 0 to 14 each have their own branch. Any other value, including a negative one,
        // falls to the else branch and is handled as a LiveCategoryFragment request.
        return when(this.kind) {
            0 -> {
                // The store is taken from the fragment wrapped as the SwitchProvider's target,
                // while the extras and scope are taken from owner. Both must be AstroLoginFragment
                // instances.
                val viewModelStore = ((source as SwitchProvider<*>).target as AstroLoginFragment).viewModelStore
                val creationExtras = (owner as AstroLoginFragment).getDefaultViewModelCreationExtras()
                // owner is already smart-cast to AstroLoginFragment by the cast on the line above,
                // so scopeOf runs on the fragment.
                val scope = owner.scopeOf()

                // In every view-model branch the fourth argument is null, and qualifier, which may
                // itself be null, is passed last as the screen's callback.
                createViewModel(AstroLoginViewModel::class, viewModelStore, creationExtras, null, scope, qualifier as ActionCallback?) as T
            }
            1-> {
                // Unlike kind 0, this branch reaches the store through the callback's fragment
                // property rather than through a wrapped target.
                val setParamsFunction = (source as GameResultCallback)
                val fragment = setParamsFunction.fragment.viewModelStore
                val defaultViewModelCreationExtras = (owner as GameResult2PlayersFragment).getDefaultViewModelCreationExtras()
                createViewModel(GameResult2PlayersViewModel::class, fragment, defaultViewModelCreationExtras, null, owner.scopeOf(), qualifier as ActionCallback?) as T
            }
            2 -> {
                // This branch builds OtpViewModel for the AstroOTPFragment that the SwitchProvider
                // wraps, taking extras and scope from owner.
                val setParamsFunction = (source as SwitchProvider<*>)
                (createViewModel(OtpViewModel::class, (setParamsFunction.target as AstroOTPFragment).viewModelStore,(owner as AstroOTPFragment).getDefaultViewModelCreationExtras(), null, owner.scopeOf(), (qualifier as ActionCallback?))) as T
            }
            3 -> {
                val vm =  (source as GameMatchingCallback)
                (createViewModel(GameMatchingViewModel::class, vm.fragment.viewModelStore, (owner as GameMatchingFragment).getDefaultViewModelCreationExtras(), null, owner.scopeOf(), (qualifier as ActionCallback?))) as T
            }
            4 -> {
                // Here qualifier must be a PaidChatActionCallback or null, not the plain
                // ActionCallback that most other branches expect.
                val setParamsFunction = (source as PaidChatCategoryProvider)
                (createViewModel(PaidChatCategoryViewModel::class, setParamsFunction.fragment.viewModelStore,(owner as PaidChatCategoryFragment).getDefaultViewModelCreationExtras(),  null, owner.scopeOf(), (qualifier as PaidChatActionCallback?))) as T
            }
            5 -> {
                // Dialog screens follow the same pattern, using the store of the
                // DiamondStoreDialog held as the SwitchProvider's target.
                val vm = (source as SwitchProvider<*>)
                (createViewModel(DiamondStoreViewModel::class, (vm.target as DiamondStoreDialog).viewModelStore, (owner as DiamondStoreDialog).getDefaultViewModelCreationExtras(), null, owner.scopeOf(), (qualifier as ActionCallback?))) as T
            }
            6 -> {
                val vm = (source as SignUpDependencyProvider).fragment
                (createViewModel(SignUpViewModel::class, vm.viewModelStore,(owner as SignUpFragment).getDefaultViewModelCreationExtras(), null, owner.scopeOf(), (qualifier as ActionCallback?))) as T
            }
            7 -> {
                val vm = (source as SwitchProvider<*>)
                (createViewModel(HomeFeedFilterViewModel::class, (vm.target as HomeFeedFilterDialog).viewModelStore, (owner as HomeFeedFilterDialog).getDefaultViewModelCreationExtras(), null, owner.scopeOf(), (qualifier as ActionCallback?))) as T
            }
            8 -> {
                // The store comes from the provider's fragment property, and qualifier must be a
                // GameOptionsAction or null.
                val vm = (source as GameOptionsProvider).fragment
                (createViewModel(GameOptionsViewModel::class, vm.viewModelStore, (owner as GameOptionsFragment).getDefaultViewModelCreationExtras(), null, owner.scopeOf(), (qualifier as GameOptionsAction?))) as T
            }
            9 -> {
                // Java reflection type of the supertype's class
                val klass = (owner as ContentType2).constructor.declarationDescriptor
                if (klass !is ClassDescriptor) {
                    throw KotlinReflectionInternalError("Supertype not a class: $klass")
                }
                // A null result means no Java class corresponds to the descriptor. source is cast
                // before that check so that the error message can name the KTypeImpl.
                val kotlinClass = ReflectionMapper.toJavaClass(klass)
                val vm: KTypeImpl = source as KTypeImpl
                if (kotlinClass == null) {
                    throw KotlinReflectionInternalError("Unsupported superclass of $vm: $klass")
                }
                val dClassInfo = qualifier as a_2
                // If cl's direct superclass equals the mapped class, genericSuperclass is
                // returned, so its type arguments are kept rather than reduced to the raw class.
                val kClass = dClassInfo.b.superclass == kotlinClass
                val cl = dClassInfo.b
                val superType: Type = if (kClass) {
                    cl.genericSuperclass!!
                } else {
                    // Otherwise the mapped class must be one of the interfaces cl declares
                    // directly. Java reflection returns interfaces and genericInterfaces in the
                    // same declaration order, so an index found in one selects the matching entry
                    // in the other. For example, with interfaces [A, B] and kotlinClass B, zIndex
                    // is 1 and genericInterfaces[1] is returned. An indirect supertype is not in
                    // the list, so indexOf gives -1 and the error below is thrown.
                    val zIndex = cl.interfaces.indexOf(kotlinClass)
                    if (zIndex < 0) {
                        throw KotlinReflectionInternalError("No superclass of $vm in Java reflection for $klass")
                    }
                    cl.genericInterfaces[zIndex]!!
                }
                superType as T
            }
            10 -> {
                // The store comes from the provider's dialog property, and qualifier must be a
                // RupeeStoreAction or null.
                val vm = (source as RupeeStoreProvider).dialog
                (createViewModel(DiamondStoreViewModel::class, vm.viewModelStore, (owner as RupeeStoreDialog).getDefaultViewModelCreationExtras(), null, owner.scopeOf(), (qualifier as RupeeStoreAction?))) as T
            }
            11 -> {
                // Here both source's target and owner must be FilterScreenFragment instances, and
                // qualifier must be a MultiActionLambda or null.
                val vm = (source as SwitchProvider<*>)
                (createViewModel(RoomBeautificationFilterViewModel::class, (vm.target as FilterScreenFragment).viewModelStore,(owner as FilterScreenFragment).getDefaultViewModelCreationExtras(), null, owner.scopeOf(), (qualifier as MultiActionLambda<*>?))) as T
            }
            12 -> {
                // The video room's store is read from the provider's fragment property, and its
                // extras and scope from the VideoRoomFragment in owner.
                val setParamsFunction = (source as DependencyProvider)
                (createViewModel(
                    VideoRoomViewModel::class,
                    setParamsFunction.fragment.viewModelStore,
                    (owner as VideoRoomFragment)
                        .getDefaultViewModelCreationExtras(),
                    null, owner.scopeOf(), (qualifier as VideoRoomAction?)
                )) as T
            }
            13 -> {
                // Same SwitchProvider pattern, with GameInfoContentFragment as both the wrapped
                // target and owner.
                val vm= (source as SwitchProvider<*>)
                (createViewModel(GameInfoContentViewModel::class, (vm.target as GameInfoContentFragment).viewModelStore, (owner as GameInfoContentFragment).getDefaultViewModelCreationExtras(), null, owner.scopeOf(), (qualifier as MultiActionLambda<*>?))) as T
            }
            14 -> {
                // LazyValueProvider is used the same way as SwitchProvider here: its target must
                // be a CreateRoomDialog.
                val setParamsFunction = (source as LazyValueProvider)
                (createViewModel(CreateRoomViewModel::class, (setParamsFunction.target as CreateRoomDialog).viewModelStore, (owner as CreateRoomDialog).getDefaultViewModelCreationExtras(), null, owner.scopeOf(), (qualifier as MultiActionLambda<*>?))) as T
            }
            else -> {
                // Any kind outside 0 to 14 reaches this branch, so an unexpected kind throws
                // ClassCastException unless source is a LiveCategoryProvider.
                val setParamsFunction = (source as LiveCategoryProvider)
                (createViewModel(LiveCategoryViewModel::class, setParamsFunction.fragment.viewModelStore, (owner as LiveCategoryFragment).getDefaultViewModelCreationExtras(), null, owner.scopeOf(), (qualifier as LiveCategoryAction?))) as T
            }
        }
    }

}
