package app.battle.model;

/**
 * One member slot of a battle: a member, a placeholder, or a stub.
 */
public abstract class BattleMemberSlot {
}
