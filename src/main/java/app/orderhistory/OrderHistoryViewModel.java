/*
 * Holds the user session repository and a BadgeState built once at construction from the profile's
 * premium flag.
 */
package app.orderhistory;

import androidx.lifecycle.e0_2;

import app.state2.BadgeState;

import io.profile.data.repository.UserSessionStore;

public final class OrderHistoryViewModel extends e0_2
{
    public final UserSessionStore repository;
    public final BadgeState uiState;

    public OrderHistoryViewModel(final UserSessionStore repository)
    {
        this.repository = repository;
        // isMuted is the inverse of premium: a non-premium profile passes true as the second
        // BadgeState argument, a premium one false.
        final boolean isMuted = !repository.getProfileTypeState().isPremium();
        this.uiState = new BadgeState(false, isMuted,
                repository.getProfileTypeState().isPremium(), true, true, false, false, false);
    }
}
