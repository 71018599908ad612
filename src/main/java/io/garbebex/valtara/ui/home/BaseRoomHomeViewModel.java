/*
 * Shared state for room home screens of one media type. The constructor asks the factory for a
 * category provider, derives categoryFlow from its categories and seeds empty grid placeholders
 * for the selected category and subcategory. It also computes the search and premium flags and the
 * BadgeState from remote config and the session's profile type. setCategory pushes a selection
 * into this provider and every provider the factory lists, and currentCategory reads it back from
 * the provider. Every provider is cast to FeedLiveCategoryProviderImpl, so another implementation
 * fails with ClassCastException.
 */
package io.garbebex.valtara.ui.home;

import coroutines.CoroutineBuilders;

import android.app.Application;

import androidx.lifecycle.K_2;
import androidx.lifecycle.k_2;

import app.featureconfig.RemoteFeatureConfig;
import app.sheet.ApplicationViewModel;
import app.state2.BadgeState;

import feedcategory.FeedCategoryProvider;
import feedcategory.FeedCategoryRules;
import feedprovider.FeedCategoryProviderFactory;

import io.garbebex.featureconfig.entity.GarbebexFeature;
import io.valtara.domain.entity.feed.FeedCategory;
import io.valtara.domain.entity.feed.FeedCategoryViewType;
import io.valtara.domain.entity.feed.FeedSubCategory;
import io.valtara.domain.entity.room.RoomMediaType;
import io.valtara.domain.provider.feed.category.impl.FeedLiveCategoryProviderImpl;
import io.profile.data.repository.UserSessionStore;
import io.profile.domain.usecase.GetUserStatsUseCase;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public abstract class BaseRoomHomeViewModel extends ApplicationViewModel {
    public final GetUserStatsUseCase profileUseCase;
    public final FeedCategoryProvider categoryProvider;
    public final Flow<FeedCategory> categoryFlow;
    /**
     * Mirrors the last setCategory argument and holds an empty placeholder until the first call.
     */
    public FeedCategory selectedCategory;
    public FeedSubCategory selectedSubCategory;
    public final K_2 stateLiveData;
    public final FeedCategoryRules categoryUseCase;
    public final FeedCategoryProviderFactory categoryFactory;
    public final UserSessionStore profileRepository;
    public final boolean searchEnabled;
    public final boolean premiumUser;
    public final BadgeState filterConfig;

    public BaseRoomHomeViewModel(GetUserStatsUseCase getUserStatsUseCase, FeedCategoryRules feedCategoryRules, FeedCategoryProviderFactory factory, RoomMediaType roomMediaType, UserSessionStore userSessionStore, Application application, RemoteFeatureConfig remoteFeatureConfig) {
        super(application);
        this.profileUseCase = getUserStatsUseCase;
        this.categoryUseCase = feedCategoryRules;
        this.categoryFactory = factory;
        this.profileRepository = userSessionStore;
        // Created once per view model, for the media type the subclass passes in.
        FeedCategoryProvider provider = factory.create(roomMediaType);
        this.categoryProvider = provider;
        this.categoryFlow = SelectedCategoryFlowKt.selectedCategoryFlow(this, ((FeedLiveCategoryProviderImpl) provider).categories());
        FeedCategoryViewType viewType = FeedCategoryViewType.Grid;
        this.selectedCategory = new FeedCategory("", "", viewType, true, "");
        this.selectedSubCategory = new FeedSubCategory("", "", viewType);
        this.stateLiveData = new K_2();
        // True only when HOME_SEARCH is enabled and the profile is not premium; for example,
        // feature on with a premium profile gives false.
        this.searchEnabled = remoteFeatureConfig.isEnabled(GarbebexFeature.HOME_SEARCH) && !userSessionStore.getProfileTypeState().isPremium();
        this.premiumUser = userSessionStore.getProfileTypeState().isPremium();
        // For a non-premium user with HOME_SEARCH on, the arguments are true, true, false, then
        // five false. For a premium user they are false, false, true, then five false.
        this.filterConfig = new BadgeState(this.searchEnabled, !userSessionStore.getProfileTypeState().isPremium(), this.premiumUser, false, false, false, false, false);
    }

    /**
     * Answers from the provider's own selectedCategory, not from the selectedCategory field of
     * this class.
     */
    public final FeedCategory currentCategory() {
        FeedCategory category;
        FeedLiveCategoryProviderImpl provider = (FeedLiveCategoryProviderImpl) this.categoryProvider;
        FeedCategory selected = provider.selectedCategory;
        if(selected == null) {
            // Falls back to the first known category, then to an empty grid category
            category = (FeedCategory) kotlin.collections.CollectionsKt.firstOrNull((List) provider.subcategories.getValue());
            if(category == null) {
                // A new empty category is built on each call that reaches this point, so callers
                // never receive null.
                category = new FeedCategory("", "", FeedCategoryViewType.Grid, true, "");
            }
            return category;
        }
        return selected;
    }

    /**
     * Stores both values in this class's fields and in its own provider. Each provider in
     * factory.providers then gets the category with a null subcategory.
     */
    public final void setCategory(FeedCategory feedCategory, FeedSubCategory feedSubCategory) {
        this.selectedCategory = feedCategory;
        this.selectedSubCategory = feedSubCategory;
        ((FeedLiveCategoryProviderImpl)this.categoryProvider).selectCategory(feedCategory, feedSubCategory);
        FeedCategoryProviderFactory factory = this.categoryFactory;
        factory.getClass();
        // An entry that is not a FeedLiveCategoryProviderImpl throws ClassCastException mid-loop,
        // after the earlier providers have already been updated.
        for(Object item: factory.providers) {
            FeedCategoryProvider provider = (FeedCategoryProvider)item;
            ((FeedLiveCategoryProviderImpl)provider).selectCategory(feedCategory, null);
        }
    }

    /**
     * Returns before the stats refresh completes; HomeAudioViewModel calls this from its
     * constructor.
     */
    public final void updateUserStats() {
        CoroutineBuilders.launch(k_2.m(this), null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> RoomHomeViewModelUpdateUserStatsKt.updateUserStats(this, c$), 3);
    }
}
