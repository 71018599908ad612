/*
 * Builds an explicit intent for FollowerActivity carrying the user id, the followers flag and an
 * animation flag that is always true.
 */
package app.follow.factory;

import android.content.Context;
import android.content.Intent;

import io.garbebex.app.ui.follow.FollowerActivity;

import navigation.FollowerNavigator;

public final class FollowerIntentFactory implements FollowerNavigator {
  public final Intent createIntent(
      Context context, String userId, boolean followers) {
    int flags = FollowerActivity.flags;
    Intent intent = new Intent(context, FollowerActivity.class);
    // The receiving side has to read these exact keys.
    intent.putExtra("EXTRA_USER_ID", userId);
    intent.putExtra("EXTRA_FOLLOWERS", followers);
    intent.putExtra("_animation_enabled", true);
    return intent;
  }
}
