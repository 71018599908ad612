/*
 * Callback object that, when invoked, starts a room join for the captured room id, media type,
 * auto-play flag, role flags and extra. It passes a RoomSessionImpl$join$_join$1 block to A_2.p on
 * the session's scope and stores what that returns in the session's joinJob.
 */
package io.garbebex.valtara.component.live.core;

import DC.A_2;

import VA.q_2;

import io.valtara.domain.entity.room.RoomMediaType;
import io.valtara.domain.entity.room.join.JoinRoomExtra;

import kB.k_2;

public final class RoomSessionJoiner implements k_2 {
    public final String roomId;
    public final RoomMediaType mediaType;
    public final RoomSession listener;
    public final boolean autoPlay;
    public final Boolean isHost;
    public final Boolean isAudience;
    public final JoinRoomExtra extra;

    public RoomSessionJoiner(String roomId, RoomMediaType mediaType, RoomSession listener, boolean autoPlay, Boolean isHost, Boolean isAudience, JoinRoomExtra extra) {
        this.roomId = roomId;
        this.mediaType = mediaType;
        this.listener = listener;
        this.autoPlay = autoPlay;
        this.isHost = isHost;
        this.isAudience = isAudience;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        // The Throwable argument is cast but never read, so every call starts a new join and
        // overwrites joinJob, whatever the reason for the call.
        Throwable it = (Throwable) obj;
        RoomMediaType initialMedia = this.mediaType;
        RoomSession listener = this.listener;
        listener.joinJob = A_2.p(listener.scope, null, null, new RoomSessionImpl$join$_join$1(listener, initialMedia, this.autoPlay, this.roomId, this.isHost, this.isAudience, this.extra, null), 3);
        return q_2.a;
    }
}
