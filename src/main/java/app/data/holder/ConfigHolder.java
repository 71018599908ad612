/*
 * Final class with no declared members beyond the implicit default constructor.
 */
package app.data.holder;

public final class ConfigHolder {

}
