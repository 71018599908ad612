package config;

public abstract class RemoteConfigNamespace {
    /**
     * Namespace keyed "firebase_config", created once when the class loads.
     */
    public static final vD.a_2 configNamespace = new vD.a_2("firebase_config");

}
