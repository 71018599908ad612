/*
 * A BattleMemberSlot variant with no fields, told apart from other slots only by its type.
 */
package app.battle.model;

public final class BattleMemberPlaceholder extends BattleMemberSlot
{
}
