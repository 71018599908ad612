/*
 * Holds one Koin StringQualifier for the "firebase_config" name, created once at class load.
 */
package config;

public abstract class RemoteConfigNamespace {
    public static final org.koin.core.qualifier.StringQualifier configNamespace = new org.koin.core.qualifier.StringQualifier("firebase_config");

}
