/*
 * CallEvent subtype that carries one CallMember, set once in the constructor.
 */
package callstate;

import io.valtara.domain.entity.oto.CallMember;

public final class MemberJoined extends CallEvent {

    public final CallMember member;

    public MemberJoined(CallMember member) {

        this.member = member;
    }

}
