/*
 * Empty abstract type with no members, usable only as a common supertype.
 */
package profile.menu;

public abstract class AccountTab {
}
