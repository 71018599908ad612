package app.ads3;

import android.content.Context;

import app.featureconfig.RemoteFeatureConfig;

/**
 * Holds a context together with the feature config.
 */
public final class AppDependencies {

  public final Context            context;
  public final RemoteFeatureConfig settings;

  public AppDependencies(Context context,
                         RemoteFeatureConfig settings)
  {
    this.context              = context;
    this.settings             = settings;
  }
}
