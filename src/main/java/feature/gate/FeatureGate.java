/*
 * Base for switches whose subclasses decide whether something is enabled.
 */
package feature.gate;

public abstract class FeatureGate {
    public abstract boolean isEnabled();
}
