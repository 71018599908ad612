/*
 * A BattleMemberSlot variant that carries a mutable, publicly assignable battle member.
 */
package app.battle.model;

import io.garbebex.valtara.domain.entity.battle.BattleMember;

public final class BattleMemberHolder extends BattleMemberSlot
{
    public BattleMember member;
}
