package io.garbebex.network.entity.core;

import Hb.b;

import java.util.List;

/**
 * List of ApiSearchProfile entries. This class declares no accessor for it.
 */
public class ApiSearchResult {
    @b("searchUsersData")
    private List<ApiSearchProfile> mSearchProfiles;
}
