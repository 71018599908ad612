/*
 * Gson model that wraps the list of profiles found under "searchUsersData".
 */
package io.garbebex.network.entity.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApiSearchResult {
    @SerializedName("searchUsersData")
    private List<ApiSearchProfile> mSearchProfiles;
}
