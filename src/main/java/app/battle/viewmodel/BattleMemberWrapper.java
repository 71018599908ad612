/*
 * Holds a single ProfileInfoFragment reference, fixed at construction, in an immutable wrapper.
 */
package app.battle.viewmodel;

public final class BattleMemberWrapper
{
    public final ProfileInfoFragment member;

    public BattleMemberWrapper(final ProfileInfoFragment member)
    {
        this.member = member;
    }
}
