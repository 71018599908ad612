/*
 * Collects flow values for a SelveRenCategoryViewModel; variant picks how each emitted value is
 * read and which view model state it touches. Wallet states set the adapter's media flags, and
 * paging states fan out to several loading and empty holders. A Boolean drives errorState, and
 * list emissions rebuild the adapter content from the feed provider's items and the current
 * banners. Every branch completes at once and returns Unit without suspending on the continuation.
 */
package app.selveren;

import io.garbebex.valtara.ui.home.oto.adapter.SelveRenFeedContentBuilder;
import io.garbebex.valtara.ui.home.oto.category.SelveRenCategoryViewModel;
import io.valtara.domain.entity.room.RoomMediaType;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SelveRenCategoryFlowCollector implements FlowCollector {
    public final SelveRenCategoryViewModel viewModel;
    public final int variant;

    public SelveRenCategoryFlowCollector(SelveRenCategoryViewModel selveRenCategoryViewModel, int i) {
        variant = i;
        viewModel = selveRenCategoryViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (variant) {
            case 0:
            wallet.WalletState walletState = (wallet.WalletState) obj;
            wallet.Balance balance = walletState.balance;
            // A wallet state without a balance is ignored, so the flags stay as they were.
            if (balance != null) {
                SelveRenCategoryViewModel selveRenCategoryViewModel = viewModel;
                SelveRenFeedContentBuilder selveRenFeedContentBuilder = selveRenCategoryViewModel.adapter;
                boolean z = balance.hasFunds();
                boolean homeCallIntent = selveRenCategoryViewModel.profileRepository.isRestricted();
                // Leaves z true whenever the profile is not restricted or the balance has funds;
                // restricted with no funds gives false, and unrestricted with no funds gives true.
                if (!homeCallIntent || z) {
                    z = true;
                }
                selveRenFeedContentBuilder.updateMediaFlags(z);
            }
            return Unit.INSTANCE;
            case 1:
            paging.PagingState pagingState = (paging.PagingState) obj;
            SelveRenCategoryViewModel selveRenCategoryViewModel2 = viewModel;
            // One paging state reaches five holders in turn: the raw state, inviteState for an
            // EmptyState, loading for a LoadingState, loadingState for a LoadedState that is
            // loading more, and eventChannel on a ResetState.
            selveRenCategoryViewModel2.filterLiveData.k(pagingState);
            selveRenCategoryViewModel2.inviteState.k(pagingState instanceof paging.EmptyState);
            selveRenCategoryViewModel2.getLoading().k(pagingState instanceof paging.LoadingState);
            // Any state other than LoadedState counts as not loading more, so loadingState
            // receives false once the state leaves LoadedState.
            boolean z2 = pagingState instanceof paging.LoadedState ? ((paging.LoadedState) pagingState).isLoadingMore : false;
            selveRenCategoryViewModel2.loadingState.k(z2);
            if (pagingState instanceof paging.ResetState) {
                selveRenCategoryViewModel2.eventChannel.k("");
            }
            return Unit.INSTANCE;
            case 2:
            boolean booleanValue = ((Boolean) obj).booleanValue();
            SelveRenCategoryViewModel selveRenCategoryViewModel3 = viewModel;
            // errorState receives true only when login is required and the emitted Boolean is
            // false.
            selveRenCategoryViewModel3.errorState.k(selveRenCategoryViewModel3.requiresLogin && !booleanValue);
            return Unit.INSTANCE;
            case 3:
            SelveRenCategoryViewModel.enterRoom(viewModel, 3);
            return Unit.INSTANCE;
            case 4:
            List list = (List) obj;
            SelveRenCategoryViewModel selveRenCategoryViewModel4 = viewModel;
            // Content is built from feedProvider.items and the current value of the banners,
            // always with the SelveRen media type.
            Object feedItems = selveRenCategoryViewModel4.feedProvider.items;
            List banners = (List) selveRenCategoryViewModel4.bannerRepository.banners.getValue();
            RoomMediaType roomMediaType = RoomMediaType.SelveRen;
            boolean homeCallIntent2 = selveRenCategoryViewModel4.roomManager.isAvailable();
            boolean clientIntent = selveRenCategoryViewModel4.profileRepository.isRestricted();
            // The flag ends up true when the profile is not restricted or the room manager reports
            // it is available.
            if (!clientIntent || homeCallIntent2) {
                homeCallIntent2 = true;
            }
            selveRenCategoryViewModel4.adapter.buildContent((List) feedItems, banners, roomMediaType, homeCallIntent2);
            return Unit.INSTANCE;
            // Any variant other than 0 to 4 takes the same rebuild path as variant 4.
            default:
            List list2 = (List) obj;
            SelveRenCategoryViewModel selveRenCategoryViewModel5 = viewModel;
            Object feedItems2 = selveRenCategoryViewModel5.feedProvider.items;
            List banners2 = (List) selveRenCategoryViewModel5.bannerRepository.banners.getValue();
            RoomMediaType roomMediaType2 = RoomMediaType.SelveRen;
            boolean homeCallIntent22 = selveRenCategoryViewModel5.roomManager.isAvailable();
            boolean clientIntent2 = selveRenCategoryViewModel5.profileRepository.isRestricted();
            if (!clientIntent2 || homeCallIntent22) {
                homeCallIntent22 = true;
            }
            selveRenCategoryViewModel5.adapter.buildContent((List) feedItems2, banners2, roomMediaType2, homeCallIntent22);
            return Unit.INSTANCE;
        }
    }
}
