/*
 * Resolves one object on demand for a lazily bound property. Each instance carries a fragment or
 * dialog, an owner, a params object and an integer selector, all fixed at construction, and
 * resolve() switches on the selector. Every branch except selector 28 casts the three inputs to
 * the types that branch expects and hands them to MessagingUtils.createViewModel. In those
 * branches the view model store comes from the owner and the creation extras and scope come from
 * the fragment. Selector 28 parses a byte stream instead, and invoke() casts whatever resolve
 * returns to T; nothing is cached here, so each invoke re-runs the selected branch.
 */
package app.diamonds.store

import holders.DialogHolder
import parsing.ParserOptions
import parsing.StreamParser
import app.audience.dialog.AudienceDialogProvider
import app.audience.dialog.MembersAudienceAction
import app.telvilio.TelviLioLambda
import app.telvilio.TelviLioProvider
import app.category.AudioCategoryAction
import app.category.AudioCategoryServiceProvider
import app.di8.LazyDependencyProvider
import app.di9.DMGiftsDialogProvider
import app.di9.DispatchLambda
import app.di9.KoinLambda
import app.effectpreview.DialogProvider
import app.home.ui.ActionDispatcher
import app.home.ui3.RatingFragmentProvider
import app.valtara.members2.MembersAdminFragmentProvider
import app.valtara.members2.MembersAdminTabAction
import app.valtara.store.StoreDetailsProvider
import app.valtara.waitlist2.WaitListDialogSupplier
import app.nav.style.RoomStyleFactory
import app.quizcategory.QuizCategoryLambda
import app.quizcategory.QuizCategoryServices
import app.lanvafen.LanvaFenDependencyProvider
import app.lanvafen.LanvaFenFragmentTask
import app.ui.actions.ActionCallback
import app.viewmodel2.SwitchLambda
import announcement.EditAnnouncementViewModel
import astro.home.AstroHomeAction
import astro.home.ServiceLookup
import bindings.BaseBinding
import game.result.GameResultPlayersProvider
import gameoptions.ArgsSupplier
import gameoptions.GameOptionsProvider
import gifting.GiftViewModel
import functional.Provider
import app.messaging.MessagingUtils
import parserstate.ParserState
import constraints.ConstraintSet
import quiz.QuestionViewModel
import scoping.CursorUtil
import io.garbebex.astro.ui.home.AstroHomeFragment
import io.garbebex.astro.ui.home.AstroHomeViewModel
import io.garbebex.astro.ui.hub.TelviLioFragment
import io.garbebex.astro.ui.hub.TelviLioViewModel
import io.garbebex.diamonds.ui.home.store.DiamondStoreFragment
import io.garbebex.valtara.ui.audio.announcement.EditAnnouncementDialog
import io.garbebex.valtara.ui.audio.game.options.PublicGameOptionsDialog
import io.garbebex.valtara.ui.audio.game.options.PublicGameOptionsViewModel
import io.garbebex.valtara.ui.audio.invite.AudioChatInviteUserViewModel
import io.garbebex.valtara.ui.audio.invite.CylaRaInviteUserDialog
import io.garbebex.valtara.ui.audio.members.admin.MembersAdminDialog
import io.garbebex.valtara.ui.audio.members.admin.MembersAdminViewModel
import io.garbebex.valtara.ui.audio.members.admin.tabs.MembersAdminBaseFragment
import io.garbebex.valtara.ui.audio.members.admin.tabs.MembersAdminTabsViewModel
import io.garbebex.valtara.ui.audio.members.audience.MembersAudienceDialog
import io.garbebex.valtara.ui.audio.members.audience.MembersAudienceViewModel
import io.garbebex.valtara.ui.audio.quiz.results.summary.QuestionSummaryFragment
import io.garbebex.valtara.ui.audio.waitlist.admin.WaitListAcceptDialog
import io.garbebex.valtara.ui.audio.waitlist.admin.WaitListAcceptViewModel
import io.garbebex.valtara.ui.audio.waitlist.admin.tabs.WaitlistAcceptBaseFragment
import io.garbebex.valtara.ui.audio.waitlist.admin.tabs.WaitlistTabsViewModel
import io.garbebex.valtara.ui.audio.waitlist.audience.WaitListDialog
import io.garbebex.valtara.ui.audio.waitlist.audience.WaitListViewModel
import io.garbebex.valtara.ui.battle.invitation.receive.PrinoTroReceivedDialog
import io.garbebex.valtara.ui.battle.invitation.receive.PrinoTroReceivedViewModel
import io.garbebex.valtara.ui.effects.mini.dialogs.preview.EffectPreviewDialog
import io.garbebex.valtara.ui.effects.mini.dialogs.preview.EffectPreviewViewModel
import io.garbebex.valtara.ui.effects.mini.fragments.details.RoomStoreDetailsFragment
import io.garbebex.valtara.ui.effects.mini.fragments.details.RoomStoreDetailsViewModel
import io.garbebex.valtara.ui.effects.mini.fragments.store.tabs.style.tabs.RoomStyleFragment
import io.garbebex.valtara.ui.effects.mini.fragments.store.tabs.style.tabs.RoomStyleViewModel
import io.garbebex.valtara.ui.end.LanvaFenSessionFragment
import io.garbebex.valtara.ui.end.LanvaFenSessionViewModel
import io.garbebex.valtara.ui.game.leaderboard.many.GameResultManyPlayersDialog
import io.garbebex.valtara.ui.game.leaderboard.many.GameResultManyPlayersViewModel
import io.garbebex.valtara.ui.gifts.DMGiftsDialog
import io.garbebex.valtara.ui.gifts.RoomGiftsDialog
import io.garbebex.valtara.ui.gifts.RoomGiftsViewModel
import io.garbebex.valtara.ui.gifts.RoomGiftsViewModel2
import io.garbebex.valtara.ui.gifts.collection.GiftListFragment
import io.garbebex.valtara.ui.gifts.collection.GiftListViewModel
import io.garbebex.valtara.ui.gifts.oneclick.OneClickGiftDialog
import io.garbebex.valtara.ui.home.community.category.AudioCategoryFragment
import io.garbebex.valtara.ui.home.community.category.AudioCategoryViewModel
import io.garbebex.valtara.ui.home.community.category.quiz.QuizCategoryFragment
import io.garbebex.valtara.ui.home.community.category.quiz.QuizCategoryViewModel
import io.garbebex.valtara.ui.poll.leaderboard.PollLeaderboardDialog
import io.garbebex.valtara.ui.poll.leaderboard.PollLeaderboardViewModel
import io.garbebex.valtara.ui.poll.status.PollStatusDialog
import io.garbebex.valtara.ui.poll.status.PollStatusViewModel
import io.garbebex.valtara.ui.rating.RatingViewModel
import io.garbebex.valtara.ui.rating.RoomRatingFragment
import io.garbebex.report.ui.details.ReportCategoryFragment
import io.garbebex.report.ui.details.ReportViewModel
import java.io.ByteArrayInputStream

