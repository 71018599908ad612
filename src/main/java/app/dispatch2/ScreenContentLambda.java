/*
 * Puts nineteen different composable calls behind the Function2 interface, so a caller can store
 * four arguments and a case number now and run the matching call later with a composer. invoke
 * reads caseIndex, casts the stored fields to the types that branch's composable takes, and passes
 * a fixed constant through ComposeUtils.updateChangedFlags. The four constructors differ only in
 * which parameter fills which field, and none of them keeps the changed argument. Every field is
 * final, so an instance always repeats the same call with the same values.
 */
package app.dispatch2;

import base.ClickAction;
import kotlin.Unit;

import androidx.compose.animation.o_2;
import androidx.compose.runtime.Composer;

import app.games.lobby.BalanceStatus;
import app.chat3.ChatState;
import app.nav.NavigationController;
import app.orderhistory.OrderList;
import app.belmenex.AndroidUtils;
import app.animation3.AnimationContext;
import app.ui.layout2.EmptyModifier;
import app.ui.layout2.Modifier2;
import io.garbebex.games.domain.entity.Car;
import io.garbebex.games.ui.racing.game.BrivaNoUiState;
import io.garbebex.games.ui.racing.game.BrivaNoViewModel$GamePage;
import io.garbebex.games.ui.racing.game.betting.BrivaNoBettingSceneKt;
import io.garbebex.games.ui.racing.game.betting.BrivaNoBettingViewModel;
import io.garbebex.games.ui.racing.history.all.RacingAllHistoryUiKt;
import io.garbebex.games.ui.racing.history.all.RacingAllHistoryViewModel;
import io.garbebex.games.ui.racing.history.details.RacingHistoryDetailsKt;
import io.garbebex.games.ui.racing.history.details.RacingHistoryDetailsViewModel;
import io.garbebex.games.ui.racing.history.my.RacingMyHistoryScreenKt;
import io.garbebex.games.ui.racing.history.my.RacingMyHistoryViewModel;
import io.garbebex.help.ui.category.CategoryScreenKt;
import io.garbebex.help.ui.category.CategoryViewModel;
import io.garbebex.help.ui.chat.ChatScreenKt;
import io.garbebex.help.ui.chat.ChatViewModel;
import io.garbebex.help.ui.images.ImagesViewerContentKt;
import io.garbebex.help.ui.ticket.view.ViewTicketViewModel;
import io.garbebex.help.ui.ticket.view.ViewTicketsScreenKt;
import io.garbebex.valtara.ui.home.community.games.v2.GamesFeedScreenKt;
import io.garbebex.profile.ui.bank.BankScreenKt;
import io.garbebex.profile.ui.documents.DocumentContentComposeKt;
import io.garbebex.profile.ui.review.ReviewContentComposeKt;
import io.garbebex.profile.ui.review.ReviewViewModel;
import io.history.internal.ui.order.missing.MissingHistoryComposablesKt;
import io.search.internal.ui.root.SearchScreenKt;
import io.search.internal.ui.root.SearchViewModel;

import java.util.List;

import kotlin.jvm.functions.Function2;
import functions.Provider;
import functions.ValueCallback2;

import profile2.LazyItems;
import profile2.ProfileBankDetails;

import orders.OrderState;

import state.ComposeUtils;

import payload.ChatPayload;

import toolbar.HomeToolbarListener;

import car.CarState;

import gameboard.GameBoardContent;

import provider.ApplicationProvider;

import helpcategory.HelpCategory;

import help.ticket.TicketEntity;

import filters.DateRange;

import callbacks3.ResultCallbacks;

import gamescreen.ComposableContent;

/**
 * Restart lambda shared by several screen composables; caseIndex selects
 * which composable is invoked with the captured arguments.
 */
public final class ScreenContentLambda implements Function2 {

