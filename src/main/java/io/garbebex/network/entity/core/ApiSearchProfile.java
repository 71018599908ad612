/*
 * Gson model of one user in search results: id, name, username, picture and hashtag strings, plus
 * follow, blocked and status values kept as ints, with no accessors.
 */
package io.garbebex.network.entity.core;

import com.google.gson.annotations.SerializedName;

public class ApiSearchProfile {
    @SerializedName("_id")
    private String mId;
    @SerializedName("followUser")
    private int mFollowCount;
    @SerializedName("name")
    private String mName;
    @SerializedName("username")
    private String mUserName;
    @SerializedName("profilePic")
    private String mProfilePic;
    @SerializedName("blocked")
    private int mIsBlocked;
    @SerializedName("status")
    private int mStatus;
    @SerializedName("hashtag")
    private String mHashTag;
}
