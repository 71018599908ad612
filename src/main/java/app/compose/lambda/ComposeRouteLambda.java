/*
 * Holds the arguments for ten composable calls, picked by kind: bet summary card, car card, text
 * field with button, video message, chat bubble, user card, history type selector, catalog, action
 * buttons, and by default raise ticket content. Six constructors fill the same untyped first,
 * second and third slots plus a flag and a changed mask; four fix the kind and two take it as an
 * argument. Invoking with a Composer and an Integer casts the slots back to the types the selected
 * branch needs and replays the call, so a slot holding the wrong type fails with
 * ClassCastException.
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;

import app.chat.message.AudioMessage;

import app.chat.message.MediaMessage;

import app.chat.message.MessageEntity;

import app.home.ui3.RatingComposables;

import app.ui.compose.UiComponents;

import app.ui.layout2.EmptyModifier;

import app.ui.support2.BetSummaryCards;

import app.ui.util.UiHelpers;

import appcheck.AppCheckState;

import board.GameBoardContent;

import compose.ServiceDependencies;

import io.garbebex.games.domain.entity.Car;

import io.garbebex.games.domain.entity.CarBet;

import io.garbebex.games.domain.entity.RoadType;

import io.garbebex.help.ui.chat.component.ChatMessageContentKt;

import io.garbebex.help.ui.ticket.raise.RaiseTicketScreenKt;

import io.garbebex.profile.ui.bank.BankScreenKt;

import io.history.internal.ui.order.component.HistoryType;

import io.profile.domain.entity.profile.UserProfileV2;

import java.util.List;

import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import state.ComposeUtils;

public final class ComposeRouteLambda implements Function2 {
    public final int kind;
    final public Object first;
    final public int changed;
    final public boolean flag;
    final public Object third;
    public final Object second;

    /**
     * Kind 1: the road type goes in second and the select callback in third.
     */
    public ComposeRouteLambda(
            Car first, int changed, RoadType second, boolean flag, Function1 third, int halfInt) {
        this.kind = 1;
        this.first = first;
        this.changed = changed;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    /**
     * Kind 0: second holds the list that is passed beside the bet.
     */
    public ComposeRouteLambda(CarBet first, List second, int changed, boolean flag, Function1 third, int halfInt) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.flag = flag;
        this.third = third;
    }

    /**
     * Kind 6: the two providers fill second and third, and the boolean goes to flag.
     */
    public ComposeRouteLambda(HistoryType historyType, Function0 provider, Function0 provider2, boolean z, int i) {
        this.kind = 6;
        this.first = historyType;
        this.second = provider;
        this.third = provider2;
        this.flag = z;
        this.changed = i;
    }

    /**
     * Kind 5: onClick goes in second and onProfileClick in third, the same order in which
     * showUserCard receives them.
     */
    public ComposeRouteLambda(UserProfileV2 userProfile, boolean isCurrentUser, Function0 onClick, Function0 onProfileClick, int changed) {
        this.kind = 5;
        this.first = userProfile;
        this.flag = isCurrentUser;
        this.second = onClick;
        this.third = onProfileClick;
        this.changed = changed;
    }

    /**
     * General form with an explicit kind. For example, kind 2 expects a String, a String and a
     * Function1, and kind 3 expects a message, a media message and the dependencies.
     */
    public ComposeRouteLambda(Object first, Object second, boolean flag, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Same fields as the general constructor with flag moved first. Any kind can be built this
     * way, provided the slots match that branch's casts.
     */
    public ComposeRouteLambda(boolean flag, Object first, Object second, Function third, int changed, int kind){
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer)p1;
        Integer changedArg = (Integer)p2;
        switch(kind){
            case 0:{
                changedArg.getClass();
                // Kinds 0 and 1 build their flags from 1 alone and pass the saved changed value to
                // the card as an ordinary int. For example, a changed of 3 reaches the card as 3.
                int flags = ComposeUtils.updateChangedFlags(1);
                Object second = this.second;
                boolean flag = this.flag;
                Function1 onSelect = (Function1)this.third;
                BetSummaryCards.BetSummaryCard((CarBet)this.first, (List)second, this.changed, flag, onSelect, composer, flags);
                return Unit.INSTANCE;
            }
            case 1:{
                changedArg.getClass();
                int flags = ComposeUtils.updateChangedFlags(1);
                boolean flag = this.flag;
                Function1 onSelect = (Function1)this.third;
                UiComponents.CarCard((Car)first, changed, (RoadType)second, flag, onSelect, composer, flags);
                return Unit.INSTANCE;
            }
            case 2:{
                changedArg.getClass();
                // From kind 2 onward, the flags come from changed with bit 0 set; for example, 10
                // becomes 11.
                int flags = ComposeUtils.updateChangedFlags(changed | 1);
                String sendButtonText =(String)this.second;
                boolean flag =this.flag;
                Function1 onSend = (Function1)this.third;
                BankScreenKt.TextFieldWithLabelAndButton((String)this.first, sendButtonText, flag, onSend, composer, flags);
                return Unit.INSTANCE;

            }
            case 3:{
                changedArg.getClass();
                int flags = ComposeUtils.updateChangedFlags(changed | 1);
                MessageEntity entity = (MessageEntity)first;
                MediaMessage media = (MediaMessage)second;
                ServiceDependencies dependencies = (ServiceDependencies)third;
                ChatMessageContentKt.VideoMessage(entity, media, this.flag, dependencies, composer, flags);
                return Unit.INSTANCE;
            }
            case 4:{
                changedArg.getClass();
                int flags = ComposeUtils.updateChangedFlags(changed | 1);
                MessageEntity entity = (MessageEntity)first;
                boolean flag = this.flag;
                // In kind 4, third holds the modifier and second the audio message.
                EmptyModifier modifier = (EmptyModifier)this.third;
                ChatMessageContentKt.ChatBubble(entity, (AudioMessage)second, flag, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 5:{
                // Kinds 5, 6 and 8 unbox the Integer, while the other kinds call getClass. Both
                // throw on null, and neither uses the value.
                changedArg.intValue();
                int flags = ComposeUtils.updateChangedFlags(changed | 1);
                RatingComposables.showUserCard( (UserProfileV2) this.first, this.flag,
                        (Function0) this.second, (Function0) this.third, composer, flags);
                return Unit.INSTANCE;
            }
            case 6:{
                changedArg.intValue();
                int flags = ComposeUtils.updateChangedFlags(changed | 1);
                AppCheckState.HistoryTypeSelector((HistoryType)first, (Function0)second, (Function0)third, flag,
                        composer, flags);
                return Unit.INSTANCE;

            }
            case 7: {
                changedArg.getClass();
                int flags = ComposeUtils.updateChangedFlags(changed | 1);
                Object second1 = this.second;
                Function1 onSelect = (Function1)this.third;
                // The flag leads the catalog's argument list, followed by the list and the map.
                UiHelpers.showCatalog( this.flag, (List)first, (Map)second1, onSelect, composer, flags);
                return Unit.INSTANCE;

          }
            case 8: {
                changedArg.intValue();
                int flags = ComposeUtils.updateChangedFlags(changed | 1);
                GameBoardContent.ActionButtons(this.flag, (Function0)this.first, (Function0)this.second, (Function0)this.third, composer, flags);
                return Unit.INSTANCE;
            }
            // Any kind above 8 or below 0 reaches the ticket form; first must be a List and second
            // a String.
            default: {
                changedArg.getClass();
                int flags = ComposeUtils.updateChangedFlags(changed | 1);
                boolean flag =this.flag;
                Function1 onSubmit = (Function1)this.third;
                RaiseTicketScreenKt.RaiseTicketContent( (List) this.first,( String)this.second, flag, onSubmit, composer, flags);

                return Unit.INSTANCE;
            }

        }

    }


}
