package app.net.interceptors;

/**
 * Marks that no value is set; one shared instance stands for it (Constants.NONE).
 */
public final class NoneValue {
}
