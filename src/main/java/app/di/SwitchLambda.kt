/*
 * Runs one of many small, unrelated jobs chosen by an integer index, each working on a single
 * stored target object that the chosen branch casts to the type it expects. Some branches build
 * and return a value: a PendingIntent, a country list, Koin parameter holders, a Room database, a
 * data binding or a Context. The others act on the target and return Unit. The target and index
 * are fixed at construction, and nothing is cached, so every invoke runs the branch again. A
 * target of the wrong type for its index throws ClassCastException only when invoked.
 */
package app.di

import io.garbebex.app.R

import app.home.ui.ActionDispatcher
import android.app.PendingIntent
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.work.impl.WorkManagerImpl
import app.picker.BirthdayPickDialogFragment
import app.databinding3.ImageTextBinding4
import androidx.databinding.DataBindingUtil
import com.chuckerteam.chucker.internal.ui.MainActivity
import com.chuckerteam.chucker.internal.ui.transaction.PayloadType
import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity
import com.chuckerteam.chucker.internal.ui.transaction.TransactionPayloadFragment
import countrycode.CountryCodeLookup
import app.database.factory.DatabaseProvider
import setup.DependencyFactory
import app.binding.EditProfileBinding
import app.holders.ContextHolder
import app.binding.ProfileEditBinding
import injection.ParameterFactory
import io.auth.domain.entity.CountryCode
import io.garbebex.database.AppDatabase
import io.garbebex.games.ui.racing.history.all.RacingAllHistoryViewModel
import io.garbebex.home.core.ui.task.TaskAndRewardsActivity
import io.garbebex.valtara.ui.alert.inactive.BraroDexFragment
import io.garbebex.valtara.ui.audio.quiz.main.init.QuizInitFragment
import io.garbebex.valtara.ui.audio.quiz.main.preview.QuizPreviewFragment
import io.garbebex.valtara.ui.dialogs.game.RoomGameSectionFragment
import io.garbebex.valtara.ui.live.LiveFragment
import io.garbebex.valtara.ui.video.members.details.LiveMemberDetailsDialog
import io.garbebex.valtara.ui.video.members.list.LiveRoomMembersDialog
import io.garbebex.valtara.ui.video.messages.history.LiveRoomMessagesDialog
import io.garbebex.valtara.ui.view.preview.LinkPreviewView
import io.garbebex.profile.ui.edit.dialogs.BirthdayPickConfiguration
import io.components.billing.upi.UpiPaymentLauncherActivity
import io.search.internal.ui.SearchActivity
import androidx.fragment.app.Fragment
import org.json.JSONArray
import org.koin.core.parameter.ParametersHolder
import app.data.ProfileTypeMapper
import modules.ModuleRegistry
import app.room.report.ScrollToOffsetRunnable
import transactions.TransactionIdArgument
import app.ui.util2.UiHelpers

/**
 * caseIndex picks the branch, and target must be an instance of the type that branch casts to.
 */
class SwitchLambda(val target: Any, val caseIndex: Int) : () -> Any? {

