package astro.home;

import app.today.AstroDashboard;

import io.profile.domain.entity.profile.UserProfileV2;

import java.util.List;

/**
 * Fields start null and are assigned directly; nothing here checks them.
 */
public final class AstroHomeUiState {
    public List calls;
    public List missedCalls;
    public List ongoingCalls;
    public List outgoingCalls;
    public AstroDashboard promo;
    public List receivedCalls;
    public UserProfileV2 userProfile;
    // GUESS (astro2): the lists AstroHomeViewModel sets by property reference; the screen reads none of them yet.
    public List creatorPostsList;
    public List userPostList;
    public List callOptionList;
    public List pollsList;
}
