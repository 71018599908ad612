package io.garbebex.network.entity.core;

import Hb.b;

/**
 * Holds one search result entry. Every field is private and this class declares no accessors.
 */
public class ApiSearchProfile {
    @b("_id")
    private String mId;
    @b("followUser")
    private int mFollowCount;
    @b("name")
    private String mName;
    @b("username")
    private String mUserName;
    @b("profilePic")
    private String mProfilePic;
    @b("blocked")
    private int mIsBlocked;
    @b("status")
    private int mStatus;
    @b("hashtag")
    private String mHashTag;
}
