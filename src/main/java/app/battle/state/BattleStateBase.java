package app.battle.state;

/**
 * A state of a battle.
 */
public abstract class BattleStateBase {
}
