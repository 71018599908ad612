/*
 * Abstract ConfigConverter that adds no members, so subclasses still supply convert.
 */
package app.defaults2;

public abstract class ConfigMapper extends ConfigConverter {
}
