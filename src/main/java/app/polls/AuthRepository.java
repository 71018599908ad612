/*
 * Poll repository that keeps a remote feature config and a PollHelper in final fields and adds no
 * methods of its own.
 */
package app.polls;

import app.valtara.mapping.PollHelper;

import app.contract.PollRepository;

import app.featureconfig.RemoteFeatureConfig;

public final class AuthRepository implements PollRepository {
    public final RemoteFeatureConfig featureFlags;
    public final PollHelper helper;

    public AuthRepository(RemoteFeatureConfig featureFlags, PollHelper helper) {
        this.featureFlags = featureFlags;
        this.helper = helper;
    }
}
