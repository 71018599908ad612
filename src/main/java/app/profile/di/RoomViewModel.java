/*
 * View model that keeps an analytics tracker, an item list and a member-list holder, and exposes
 * that holder's LiveData as state.
 */
package app.profile.di;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.common.viewmodel.AppViewModel;
import app.valtara.members.MemberListHolder;

import java.util.List;

import kotlin.collections.EmptyList;

import app.analytics.AnalyticsTracker;

public final class RoomViewModel extends AppViewModel {
    public final AnalyticsTracker repository;
    public final MemberListHolder mutableState;
    public final MutableLiveData state;
    public List items;

    public RoomViewModel(Application application, AnalyticsTracker repository) {
        super(application);
        this.repository = repository;
        // items starts as the shared empty list rather than null, so it can be iterated before any
        // data arrives.
        this.items = EmptyList.INSTANCE;
        // state is the LiveData this holder returns, read once here, so it stays tied to
        // mutableState for the model's lifetime.
        MemberListHolder holder = new MemberListHolder(2);
        this.mutableState = holder;
        this.state = holder.getLiveData();
    }
}
