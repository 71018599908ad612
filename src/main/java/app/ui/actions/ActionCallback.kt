/*
 * Dispatches one of many small callbacks through a single Provider. The kind fixed at construction
 * picks a branch, and that branch casts target to the type it expects. Invoke then either runs a
 * side effect and returns Unit, returns a Boolean, or gathers values from the target's navigation
 * arguments, intent or host into a Koin parameter holder. No state is kept between calls, and each
 * call reads target afresh, so a target of the wrong type for its kind throws ClassCastException.
 */
package app.ui.actions

import android.app.Activity
import android.view.View
import gamesfeed.Refresh
import functions.Provider
import io.garbebex.help.ui.CategoryActivity as HelpCategory
import injection.Parameters
import io.auth.domain.LoginByPhoneType
import io.auth.domain.entity.authorization.AuthorizationTarget
import io.garbebex.auth.presentation.ui.AuthorizationActivity
import io.garbebex.auth.presentation.ui.astro.login.AstroLoginFragment
import io.garbebex.auth.presentation.ui.astro.login.AstroLoginViewModel
import io.garbebex.auth.presentation.ui.astro.otp.AstroOTPFragment
import io.garbebex.auth.presentation.ui.astro.registration.SignUpFragment
import io.garbebex.devtools.ui.features.catalog.FeatureCatalogActivity
import io.garbebex.devtools.ui.features.catalog.FeatureCatalogComposeActivity
import io.garbebex.devtools.ui.features.details.FeatureDetailsActivity
import io.garbebex.help.ui.category.CategoryViewModel
import io.garbebex.valtara.ui.battle.invitation.receive.PrinoTroReceivedDialog
import io.garbebex.valtara.ui.battle.invite.PrinoTroMembersDialog
import io.garbebex.valtara.ui.game.join.publicjoin.PublicGameJoinFragment
import io.garbebex.valtara.ui.game.join.pr.PrivateGameJoinFragment
import io.garbebex.valtara.ui.game.leaderboard.many.GameResultManyPlayersDialog
import io.garbebex.valtara.ui.game.leaderboard.two.result.GameResult2PlayersFragment
import io.garbebex.valtara.ui.game.matching.GameMatchingFragment
import io.garbebex.valtara.ui.home.community.games.v2.GamesFeedViewModel
import io.garbebex.valtara.ui.home.filter.HomeFeedFilterDialog
import io.garbebex.valtara.ui.poll.status.PollStatusDialog
import io.garbebex.valtara.ui.poll.widget.PollWidgetView
import io.garbebex.valtara.ui.rating.RoomRatingFragment
import io.garbebex.valtara.ui.store.diamonds.DiamondStoreDialog
import io.common.ui.views.lottie.GarbebexLottieView
import io.history.internal.ui.order.history.OrderHistoryViewModel
import listadapter.BaseListAdapter
import app.login.LoginFlow
import app.chat.message.AudioMessage
import app.liveroom.navargs.OpenRupeeAction
import app.support.utils.AppUtils
import org.koin.core.parameter.ParametersHolder
import audio.playback.Playing
import app.room.report.ScrollToOffsetRunnable
import state.ValueHolder
import utils.ArrayCopier

/**
 * Target is held as Any? and only cast inside invoke, so a mismatch with kind surfaces when the
 * callback runs, not when it is built; both fields are public and fixed.
 */
