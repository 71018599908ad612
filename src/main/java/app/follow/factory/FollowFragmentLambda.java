/*
 * Produces one of five values for a FollowersFragment, chosen by the id fixed at construction. The
 * value is a list of profile id and mode, a FollowListAdapter, a ParametersHolder for the screen's
 * transition, or Unit after starting a load or going back. Case 2 hands a new instance with id 4
 * to its TransitionConfig, and id 4 runs the default branch.
 */
package app.follow.factory;

import app.ui.support2.AppUiUtils;

import follow.FollowListAdapter;

import io.garbebex.app.ui.follow.FollowersFragment;
import io.garbebex.app.ui.follow.FollowersLoadAction;
import io.garbebex.app.ui.follow.FollowersViewModel;

import io.profile.data.repository.UserSessionStore;

import callbacks.Provider;

import org.koin.core.parameter.ParametersHolder;

import utils.ArrayCopier;

import app.ui.transition.TransitionConfig;

import kotlin.Lazy;
import kotlin.Unit;

import android.content.Context;

public final class FollowFragmentLambda implements Provider {
    public final int id;
    public final FollowersFragment fragment;

  public FollowFragmentLambda(FollowersFragment followersFragment, int id) {
    this.id = id;
    this.fragment = followersFragment;
  }

  @Override
  public final Object invoke() {
    kotlin.Unit unit = Unit.INSTANCE;
    FollowersFragment fragment = this.fragment;
    switch (id) {
      case 0:
        return AppUiUtils.varargsToList(fragment.getProfileId(), Boolean.valueOf(fragment.isFollowingMode()));
      case 1:
        return new FollowListAdapter(fragment);
      case 2:
        Context requireContext = fragment.requireContext();
        // getUserId must not return null, since equals is called on its result. Reading
        // profileRepositoryLazy runs its initializer on first use.
        boolean isMe = ((UserSessionStore) fragment.profileRepositoryLazy.getValue()).getUserId().equals(fragment.getProfileId());
        boolean isFollowingMode = fragment.isFollowingMode();
        // Own profile in following mode gives MY_ASTROLOGERS, own profile otherwise gives
        // ASTRO_MY_FOLLOWERS, and any other profile gives FOLLOWINGS whatever the mode.
        String name = "MY_ASTROLOGERS";
        if (!isFollowingMode || !isMe) {
          name = isMe ? "ASTRO_MY_FOLLOWERS" : "FOLLOWINGS";
        }
        FollowFragmentLambda followFragmentLambda = new FollowFragmentLambda(fragment, 4);
        Object[] objArr = {requireContext, new TransitionConfig(name, null, null, followFragmentLambda, 46), fragment.getTracker()};
        return new ParametersHolder(ArrayCopier.toArrayList(objArr), null);
      case 3:
        FollowersViewModel viewModel = fragment.getViewModel();
        viewModel.runWhenConnected(new FollowersLoadAction(viewModel, 1));
        return unit;
      default:
        // Null once the fragment is detached, in which case nothing happens.
        androidx.fragment.app.FragmentActivity requireActivity = fragment.getActivity();
        if (requireActivity != null) {
          requireActivity.onBackPressed();
        }
        return unit;
    }
  }
}
