/*
 * A zero-argument provider bound to an OrderHistoryActivity whose result depends on kind. Kind 0
 * builds a DefinitionParametersHolder from the activity, a TransitionConfig and the login flow,
 * embedding a kind 1 instance as the transition's callback; every other kind calls onBackPressed
 * on the activity and returns q_2.a.
 */
package app.orderhistory;

import VA.q_2;

import app.ui.transition.TransitionConfig;

import callbacks.Provider;

import config.DefinitionParametersHolder;

import io.history.internal.ui.order.OrderHistoryActivity;

import utils.ArrayCopier;

public final class OrderHistoryCallbacks implements Provider
{
    public final OrderHistoryActivity activity;
    public final int kind;

    public OrderHistoryCallbacks(final OrderHistoryActivity activity, final int kind)
    {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke()
    {
        final OrderHistoryActivity activity = this.activity;
        switch (this.kind)
        {
            case 0:
            {
                // Kind 0 supplies three parameters: the activity, a transition whose callback is
                // kind 1, and the activity's login flow.
                return new DefinitionParametersHolder(2, ArrayCopier.toList(new Object[] {
                        activity, new TransitionConfig("ORDER_HISTORY", null, null,
                        new OrderHistoryCallbacks(activity, 1), 46),
                        activity.getLoginFlow() }));
            }
            case 1:
            {
                // Kind 1 and the default branch behave the same; OrderHistoryContent creates kind
                // 2 as its back handler, which lands in the default.
                activity.onBackPressed();
                return q_2.a;
            }
            default:
            {
                activity.onBackPressed();
                return q_2.a;
            }
        }
    }
}
