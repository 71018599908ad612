/*
 * Contract for reading a feature's configured value as a string, long or boolean, where each read
 * may throw MockConfigUnavailableException.
 */
package app.featureconfig;

import io.garbebex.featureconfig.entity.GarbebexFeature;
import io.garbebex.featureconfig.exceptions.MockConfigUnavailableException;

public interface FeatureConfigSource {

  String getFeatureString(GarbebexFeature featureJsonKey) throws MockConfigUnavailableException;

  long getFeatureLong(GarbebexFeature featureJsonKey) throws MockConfigUnavailableException;

  boolean getFeatureBoolean(GarbebexFeature featureJsonKey) throws MockConfigUnavailableException;
}
