/*
 * Acts as a no-argument function whose result depends on the integer source fixed at construction.
 * Depending on that code it returns the target cast to one screen type, resolves a dependency
 * through the target's Koin accessor or the global Koin context, or builds a fresh StateHolder
 * from a copied container. Codes with no branch of their own fall to the else branch, which reads
 * the type of a TypeHolder.
 */
package app.di8

import app.config.Container
import app.config.Ref
import app.config.Registry
import app.config.StateHolder
import app.di9.DispatchLambda
import app.deeplink.BindingHolder
import ui.diamonds.upi.DiamondUpiTransactionDialog
import app.home.ui.ActionDispatcher
import app.liveroom.LiveRoomDependencies
import app.valtara.assets.RoomAssetEventBus
import timepicker.TimePickerDialog
import app.quiz.rules.QuizRulesDialogFragment
import app.report.binding.ReportTargetHolder
import app.types.TypeHolder
import io.garbebex.diamonds.ui.onmeta.OnmetaPaymentActivity
import io.garbebex.diamonds.ui.paymentsheet.DiamondsPaymentBottomSheetDialog
import io.garbebex.home.domain.UserStatsRefresher
import io.garbebex.home.ui.deeplink.DeeplinkProxyActivity
import io.garbebex.valtara.ui.audio.game.create.PublicGameCreateDialog
import io.garbebex.valtara.ui.audio.invite.CylaRaInviteUserDialog
import io.garbebex.valtara.ui.audio.quiz.results.leaderboard.LeaderboardFragment
import io.garbebex.valtara.ui.audio.quiz.results.summary.QuestionSummaryFragment
import io.garbebex.valtara.ui.audio.seats.CylaRaEditSeatDialog
import io.garbebex.valtara.ui.audio.waitlist.admin.WaitListAcceptDialog
import io.garbebex.valtara.ui.audio.waitlist.admin.tabs.WaitlistAcceptBaseFragment
import io.garbebex.valtara.ui.effects.mini.dialogs.SuccessfulPurchaseDialog
import io.garbebex.valtara.ui.effects.mini.fragments.store.RoomStoreHostFragment
import io.garbebex.valtara.ui.gifts.collection.GiftListFragment
import io.garbebex.valtara.ui.gifts.oneclick.OneClickGiftDialog
import io.garbebex.valtara.ui.gifts.quickgifts.QuickGiftView
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator
import io.garbebex.valtara.ui.video.report.success.RoomReportSuccessDialog
import io.garbebex.valtara.ui.video.settings.SettingsVideoRoomDialog
import io.garbebex.valtara.ui.video.settings.comment.SettingsCommentRestrictionRoomDialog
import io.garbebex.valtara.ui.video.waitlist.admin.LiveWaitListDialog
import io.garbebex.valtara.ui.video.waitlist.audience.JoinLiveInDialog
import io.garbebex.valtara.ui.video.waitlist.audience.JoinLiveRequestDialog
import io.garbebex.report.ui.details.ReportCategoryFragment
import io.profile.data.repository.UserSessionStore
import io.profile.domain.provider.ProfilePictureManager
import java.lang.reflect.Modifier
import kotlin.jvm.internal.PropertyReference1Impl
import org.koin.android.ext.android.get
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition

