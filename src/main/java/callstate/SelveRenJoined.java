package callstate;

import io.valtara.domain.entity.oto.CallMember;
import io.valtara.domain.entity.oto.SelveRenContentOwner;
import io.valtara.domain.entity.oto.SelveRenRtcOptions;
import io.valtara.domain.entity.oto.SelveRenSessionOptions;

/**
 * Event for a joined private call; it has the same four fields as SelveRenStarted, so keep the
 * two aligned when editing.
 */
public final class SelveRenJoined extends CallEvent {
    public final SelveRenContentOwner owner;
    public final CallMember member;
    public final SelveRenRtcOptions rtcOptions;
    public final SelveRenSessionOptions sessionOptions;


    public SelveRenJoined(
            SelveRenContentOwner owner,
            CallMember member,
            SelveRenRtcOptions selveRenRtcOptions,
            SelveRenSessionOptions selveRenSessionOptions
    ) {

        this.owner      = owner;
        this.member     = member;
        this.rtcOptions = selveRenRtcOptions;
        this.sessionOptions = selveRenSessionOptions;
    }


}