    override fun invoke(): Any? {
        // Indexes 2, 11, 21 and 23, negative indexes and any index above 28 have no case of their
        // own and fall to the else branch.
        return when (caseIndex) {
            0 -> {
                val context = (target as ContextHolder).context
                // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is not an
                // Activity.
                val notificationIntent = Intent(context, MainActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // With FLAG_UPDATE_CURRENT, a later call with the same request code and an equal
                // intent returns the same PendingIntent with its extras replaced. FLAG_IMMUTABLE
                // meets the rule that a PendingIntent must declare its mutability on newer Android
                // versions.
                PendingIntent.getActivity(
                    context,
                    0x472,
                    notificationIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            1 -> {
                val source = (target as CountryCodeLookup).source
                val assetSource = source.assetSource
                // The whole asset is read into one string, and use closes the reader even if
                // reading throws. A missing asset throws an IOException.
                val json = assetSource.context.assets.open("country_codes.json")
                    .bufferedReader()
                    .use { it.readText() }
                // The asset must hold a top-level JSON array of objects, each with string fields
                // name, code and dial_code. One malformed element throws JSONException, and no
                // list is returned.
                val array = JSONArray(json)
                val result = ArrayList<CountryCode>()

                (0 until array.length()).forEach { i ->
                    val obj = array.getJSONObject(i)
                    result.add(
                        CountryCode(
                            name = obj.getString("name"),
                            code = obj.getString("code"),
                            dialCode = obj.getString("dial_code")
                        )
                    )
                }
                // Entries whose dial code is blank are dropped into a fresh list. For example,
                // three parsed entries with one blank dial code give a list of two.
                result.filterTo(ArrayList()) { it.dialCode.isNotBlank() }
            }
            3 -> {
                // WorkManager's own reset: scheduled jobs are cancelled first, then the work spec
                // rows are reset, and only then is work rescheduled, so no leftover job runs
                // against rows that are being reset.
                (target as WorkManagerImpl).rescheduleEligibleWork()
                Unit
            }
            4 -> {
                val activity = target as TransactionActivity
                // An absent extra yields 0L, so an id of 0 is passed on instead of failing.
                val transactionId = activity.intent.getLongExtra("transaction_id", 0L)
                TransactionIdArgument(transactionId)
            }
            5 -> {
                val fragment = target as TransactionPayloadFragment
                // The arguments must hold a PayloadType under "type". A null from missing
                // arguments or a missing key fails the non-null cast.
                fragment.arguments?.getSerializable("type") as PayloadType
            }
            6 -> {
                val fragment = target as BraroDexFragment
                // The room comes first and feedOptions second, so anything reading these
                // parameters by position depends on this order.
                ParameterFactory.parametersOf(
                    fragment.args.room,
                    fragment.args.feedOptions
                )
            }
            7 -> {
                val fragment = target as QuizInitFragment
                val arg = fragment.args
                // Builds the holder directly from a one-element mutable list, which gives the same
                // shape as a single-value parametersOf.
                ParametersHolder(arrayOf<Any?>(arg.quizData).toMutableList())
            }
            8 -> {
                val activity = target as UpiPaymentLauncherActivity
                val planId = activity.intent.getStringExtra("ARG_INTERNAL_PLAN_ID")
                // A missing plan id fails at once here rather than passing null into the
                // parameters.
                if (planId == null) {
                    throw IllegalStateException("Missing diamonds plan id")
                }
                ParameterFactory.parametersOf(planId)
            }
            9 -> {
                val activity = target as SearchActivity
                // finish returns Unit, which becomes this branch's result.
                activity.finish()
            }
            10 -> {
                val fragment = target as RoomGameSectionFragment
                val args = fragment.navArgs
                args.arg
            }
            12 -> {
                val dialog = target as LiveMemberDetailsDialog
                val args = dialog.navArgs
                // The three values are packed in the order participant, me, type.
                ParametersHolder(arrayOf<Any?>(args.participant, args.me, args.type).toMutableList())
            }
            13 -> {
                val binding = target as EditProfileBinding
                val scrollView = binding.scrollView
                val editText = binding.phoneInput
                // y is the input's position inside its parent, truncated to whole pixels. For
                // example, a focused input at 420.7 gives 420 and a scroll is posted. An unfocused
                // input gives 0, and nothing is posted.
                val topOffset = if (editText.isFocused) editText.y.toInt() else 0
                if (topOffset > 0) {
                    // Posting defers the scroll to a later pass of the UI thread, after the work
                    // already queued.
                    scrollView.post(ScrollToOffsetRunnable(scrollView, topOffset, 1))
                }
                Unit
            }
            14 -> {
                UiHelpers.findNavController(target as Fragment)
                ProfileTypeMapper()
            }
            15 -> {
                val dialog = target as BirthdayPickDialogFragment
                // Falls back to a default configuration when the arguments are null or lack the
                // key.
                dialog.arguments?.getParcelable<BirthdayPickConfiguration>("EXTRA_CONFIGURATION")
                    ?: BirthdayPickConfiguration()
            }
            16 -> {
                // This local shadows the property. Another SwitchLambda's branch runs, and its
                // result is dropped.
                val target = target as SwitchLambda
                target.invoke()
                Unit
            }
            17 -> {
                val holder = target as ViewDataBinding
                val context = holder.root.context
                context
            }
            18 -> {
                val fragment = target as QuizPreviewFragment
                val args = fragment.args
                ParametersHolder(arrayOf<Any?>(args.quizDetails).toMutableList())
            }
            19 -> {
                val dialog = target as LiveRoomMembersDialog
                dialog.viewModel.fetchMembers(false)
                Unit
            }
            20 -> {
                val binding = target as ProfileEditBinding
                val scrollView = binding.scrollView
                val editText = binding.nicknameInput
                val topOffset = if (editText.isFocused) editText.y.toInt() else 0
                if (topOffset > 0) {
                    // Same rule as the phone input branch, applied to the nickname field.
                    scrollView.post(ScrollToOffsetRunnable(scrollView, topOffset, 1))
                }
                Unit
            }
            22 -> {
                val holder = target as DatabaseProvider
                val json = holder.factory
                val moduleRegistry = ModuleRegistry()
                val context = holder.context
                // DependencyFactory is the lazy initializer, so the migrations are produced only
                // when value is read below. A value that is not an array of Migration fails the
                // cast.
                val modules = lazy(DependencyFactory(moduleRegistry, context))
                // The file name selects the database on disk, so changing it opens a different,
                // empty database.
                val builder = Room.databaseBuilder(context, AppDatabase::class.java, "garbebex.db")
                val migrations = modules.value as Array<out Migration>
                // Migrations must be added before build. When the stored version is older and no
                // migration path covers it, Room fails on open unless destructive fallback is set.
                builder.addMigrations(*migrations)
                builder.build()
            }
            24 -> {
                val dispatcher = target as ActionDispatcher
                dispatcher.invoke()
                Unit
            }
            25 -> {
                val fragment = target as LiveFragment
                // The fragment's view binding must exist. Calling this when there is no view
                // throws a NullPointerException.
                val binding = fragment.binding!!
                // GONE hides the frame and also removes it from layout, so it takes no space.
                binding.rootFrame.visibility = View.GONE
                Unit
            }
            26 -> {
                val view = target as LinkPreviewView
                val inflater = LayoutInflater.from(view.context)
                val sourceView = view
                // attachToParent is true, so the layout is added as a child of this view. Each
                // call adds another copy.
                DataBindingUtil.inflate<ImageTextBinding4>(inflater, R.layout.layout_dm_link_preview, sourceView, true)
            }
            27 -> {
                val activity = target as TaskAndRewardsActivity
                // The activity comes first and its app view model second.
                ParametersHolder(arrayOf<Any?>(activity, activity.getAppViewModel()).toMutableList())
            }
            28 -> {
                val dialog = target as LiveRoomMessagesDialog
                val args = dialog.navArgs
                ParameterFactory.parametersOf(args.roomId)
            }
            else -> {
                // Every index without its own case lands here and needs a
                // RacingAllHistoryViewModel target.
                val viewModel = target as RacingAllHistoryViewModel
                viewModel.loadHistory(true, true)
                Unit
            }
        }
    }
}