/** Lazily provides a screen or a Koin-resolved dependency, selected by [source]. */
class LazyDependencyProvider(
	val target: Any?,
	private val source: Int
) : () -> Any? {

	constructor(owner: Any?, producer: () -> Any?, source: Int) : this(producer, source)

	/** The UPI result popup's form: its own branch (26). */
	constructor(dialog: DiamondUpiTransactionDialog) : this(dialog, 26)

	/** The screen this provider serves, under the name the view model factories read. */
	val owner: Any? get() = target

	/**
	 * Every branch casts target before using it, so a source that does not match the target's type
	 * throws ClassCastException only when invoke runs, not at construction.
	 */
	override fun invoke(): Any? {
		return when (source) {
		20 -> (target as DeeplinkProxyActivity).get<BindingHolder>()
		6 -> {
			target as QuizRulesDialogFragment
		}

			26 -> {
			target as DiamondUpiTransactionDialog
		}

			27 -> {
			target as CylaRaInviteUserDialog
		}

			18 -> {
			target as ReportCategoryFragment
		}

			17 -> {
			target as JoinLiveRequestDialog
		}

			1 -> {
			target as RoomReportSuccessDialog
		}

			5 -> {
			target as SettingsVideoRoomDialog
		}

			24 -> {
			// Global Koin lookup with no qualifier that passes the target itself as the parameters
			// definition, so the target must be both an ActionDispatcher and a
			// ParametersDefinition.
			GlobalContext.get().get<UserStatsRefresher>(null, target as ActionDispatcher as ParametersDefinition)
		}

			23 -> {
			// Copies every non-static Ref field into a fresh container, applies the defaults and seals it.
			val holder = target as StateHolder
			val originalContainer = holder.container
			val emptyContainer = Container()
			val clazz = Container::class.java
			for (field in clazz.declaredFields) {
				// Static fields are skipped because they hold no per-instance state to copy.
				if (Modifier.isStatic(field.modifiers)) continue
				// Private fields must be made accessible, or the reflective get and set would
				// throw IllegalAccessException.
				field.isAccessible = true
				// Fields that are null or not a Ref keep the new container's own initial value.
				val ref = ((field.get(originalContainer) as? Ref) ?: continue)
				field.name.startsWith("is", false)
				val capitalizedName =
					field.name.replaceFirstChar { it.uppercaseChar() }
				val getterName = "get$capitalizedName"
				PropertyReference1Impl(Container::class, field.name, getterName)
				// Each copy is a new Ref with the old value that points back at the new container,
				// so the two containers share no Ref objects.
				field.set(emptyContainer, Ref(ref.value, emptyContainer))
			}
			// Registry runs only after every field has been copied, and initialized is set to true
			// only after Registry has run.
			Registry.invoke(emptyContainer)
			emptyContainer.initialized = true
			// Only the original container's fields are read, so callers get a new StateHolder that
			// wraps the copy.
			StateHolder(emptyContainer)
		}

			2 -> {
			target as GiftListFragment
		}

			10 -> {
			(target as OnmetaPaymentActivity).get<UserSessionStore>()
		}

			13 -> {
			target as CylaRaEditSeatDialog
		}

			15 -> {
			(target as PublicGameCreateDialog).get<LiveRoomNavigator>()
		}

			9 -> {
			target as SettingsCommentRestrictionRoomDialog
		}

			21 -> {
			target as WaitListAcceptDialog
		}

			19 -> {
			// Same global lookup as in branch 24, but here the target must be a DispatchLambda
			// that is also a ParametersDefinition.
			GlobalContext.get().get<ReportTargetHolder>(null, target as DispatchLambda as ParametersDefinition)
		}

			4 -> {
			target as QuestionSummaryFragment
		}

			12 -> {
			target as LiveWaitListDialog
		}

			3 -> {
			target as TimePickerDialog
		}

			14 -> {
			target as DiamondsPaymentBottomSheetDialog
		}

			8 -> {
			target as OneClickGiftDialog
		}

			22 -> {
			target as RoomStoreHostFragment
		}

			28 -> {
			target as WaitlistAcceptBaseFragment
		}

			25 -> {
			GlobalContext.get().get<ProfilePictureManager>(null, target as ActionDispatcher as ParametersDefinition)
		}

			0 -> {
			target as LeaderboardFragment
		}

			16 -> {
			target as JoinLiveInDialog
		}

			// Resolves through the view's getKoin() instance directly rather than the get
			// extension used by the other branches.
			11 -> {
			(target as QuickGiftView).getKoin().get<LiveRoomDependencies>()
		}

			7 -> {
			(target as SuccessfulPurchaseDialog).get<RoomAssetEventBus>()
		}

			else -> {
			(target as TypeHolder).type
		}
        }
	}
}