   /**
    * Picks the branch in invoke: 0 to 17 each select one call, and any other value, negative or 18
    * and up, goes to the default branch that calls GamePageContent.
    */
   public final int caseIndex;
   /**
    * These four slots are read by name in invoke, and each branch casts them to different types.
    * The stored values must match what the chosen caseIndex expects, or invoke throws
    * ClassCastException. A null passes every cast and reaches the composable unchanged.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   /**
    * The first argument must be a Composer and the second an Integer. The Integer's value is never
    * read, because each branch passes its own constant to updateChangedFlags instead. Calling
    * getClass on it makes a null fail with NullPointerException, and a non-Integer fails with
    * ClassCastException, before any composable runs.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.caseIndex) {
      case 0: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         // Arguments go in the order first, second, fourth, third, so third and fourth swap
         // relative to field order. Other branches reorder the slots differently, and the
         // parameter types come from each composable, not from the field names.
         BrivaNoBettingSceneKt.BrivaNoBettingScene(
            (BrivaNoBettingViewModel)this.first,
            (ValueCallback2)this.second,
            (ValueCallback2)this.fourth,
            (Provider)this.third,
            composer,
            ComposeUtils.updateChangedFlags(1));
         // invoke returns Unit.INSTANCE from every branch, the default included.
         return Unit.INSTANCE;
      }

      case 1: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         DocumentContentComposeKt.SubmitDocumentsSection(
            (Modifier2)this.first,
            (LazyItems)this.fourth,
            (ChatPayload)this.third,
            (ValueCallback2)this.second,
            composer,
            ComposeUtils.updateChangedFlags(1));
         return Unit.INSTANCE;
      }

      case 2: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         SearchScreenKt.SearchScreen(
            (SearchViewModel)this.first,
            (Modifier2)this.fourth,
            (Provider)this.third,
            (ValueCallback2)this.second,
            composer,
            ComposeUtils.updateChangedFlags(1));
         return Unit.INSTANCE;
      }

      case 3: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         // This branch uses the same slot layout as case 6: a lazy-list value in first,
         // AnimationContext in fourth, ValueCallback2 in second and the view model in third. One
         // construction pattern therefore serves both history screens.
         RacingAllHistoryUiKt.RacingAllHistoryScreen(
            (androidx.compose.foundation.lazy.f_2)this.first,
            (AnimationContext)this.fourth,
            (ValueCallback2)this.second,
            (RacingAllHistoryViewModel)this.third,
            composer,
            ComposeUtils.updateChangedFlags(1));
         return Unit.INSTANCE;
      }

      case 4: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         RacingHistoryDetailsKt.racingHistoryDetails(
            (String)this.first,
            (Car)this.second,
            (AnimationContext)this.fourth,
            (RacingHistoryDetailsViewModel)this.third,
            composer,
            ComposeUtils.updateChangedFlags(1));
         return Unit.INSTANCE;
      }

      case 5: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         ReviewContentComposeKt.ReviewView(
            (EmptyModifier)this.first,
            (String)this.second,
            (ReviewViewModel)this.fourth,
            (HomeToolbarListener)this.third,
            composer,
            ComposeUtils.updateChangedFlags(1));
         return Unit.INSTANCE;
      }

      case 6: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         RacingMyHistoryScreenKt.RacingMyHistory(
            (androidx.compose.foundation.lazy.f_2)this.first,
            (AnimationContext)this.fourth,
            (ValueCallback2)this.second,
            (RacingMyHistoryViewModel)this.third,
            composer,
            ComposeUtils.updateChangedFlags(1));
         return Unit.INSTANCE;
      }

      case 7: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         // Worked example with the all-Object constructor, new ScreenContentLambda(a, b, c, d, 0,
         // 7), which sets first=a, second=b, fourth=c and third=d. This branch then calls
         // ListContent(a, c, d, b). Unlike most branches, the constant passed here is 49 rather
         // than 1.
         ApplicationProvider.ListContent(
            (Modifier2)this.first,
            (List)this.fourth,
            (HomeToolbarListener)this.third,
            (ValueCallback2)this.second,
            composer,
            ComposeUtils.updateChangedFlags(49));
         return Unit.INSTANCE;
      }

      case 8: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         AndroidUtils.CarCard(
            (Car)this.first,
            (ValueCallback2)this.second,
            (o_2)this.fourth,
            (CarState)this.third,
            composer,
            ComposeUtils.updateChangedFlags(1));
         return Unit.INSTANCE;
      }

      case 9: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         CategoryScreenKt.CategoryScreen(
            (EmptyModifier)this.first,
            (HomeToolbarListener)this.second,
            (CategoryViewModel)this.fourth,
            (HelpCategory)this.third,
            composer,
            ComposeUtils.updateChangedFlags(1));
         return Unit.INSTANCE;
      }

      case 10: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         ChatScreenKt.ChatScreen(
            (EmptyModifier)this.first,
            (HomeToolbarListener)this.second,
            (TicketEntity)this.fourth,
            (ChatViewModel)this.third,
            composer,
            ComposeUtils.updateChangedFlags(1));
         return Unit.INSTANCE;
      }

      case 11: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         // The constant here is 7, and third is cast to Function2, the same interface this class
         // implements.
         ChatScreenKt.ChatContent(
            (Modifier2)this.first,
            (ChatState)this.fourth,
            (ValueCallback2)this.second,
            (Function2)this.third,
            composer,
            ComposeUtils.updateChangedFlags(7));
         return Unit.INSTANCE;
      }

      case 12: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         BankScreenKt.BankStatusContent(
            (Modifier2)this.first,
            (ProfileBankDetails)this.second,
            (ChatPayload)this.fourth,
            (Provider)this.third,
            composer,
            ComposeUtils.updateChangedFlags(1));
         return Unit.INSTANCE;
      }

      case 13: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         GamesFeedScreenKt.JoinGameEffectHandler(
            (BalanceStatus)this.first,
            (Function2)this.third,
            (ValueCallback2)this.second,
            (ValueCallback2)this.fourth,
            composer,
            ComposeUtils.updateChangedFlags(1));
         return Unit.INSTANCE;
      }

      case 14: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         // This branch passes 3073, the largest constant of all. Only this case and cases 7 and 11
         // use a value other than 1.
         MissingHistoryComposablesKt.missingHistoryItems(
            (OrderList)this.first,
            (androidx.compose.foundation.lazy.f_2)this.second,
            (OrderState)this.fourth,
            (Provider)this.third,
            composer,
            ComposeUtils.updateChangedFlags(3073));
         return Unit.INSTANCE;
      }

      case 15: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         ImagesViewerContentKt.ImagesViewerContent(
            (EmptyModifier)this.first,
            (HomeToolbarListener)this.second,
            (List)this.fourth,
            (String)this.third,
            composer,
            ComposeUtils.updateChangedFlags(1));
         return Unit.INSTANCE;
      }

      case 16: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         // Both third and fourth are cast to Provider, so either slot may hold the same kind of
         // value, with the ValueCallback2 from second passed between them.
         GameBoardContent.GameBoard(
            (DateRange)this.first,
            (Provider)this.third,
            (ValueCallback2)this.second,
            (Provider)this.fourth,
            composer,
            ComposeUtils.updateChangedFlags(1));
         return Unit.INSTANCE;
      }

      case 17: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         ViewTicketsScreenKt.ViewTicketsScreen(
            (EmptyModifier)this.first,
            (HomeToolbarListener)this.fourth,
            (ViewTicketViewModel)this.third,
            (ValueCallback2)this.second,
            composer,
            ComposeUtils.updateChangedFlags(1));
         return Unit.INSTANCE;
      }

      // Runs for every caseIndex outside 0 to 17, so an out-of-range index runs GamePageContent
      // instead of failing.
      default: {
         Composer finalComposer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         ComposableContent.GamePageContent(
            (BrivaNoViewModel$GamePage)this.first,
            (BrivaNoUiState)this.second,
            (NavigationController)this.fourth,
            (ResultCallbacks)this.third,
            finalComposer,
            ComposeUtils.updateChangedFlags(1));
         return Unit.INSTANCE;
      }
      }
   }

   /**
    * The changed parameter is accepted but never stored, here or in any constructor. This overload
    * takes ClickAction values for third and fourth and a ValueCallback2 for second. Whether they
    * survive the casts in invoke depends on the caseIndex chosen.
    */
   public ScreenContentLambda(Object first, ClickAction third, ValueCallback2 second, ClickAction fourth, int changed, int caseIndex) {
      this.caseIndex = caseIndex;
      this.first = first;
      this.third = third;
      this.second = second;
      this.fourth = fourth;
   }

   /**
    * In this all-Object overload, the parameters fill first, second, fourth and third in that
    * order. So the third argument lands in fourth, and the fourth argument lands in third.
    */
   public ScreenContentLambda(Object first, Object second, Object fourth, Object third, int changed, int caseIndex) {
      this.caseIndex = caseIndex;
      this.first = first;
      this.second = second;
      this.fourth = fourth;
      this.third = third;
   }

   /**
    * The parameters fill first, fourth, third and second in that order, and the last slot is typed
    * as ValueCallback2.
    */
   public ScreenContentLambda(Object first, Object fourth, Object third, ValueCallback2 second, int changed, int caseIndex) {
      this.caseIndex = caseIndex;
      this.first = first;
      this.fourth = fourth;
      this.third = third;
      this.second = second;
   }

   /**
    * The parameters fill first, fourth, second and third in that order. Typing second as
    * ValueCallback2 keeps this signature distinct from the other overloads.
    */
   public ScreenContentLambda(Object first, Object fourth, ValueCallback2 second, Object third, int changed, int caseIndex) {
      this.caseIndex = caseIndex;
      this.first = first;
      this.fourth = fourth;
      this.second = second;
      this.third = third;
   }
}
