/*
 * Empty abstract base with no members; TextArgs is one subclass.
 */
package app.valtara.args;

public abstract class BaseArgs {
}
