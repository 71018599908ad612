/*
 * Declares an empty abstract class with no members and no behavior.
 */
package gameoptions;

public abstract class GameOptionsConstants {}
