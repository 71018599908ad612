/*
 * Empty interface that declares no members and serves only as a type.
 */
package valtara.game.args;

public interface NavArgs {
}
