/*
 * Stores the arguments of one composable call and issues that call again each time it is invoked
 * with a composer. Mode picks the target: 0 the bank details form, 1 chat message content, 2 a
 * transaction row, 3 the raise-ticket form, and any other value the racing controls. Four
 * constructors fill the shared modifier, payload, enabled and callback fields. invoke casts those
 * fields back to the types its mode expects.
 */
package app.profile.bank;

import androidx.compose.runtime.Composer;

import bankmodel.BankFormState;

import app.chat.message.MessageEntity;

import core.AnyFunction;
import kotlin.Unit;

import functions.Function2;
import functions.Provider;
import functions.ValueCallback2;

import gameui.GameUiHelpers;

import io.garbebex.games.ui.racing.game.BrivaNoViewModel;
import io.garbebex.help.ui.chat.component.ChatMessageContentKt;
import io.garbebex.help.ui.ticket.raise.RaiseTicketScreenKt;
import io.garbebex.profile.ui.bank.BankScreenKt;

import app.ui.layout2.EmptyModifier;
import app.ui.layout2.Modifier2;

import app.nav.NavigationController;

import orders.OrderHistoryItem;

import callbacks3.ResultCallbacks;

import compose.ServiceDependencies;

import state.ComposeUtils;

import app.ui.support2.AppUiUtils;

import help.ticket.RaiseTicketState;

public final class MultiScreenComposeBlock implements Function2 {
    public final int mode;
    /**
     * These fields are typed Object because their meaning depends on mode; in mode 4, for
     * instance, modifier holds a NavigationController rather than a modifier.
     */
    public final Object callback;
    public final boolean enabled;
    public final Object modifier;
    public final Object payload;

    /**
     * Fixes mode 0, so invoke treats payload as a BankFormState and callback as a ValueCallback2.
     */
    public MultiScreenComposeBlock(Modifier2 modifier2, BankFormState bankFormState, ValueCallback2 valueCallback2, boolean z, int i) {
        this.mode = 0;
        this.modifier = modifier2;
        this.payload = bankFormState;
        this.callback = valueCallback2;
        this.enabled = z;
    }

    public MultiScreenComposeBlock(MessageEntity messageEntity, Modifier2 modifier2, boolean z, ServiceDependencies serviceDependencies, int i) {
        this.mode = 1;
        this.payload = messageEntity;
        this.modifier = modifier2;
        this.enabled = z;
        this.callback = serviceDependencies;
    }

    /**
     * The mode comes from the last argument, so this constructor serves modes 2 and 3. invoke then
     * casts callback to a Provider in mode 2 and to a ValueCallback2 in mode 3, and modifier to an
     * EmptyModifier in mode 3. A value of another type fails there with ClassCastException.
     */
    public MultiScreenComposeBlock(Modifier2 modifier2, Object obj, boolean z, AnyFunction anyFunction, int i, int i2) {
        this.mode = i2;
        this.modifier = modifier2;
        this.payload = obj;
        this.enabled = z;
        this.callback = anyFunction;
    }

    /**
     * Fixes mode 4, which invoke handles in its default branch.
     */
    public MultiScreenComposeBlock(boolean z, NavigationController navigationController, BrivaNoViewModel brivaNoViewModel, ResultCallbacks resultCallbacks, int i) {
        this.mode = 4;
        this.enabled = z;
        this.modifier = navigationController;
        this.payload = brivaNoViewModel;
        this.callback = resultCallbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = this.mode;
        switch (i) {
            case 0:
                // changedFlags gets 385 here and 1 in every other case, and the result is passed
                // as the callee's last argument.
                int flags = ComposeUtils.changedFlags(385);
                BankFormState bankFormState = (BankFormState) this.payload;
                ValueCallback2 valueCallback2 = (ValueCallback2) this.callback;
                boolean z = this.enabled;
                BankScreenKt.BankDetailsForm((Modifier2) this.modifier, bankFormState, valueCallback2, z, composer, flags);
                break;
            case 1:
                int flags2 = ComposeUtils.changedFlags(1);
                MessageEntity messageEntity = (MessageEntity) this.payload;
                boolean z2 = this.enabled;
                ServiceDependencies serviceDependencies = (ServiceDependencies) this.callback;
                ChatMessageContentKt.MessageContent(messageEntity, (Modifier2) this.modifier, z2, serviceDependencies, composer, flags2);
                break;
            case 2:
                int flags3 = ComposeUtils.changedFlags(1);
                Modifier2 modifier2 = (Modifier2) this.modifier;
                OrderHistoryItem orderHistoryItem = (OrderHistoryItem) this.payload;
                boolean z3 = this.enabled;
                Provider provider = (Provider) this.callback;
                AppUiUtils.TransactionRow(modifier2, orderHistoryItem, z3, provider, composer, flags3);
                break;
            case 3:
                int flags4 = ComposeUtils.changedFlags(1);
                boolean z4 = this.enabled;
                ValueCallback2 ticketCallback = (ValueCallback2) this.callback;
                RaiseTicketScreenKt.RaiseTicketForm((EmptyModifier) this.modifier, (RaiseTicketState) this.payload, z4, ticketCallback, composer, flags4);
                break;
            default:
                int flags5 = ComposeUtils.changedFlags(1);
                // The default branch covers mode 4 and any mode value not listed above.
                GameUiHelpers.RacingControls(this.enabled, (NavigationController) this.modifier, (BrivaNoViewModel) this.payload, (ResultCallbacks) this.callback, composer, flags5);
                break;
        }
        return Unit.INSTANCE;
    }
}
