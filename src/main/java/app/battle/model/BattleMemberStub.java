/*
 * Another field-free BattleMemberSlot variant; callers distinguish slot kinds by their runtime
 * type.
 */
package app.battle.model;

public final class BattleMemberStub extends BattleMemberSlot
{
}
