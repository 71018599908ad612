package menus;

import account.AuthRepository;

import app.featureconfig.RemoteFeatureConfig;

/**
 * Holds the feature config and the auth repository.
 */
public final class MenuHolder {
    public final RemoteFeatureConfig handler;
    public final AuthRepository presenter;

    /**
     * Stores both references exactly as passed; nothing is null-checked here.
     */
    public MenuHolder(RemoteFeatureConfig handler, AuthRepository presenter) {
        this.handler = handler;
        this.presenter = presenter;
    }
}
