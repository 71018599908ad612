/*
 * A BattleStateBase variant carrying one immutable name, fixed at construction.
 */
package app.battle.state;

public final class NamedBattleState extends BattleStateBase
{
    public final String name;

    public NamedBattleState(final String name)
    {
        this.name = name;
    }
}