class ActionCallback(
    val target: Any?,
    val kind: Int,
) : Provider {
    // Each kind stands for a separate callback that shares this class.
    override fun invoke(): Any? =
        when (kind) {
            // Kinds 0 (the help category's login with a callbacks.TargetAction), 10 (a devtools catalog adapter; the
            // catalog activity builds its own), 17 (a scaling.ScalableView) and 25 (a databinding.FormContentBinding's
            // scroll) were removed: nothing constructs them, and those types stand nowhere in the project.
            1 ->
                (target as CategoryViewModel).profileRepository.getProfileTypeState().isActive()

            // Kinds 2, 13, 21 and 23 pass a single value read from the target's arguments or
            // config at call time; kind 3 passes the target itself.
            2 ->
                Parameters.parametersOf((target as PollStatusDialog).navArgs.myMember)

            3 -> Parameters.parametersOf(target)
            // Kinds 4 and 8 perform the same navigation with identical arguments from two
            // different join fragments, so a change to one usually belongs in the other.
            4 -> {
                AppUtils.navigateTo(target as PublicGameJoinFragment, OpenRupeeAction(false, "GAME_ZONE_TAB"), 6)
                Unit
            }
            // Wraps the values in a mutable list before building the holder, the same construction
            // used by kinds 7, 9, 20, 22, 24 and the fallback branch.
            5 -> ParametersHolder(ArrayCopier.toMutableList(arrayOf<Any?>(target as PollWidgetView)))
            6 -> {
                val message = target as AudioMessage
                // Toggles playback. Before the audio manager is assigned, either branch throws.
                if (message.state.currentState is Playing) {
                    message.audioManager.pauseAudio()
                } else {
                    // Playing needs the message id, while pausing takes none.
                    message.audioManager.playAudio(message.id)
                }
                Unit
            }

            7 -> {
                val dialog = target as PrinoTroReceivedDialog
                // Sender comes before me, and a consumer that reads the holder by position depends
                // on that order.
                ParametersHolder(ArrayCopier.toMutableList(arrayOf<Any?>(dialog.navArgs.sender, dialog.navArgs.me)))
            }
            8 -> {
                AppUtils.navigateTo(target as PrivateGameJoinFragment, OpenRupeeAction(false, "GAME_ZONE_TAB"), 6)
                Unit
            }
            9 -> {
                val fragment = target as RoomRatingFragment
                // The fragment itself goes second, after its navigation argument.
                ParametersHolder(ArrayCopier.toMutableList(arrayOf<Any?>(fragment.navArgs.argument, fragment)))
            }
            // Kind 11 finishes only the compose catalog activity, while kind 27 finishes any
            // Activity.
            11 -> {
                (target as FeatureCatalogComposeActivity).finish()
                Unit
            }
            12 -> {
                (target as PrinoTroMembersDialog).viewModel.loadMembers(false)
                Unit
            }
            13 -> Parameters.parametersOf((target as GameResultManyPlayersDialog).args.leaderboard)
            14 -> {
                (target as GamesFeedViewModel).onAction(Refresh)
                Unit
            }
            15 -> {
                // LoadInitial takes the view model as an explicit first argument together with a
                // fixed 4.
                OrderHistoryViewModel.loadInitial(target as OrderHistoryViewModel, 4)
                Unit
            }
            // The non-null cast throws when the held value is null or not a Boolean.
            16 -> (target as ValueHolder<*>).value as Boolean
            18 -> {
                val fragment = target as AstroLoginFragment
                val context = fragment.requireContext()
                // Host is cast to a nullable type, so a fragment with no host yields a null phone
                // number that is passed on as an empty string; a host of any other type throws.
                val phoneNumber = (fragment.host as AuthorizationActivity?)?.phoneNumber()
                // The fragment fills the first two positions, and requireContext throws if the
                // fragment is not attached.
                Parameters.parametersOf(fragment, fragment, context, LoginByPhoneType.ViaNumber, phoneNumber ?: "")
            }
            19 -> {
                (target as AstroLoginViewModel).submitPhone()
                Unit
            }
            20 -> {
                // A missing extra throws IllegalStateException with the given message, so the
                // activity must be started with this key.
                val stringExtra = checkNotNull((target as FeatureDetailsActivity).intent.getStringExtra("ARG_REMOTE_FEATURE")) { "Pass remote feature key argument" }
                ParametersHolder(ArrayCopier.toMutableList(arrayOf<Any?>(stringExtra)))
            }
            21 -> Parameters.parametersOf((target as GameResult2PlayersFragment).navArgs.leaderboard)
            22 -> {
                val fragment = target as AstroOTPFragment
                val model = fragment.navArgs.model
                // Example: with a host but no TARGET extra this is LOGIN, and with no host at all
                // it is null, which goes into the second position of the holder.
                val authorizationTarget: AuthorizationTarget? =
                    (fragment.host as AuthorizationActivity?)?.let {
                        it.intent.getParcelableExtra<AuthorizationTarget>("TARGET") ?: AuthorizationTarget.LOGIN
                    }
                val phoneNumber = (fragment.host as AuthorizationActivity?)?.phoneNumber()
                ParametersHolder(ArrayCopier.toMutableList(arrayOf<Any?>(model, authorizationTarget, phoneNumber ?: "")))
            }
            23 -> Parameters.parametersOf((target as GameMatchingFragment).gameMatchConfig)
            24 -> {
                val dialog = target as DiamondStoreDialog
                // The holder keeps the order source, then the pending-purchase flag, then the
                // dialog.
                ParametersHolder(ArrayCopier.toMutableList(arrayOf<Any?>(dialog.navArgs.source, dialog.navArgs.isPendingPurchase, dialog)))
            }
            26 -> {
                val fragment = target as SignUpFragment
                val argument = fragment.navArgs.argument
                val phoneNumber = (fragment.host as AuthorizationActivity?)?.phoneNumber()
                // Unlike kinds 18 and 22, only the argument and phone number are passed, and the
                // phone again defaults to an empty string.
                Parameters.parametersOf(argument, phoneNumber ?: "")
            }
            27 -> {
                (target as Activity).finish()
                Unit
            }
            28 -> {
                // The cast checks for GarbebexLottieView even though only View's visibility is
                // set; GONE also takes the view out of layout.
                val view: View = target as GarbebexLottieView
                view.visibility = View.GONE
                Unit
            }
            else -> {
                // Every kind without its own branch lands here, unused numbers included, so such a
                // kind casts target to HomeFeedFilterDialog and throws for anything else; the
                // holder lists media type, category and subcategory in that order.
                val dialog = target as HomeFeedFilterDialog
                ParametersHolder(
                    ArrayCopier.toMutableList(
                        arrayOf<Any?>(
                            dialog.navArgs.mediaType,
                            dialog.navArgs.category,
                            dialog.navArgs.subCategory,
                        ),
                    ),
                )
            }
        }
}
