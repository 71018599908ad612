/*
 * Receives values from several flows and writes the results into a paid-chat view model, with mode
 * choosing how each value is read. Mode 0 takes a balance, mode 1 a paging state, mode 2 a
 * boolean, and mode 3 a map. Mode 4 and any higher mode take a list. In modes 0, 4 and above, rows
 * are eligible when payment is not required or a balance exists. Every branch returns Unit at once
 * without suspending.
 */
package app.chat.category;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import io.garbebex.valtara.ui.home.dm.category.PaidChatCategoryViewModel;
import io.garbebex.valtara.ui.home.oto.adapter.SelveRenFeedContentBuilder;
import io.valtara.domain.entity.room.RoomMediaType;

import java.util.List;
import java.util.Map;

import paging.PagingDone;
import paging.LoadingState;
import paging.RefreshingState;
import paging.ResetState;
import paging.PagingState;

import wallet.Balance;
import wallet.BalanceStatus;

public final class PaidChatCategoryCollector implements FlowCollector {
    /**
     * Values 4 and above share the same list-handling branch.
     */
    public final int mode;
    public final PaidChatCategoryViewModel viewModel;

    public PaidChatCategoryCollector(PaidChatCategoryViewModel paidChatCategoryViewModel, int mode) {
        this.mode = mode;
        this.viewModel = paidChatCategoryViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.mode) {
            case 0:
                {
                    BalanceStatus status = ((Balance) value).status;
                    // A null status leaves the builder's eligibility unchanged.
                    if (status != null) {
                        PaidChatCategoryViewModel viewModel = this.viewModel;
                        SelveRenFeedContentBuilder contentBuilder = viewModel.contentBuilder;
                        boolean hasBalance = status.hasBalance();
                        // For example, payment required with no balance gives false, and payment
                        // not required gives true whatever the balance.
                        contentBuilder.updateEligibility(!viewModel.paymentConfig.isPaymentRequired() || hasBalance);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    PagingState state = (PagingState) value;
                    PaidChatCategoryViewModel viewModel = this.viewModel;
                    // The full state is passed to pagingState before the derived flags are passed
                    // to loading, refreshing and endReached.
                    viewModel.pagingState.k(state);
                    viewModel.loading.k(state instanceof LoadingState);
                    viewModel.getRefreshing().k(state instanceof RefreshingState);
                    // Only PagingDone can give true, so any other state passes false and the
                    // earlier endReached value is replaced.
                    boolean endReached = state instanceof PagingDone ? ((PagingDone) state).endReached : false;
                    viewModel.endReached.k(endReached);
                    if (state instanceof ResetState) {
                        // Only ResetState passes an empty string to message; other states leave it
                        // as it was.
                        viewModel.message.k("");
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    boolean enabled = (Boolean) value;
                    PaidChatCategoryViewModel viewModel = this.viewModel;
                    // True only when placeholders are enabled and the incoming value is false; for
                    // example, enabled with value true gives false.
                    viewModel.placeholderVisible.k(viewModel.placeholderEnabled && !enabled);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Map map = (Map) value;
                    // Every emission calls reload with 3, whatever the map contains.
                    PaidChatCategoryViewModel.reload(this.viewModel, 3);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    List list = (List) value;
                    PaidChatCategoryViewModel viewModel = this.viewModel;
                    // Content is rebuilt from the pager's items and the latest secondary items,
                    // tagged Chat, with eligibility read from balanceHolder.
                    Object items = viewModel.pager.items;
                    List secondary = (List) viewModel.secondaryItems.state.getValue();
                    RoomMediaType type = RoomMediaType.Chat;
                    boolean hasBalance = viewModel.balanceHolder.hasBalance();
                    boolean eligible = !viewModel.paymentConfig.isPaymentRequired() || hasBalance;
                    viewModel.contentBuilder.update((List) items, secondary, type, eligible);
                    return Unit.INSTANCE;
                }
            default:
                {
                    List list = (List) value;
                    // Same rebuild as mode 4.
                    PaidChatCategoryViewModel viewModel = this.viewModel;
                    Object items = viewModel.pager.items;
                    List secondary = (List) viewModel.secondaryItems.state.getValue();
                    RoomMediaType type = RoomMediaType.Chat;
                    boolean hasBalance = viewModel.balanceHolder.hasBalance();
                    boolean eligible = !viewModel.paymentConfig.isPaymentRequired() || hasBalance;
                    viewModel.contentBuilder.update((List) items, secondary, type, eligible);
                    return Unit.INSTANCE;
                }
        }
    }
}