/**
 * Shared provider: [selector] picks which view model to resolve for [fragment];
 * selector 28 instead parses the stream held in [owner].
 */
class ViewModelInitializer<T>(
    private val fragment: Any,
    private val owner: Any,
    private val params: Any,
    private val selector: Int,
) : Provider<T> {

    /** The resolved object as the type that the caller's property declares. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = resolve() as T

    /**
     * Every branch relies on the caller having paired the selector with matching objects. Each
     * cast here is checked at runtime, so a mismatched owner, fragment or params throws
     * ClassCastException before createViewModel is reached. The outer cast in invoke is unchecked
     * because T is erased, so a result of the wrong type fails only where the caller uses it as T.
     */
    fun resolve(): Any? {
        // Cases match on the exact integer and there is no bound check. Selector 29 or -1, for
        // example, falls to the else branch and is handled as the game-result case rather than
        // rejected.
        return when (selector) {
            // The store is read from the owner's fragment property, while extras and scope come
            // from the fragment argument; the code does not require these to be the same object.
            0 -> { val innerOwner = owner as BattleNavManager
                val innerFragment = fragment as DiamondStoreFragment
                // The fourth argument is null in every createViewModel call here, and params, cast
                // to the branch's own action type, is always passed last.
                MessagingUtils.createViewModel(
                    DiamondStoreViewModel::class,
                    innerOwner.fragment.viewModelStore,
                    innerFragment.defaultViewModelCreationExtras,
                    null,
                    CursorUtil.scopeOf(innerFragment),
                    params as StoreArgumentLambda
                ) }
            // The owner's dialog property is cast again, to EditAnnouncementDialog, to reach
            // viewModelStore; the BaseBinding cases 16, 19, 24 and 26 repeat this double cast with
            // their own dialog types.
            1 -> { val innerOwner = owner as DialogHolder
                val innerFragment = fragment as EditAnnouncementDialog
                MessagingUtils.createViewModel(
                    EditAnnouncementViewModel::class,
                    (innerOwner.dialog as EditAnnouncementDialog).viewModelStore,
                    innerFragment.defaultViewModelCreationExtras,
                    null,
                    CursorUtil.scopeOf(innerFragment),
                    params as SwitchLambda
                ) }
            // DMGiftsDialogProvider.dialog is used without a further cast. The resolved class is
            // RoomGiftsViewModel even though the fragment is a DMGiftsDialog.
            2 -> { val innerOwner = owner as DMGiftsDialogProvider
                val innerFragment = fragment as DMGiftsDialog
                MessagingUtils.createViewModel(
                    RoomGiftsViewModel::class,
                    innerOwner.dialog.viewModelStore,
                    innerFragment.defaultViewModelCreationExtras,
                    null,
                    CursorUtil.scopeOf(innerFragment),
                    params as SwitchLambda
                ) }
            // This case resolves RoomGiftsViewModel2, a different class from case 2, and takes a
            // DispatchLambda instead of the SwitchLambda that cases 1 and 2 use.
            3 -> { val innerOwner = owner as KoinLambda
                val innerFragment = fragment as RoomGiftsDialog
                MessagingUtils.createViewModel(
                    RoomGiftsViewModel2::class,
                    innerOwner.dialog.viewModelStore,
                    innerFragment.defaultViewModelCreationExtras,
                    null,
                    CursorUtil.scopeOf(innerFragment),
                    params as DispatchLambda
                ) }
            // LazyDependencyProvider owners (cases 4, 5, 6, 11, 13, 14 and 15) keep the screen in
            // target, which each branch casts to its own type. With selector 4 and a
            // GiftListFragment target, the result is a GiftListViewModel tied to that fragment's
            // store. The same owner with a QuestionSummaryFragment target and selector 4 passes
            // the fragment cast and then throws on the target cast.
            4 -> { val innerOwner = owner as LazyDependencyProvider
                val innerFragment = fragment as GiftListFragment
                MessagingUtils.createViewModel(
                    GiftListViewModel::class,
                    (innerOwner.target as GiftListFragment).viewModelStore,
                    innerFragment.defaultViewModelCreationExtras,
                    null,
                    CursorUtil.scopeOf(innerFragment),
                    params as DispatchLambda
                ) }
            // Same shape as case 4; the target must be a QuestionSummaryFragment, and the result
            // is a QuestionViewModel.
            5 -> { val innerOwner = owner as LazyDependencyProvider
                val innerFragment = fragment as QuestionSummaryFragment
                MessagingUtils.createViewModel(
                    QuestionViewModel::class,
                    (innerOwner.target as QuestionSummaryFragment).viewModelStore,
                    innerFragment.defaultViewModelCreationExtras,
                    null,
                    CursorUtil.scopeOf(innerFragment),
                    params as DispatchLambda
                ) }
            // A dialog can also sit in target; casting it to OneClickGiftDialog is what exposes
            // its viewModelStore.
            6 -> { val innerOwner = owner as LazyDependencyProvider
                val innerFragment = fragment as OneClickGiftDialog
                MessagingUtils.createViewModel(
                    GiftViewModel::class,
                    (innerOwner.target as OneClickGiftDialog).viewModelStore,
                    innerFragment.defaultViewModelCreationExtras,
                    null,
                    CursorUtil.scopeOf(innerFragment),
                    params as DispatchLambda
                ) }
            // Cases 3 through 7, 9, 11 and 13 all cast params to DispatchLambda.
            7 -> { val innerOwner = owner as DialogProvider
                val innerFragment = fragment as EffectPreviewDialog
                MessagingUtils.createViewModel(
                    EffectPreviewViewModel::class,
                    innerOwner.dialog.viewModelStore,
                    innerFragment.defaultViewModelCreationExtras,
                    null,
                    CursorUtil.scopeOf(innerFragment),
                    params as DispatchLambda
                ) }
            // Owners that expose the screen through a fragment property (cases 0, 8, 10, 12, 17,
            // 20, 21, 23 and 27) supply the store without an extra cast.
            8 -> { val innerOwner = owner as ServiceLookup
                val innerFragment = fragment as AstroHomeFragment
                MessagingUtils.createViewModel(
                    AstroHomeViewModel::class,
                    innerOwner.fragment.viewModelStore,
                    innerFragment.defaultViewModelCreationExtras,
                    null,
                    CursorUtil.scopeOf(innerFragment),
                    params as AstroHomeAction
                ) }
            // StoreDetailsProvider holds the store owner in valueArg rather than in fragment,
            // dialog or target. The rest of this case matches the DispatchLambda cases.
            9 -> { val innerOwner = owner as StoreDetailsProvider
                val innerFragment = fragment as RoomStoreDetailsFragment
                MessagingUtils.createViewModel(
                    RoomStoreDetailsViewModel::class,
                    innerOwner.valueArg.viewModelStore,
                    innerFragment.defaultViewModelCreationExtras,
                    null,
                    CursorUtil.scopeOf(innerFragment),
                    params as DispatchLambda
                ) }
            // TelviLioLambda is the params type only in this case.
            10 -> { val innerOwner = owner as TelviLioProvider
                val innerFragment = fragment as TelviLioFragment
                MessagingUtils.createViewModel(
                    TelviLioViewModel::class,
                    innerOwner.fragment.viewModelStore,
                    innerFragment.defaultViewModelCreationExtras,
                    null,
                    CursorUtil.scopeOf(innerFragment),
                    params as TelviLioLambda
                ) }
            11 -> { val innerOwner = owner as LazyDependencyProvider
                val innerFragment = fragment as ReportCategoryFragment
                MessagingUtils.createViewModel(
                    ReportViewModel::class,
                    (innerOwner.target as ReportCategoryFragment).viewModelStore,
                    innerFragment.defaultViewModelCreationExtras,
                    null,
                    CursorUtil.scopeOf(innerFragment),
                    params as DispatchLambda
                ) }
            // This is the only case whose params are a GameOptionsProvider; its owner is an
            // ArgsSupplier.
            12 -> { val innerOwner = owner as ArgsSupplier
                val innerFragment = fragment as PublicGameOptionsDialog
                MessagingUtils.createViewModel(
                    PublicGameOptionsViewModel::class,
                    innerOwner.fragment.viewModelStore,
                    innerFragment.defaultViewModelCreationExtras,
                    null,
                    CursorUtil.scopeOf(innerFragment),
                    params as GameOptionsProvider
                ) }
            // WaitListAcceptDialog is reached through target. Its tab fragments are covered by
            // case 15, which resolves WaitlistTabsViewModel instead.
            13 -> { val innerOwner = owner as LazyDependencyProvider
                val innerFragment = fragment as WaitListAcceptDialog
                MessagingUtils.createViewModel(
                    WaitListAcceptViewModel::class,
                    (innerOwner.target as WaitListAcceptDialog).viewModelStore,
                    innerFragment.defaultViewModelCreationExtras,
                    null,
                    CursorUtil.scopeOf(innerFragment),
                    params as DispatchLambda
                ) }
            // From this case through case 19, params are cast to ActionDispatcher.
            14 -> { val innerOwner = owner as LazyDependencyProvider
                val innerFragment = fragment as CylaRaInviteUserDialog
                MessagingUtils.createViewModel(
                    AudioChatInviteUserViewModel::class,
                    (innerOwner.target as CylaRaInviteUserDialog).viewModelStore,
                    innerFragment.defaultViewModelCreationExtras,
                    null,
                    CursorUtil.scopeOf(innerFragment),
                    params as ActionDispatcher
                ) }
            // WaitlistAcceptBaseFragment and CylaRaInviteUserDialog both take an
            // ActionDispatcher, unlike the DispatchLambda used by the neighbouring
            // LazyDependencyProvider cases. The params type is not implied by the owner type.
            15 -> { val innerOwner = owner as LazyDependencyProvider
                // The fragment cast accepts an instance of any subtype of
                // WaitlistAcceptBaseFragment, and so does the target cast that follows.
                val innerFragment = fragment as WaitlistAcceptBaseFragment
                MessagingUtils.createViewModel(
                    WaitlistTabsViewModel::class,
                    (innerOwner.target as WaitlistAcceptBaseFragment).viewModelStore,
                    innerFragment.defaultViewModelCreationExtras,
                    null,
                    CursorUtil.scopeOf(innerFragment),
                    params as ActionDispatcher
                ) }
            // MembersAdminDialog yields MembersAdminViewModel here. Its tab fragments use case 20,
            // which has a different owner type and a MembersAdminTabAction as params.
            16 -> { val innerOwner = owner as BaseBinding
                val innerFragment = fragment as MembersAdminDialog
                MessagingUtils.createViewModel(
                    MembersAdminViewModel::class,
                    (innerOwner.dialog as MembersAdminDialog).viewModelStore,
                    innerFragment.defaultViewModelCreationExtras,
                    null,
                    CursorUtil.scopeOf(innerFragment),
                    params as ActionDispatcher
                ) }
            // RoomStyleFactory supplies the store through its fragment property, with
            // ActionDispatcher params.
            17 -> { val innerOwner = owner as RoomStyleFactory
                val innerFragment = fragment as RoomStyleFragment
                MessagingUtils.createViewModel(
                    RoomStyleViewModel::class,
                    innerOwner.fragment.viewModelStore,
                    innerFragment.defaultViewModelCreationExtras,
                    null,
                    CursorUtil.scopeOf(innerFragment),
                    params as ActionDispatcher
                ) }
            // WaitListDialogSupplier.dialog is used directly, without the extra dialog cast that
            // the BaseBinding cases need.
            18 -> { val innerOwner = owner as WaitListDialogSupplier
                val innerFragment = fragment as WaitListDialog
                MessagingUtils.createViewModel(
                    WaitListViewModel::class,
                    innerOwner.dialog.viewModelStore,
                    innerFragment.defaultViewModelCreationExtras,
                    null,
                    CursorUtil.scopeOf(innerFragment),
                    params as ActionDispatcher
                ) }
            // This case repeats the BaseBinding pattern of case 16, with PollLeaderboardDialog as
            // the dialog type.
            19 -> { val innerOwner = owner as BaseBinding
                val innerFragment = fragment as PollLeaderboardDialog
                MessagingUtils.createViewModel(
                    PollLeaderboardViewModel::class,
                    (innerOwner.dialog as PollLeaderboardDialog).viewModelStore,
                    innerFragment.defaultViewModelCreationExtras,
                    null,
                    CursorUtil.scopeOf(innerFragment),
                    params as ActionDispatcher
                ) }
            // MembersAdminTabAction is the params type only here.
            20 -> { val innerOwner = owner as MembersAdminFragmentProvider
                val innerFragment = fragment as MembersAdminBaseFragment
                MessagingUtils.createViewModel(
                    MembersAdminTabsViewModel::class,
                    innerOwner.fragment.viewModelStore,
                    innerFragment.defaultViewModelCreationExtras,
                    null,
                    CursorUtil.scopeOf(innerFragment),
                    params as MembersAdminTabAction
                ) }
            // LanvaFenFragmentTask is the params type only here.
            21 -> { val innerOwner = owner as LanvaFenDependencyProvider
                val innerFragment = fragment as LanvaFenSessionFragment
                MessagingUtils.createViewModel(
                    LanvaFenSessionViewModel::class,
                    innerOwner.fragment.viewModelStore,
                    innerFragment.defaultViewModelCreationExtras,
                    null,
                    CursorUtil.scopeOf(innerFragment),
                    params as LanvaFenFragmentTask
                ) }
            // Here the store comes from a property named audioCategoryFragment, not from a generic
            // fragment property.
            22 -> { val innerOwner = owner as AudioCategoryServiceProvider
                val innerFragment = fragment as AudioCategoryFragment
                MessagingUtils.createViewModel(
                    AudioCategoryViewModel::class,
                    innerOwner.audioCategoryFragment.viewModelStore,
                    innerFragment.defaultViewModelCreationExtras,
                    null,
                    CursorUtil.scopeOf(innerFragment),
                    params as AudioCategoryAction
                ) }
            // QuizCategoryServices supplies the store through fragment, and params are a
            // QuizCategoryLambda.
            23 -> { val innerOwner = owner as QuizCategoryServices
                val innerFragment = fragment as QuizCategoryFragment
                MessagingUtils.createViewModel(
                    QuizCategoryViewModel::class,
                    innerOwner.fragment.viewModelStore,
                    innerFragment.defaultViewModelCreationExtras,
                    null,
                    CursorUtil.scopeOf(innerFragment),
                    params as QuizCategoryLambda
                ) }
            // Cases 24, 26, 27 and the else branch cast params to ActionCallback.
            24 -> { val innerOwner = owner as BaseBinding
                val innerFragment = fragment as PollStatusDialog
                MessagingUtils.createViewModel(
                    PollStatusViewModel::class,
                    (innerOwner.dialog as PollStatusDialog).viewModelStore,
                    innerFragment.defaultViewModelCreationExtras,
                    null,
                    CursorUtil.scopeOf(innerFragment),
                    params as ActionCallback
                ) }
            // MembersAudienceAction is the params type only here, and the dialog is used without a
            // further cast.
            25 -> { val innerOwner = owner as AudienceDialogProvider
                val innerFragment = fragment as MembersAudienceDialog
                MessagingUtils.createViewModel(
                    MembersAudienceViewModel::class,
                    innerOwner.dialog.viewModelStore,
                    innerFragment.defaultViewModelCreationExtras,
                    null,
                    CursorUtil.scopeOf(innerFragment),
                    params as MembersAudienceAction
                ) }
            // This case has the same shape as case 24, with PrinoTroReceivedDialog as the dialog
            // type.
            26 -> { val innerOwner = owner as BaseBinding
                val innerFragment = fragment as PrinoTroReceivedDialog
                MessagingUtils.createViewModel(
                    PrinoTroReceivedViewModel::class,
                    (innerOwner.dialog as PrinoTroReceivedDialog).viewModelStore,
                    innerFragment.defaultViewModelCreationExtras,
                    null,
                    CursorUtil.scopeOf(innerFragment),
                    params as ActionCallback
                ) }
            // RatingFragmentProvider supplies the store through fragment, and params are an
            // ActionCallback.
            27 -> { val innerOwner = owner as RatingFragmentProvider
                val innerFragment = fragment as RoomRatingFragment
                MessagingUtils.createViewModel(
                    RatingViewModel::class,
                    innerOwner.fragment.viewModelStore,
                    innerFragment.defaultViewModelCreationExtras,
                    null,
                    CursorUtil.scopeOf(innerFragment),
                    params as ActionCallback
                ) }
            // This is the only branch that builds no view model. The roles change: params carry
            // parser state, owner is the input stream and fragment is the parser. The casts run in
            // that order, so a wrong params type fails before owner or fragment are checked.
            28 -> { val innerParams = params as ConstraintSet
                // holder.value must already hold a ParserState when invoke runs, because its
                // options configure the parse. A null or other value makes this cast throw.
                val p: ParserOptions = (innerParams.holder.value as ParserState).options
                // The parse result is returned as is and then cast to T by invoke. This code
                // neither resets nor closes the stream.
                val innerOwner = owner as ByteArrayInputStream
                (fragment as StreamParser).parse(innerOwner, p) }
            else -> { val innerOwner = owner as GameResultPlayersProvider
                // This is the catch-all for selector 29 and above and for negatives. An
                // out-of-range selector still resolves a GameResultManyPlayersViewModel if the
                // objects happen to fit; otherwise it throws on the first cast.
                val innerFragment = fragment as GameResultManyPlayersDialog
                MessagingUtils.createViewModel(
                    GameResultManyPlayersViewModel::class,
                    innerOwner.dialog.viewModelStore,
                    innerFragment.defaultViewModelCreationExtras,
                    null,
                    CursorUtil.scopeOf(innerFragment),
                    params as ActionCallback
                ) }
        }
    }
}
