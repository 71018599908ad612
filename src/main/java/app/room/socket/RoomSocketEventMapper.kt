/*
 * Maps each outgoing room socket request to the event name the server expects and a JSON body.
 * resolve casts the request to RoomSocketMessage, picks the name with one branch per message
 * subtype, and serializes the whole request with Gson as the body. Some subtypes share one event
 * name: JoinQuiz and JoinPaidQuiz both send fe_join_quiz, and GameRoomCreate and
 * PublicGameRoomCreate both send fe_game_room_create, so the event name alone does not show which
 * of them was sent.
 */
package app.room.socket

import app.connection.Request2
import app.connection.Resolver
import com.google.gson.Gson
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage

/**
 * Serializes every request into its JSON body; the configuration of this Gson instance decides the
 * field names and how nulls appear in the payload.
 */
class RoomSocketEventMapper(
    val gson: Gson
) : Resolver {
    /**
     * Returns the pair (event name, JSON body). The name comes from a fixed table in code, not
     * from the request's values: a LockSeat request yields "fe_lock_seat" whatever it holds, and
     * those values travel only in the body.
     */
    override fun resolve(request: Request2): Pair<String, String?> {
        // A Request2 that is not a RoomSocketMessage throws ClassCastException here, because no
        // fallback event exists.
        request as RoomSocketMessage
        // This when is used as a value and has no else branch, so it must cover every
        // RoomSocketMessage subtype; a new subtype without a branch here stops the build. The
        // event names cannot be derived from subtype names: ShouldCloseRoom sends
        // fe_will_close_room, PinMessage sends fe_pin_comment, LikeStream sends fe_like_room, the
        // PrinoTro requests send fe_battle_invite_*, GameJoinRandom sends
        // fe_game_direct_join_random, and the racing requests use the fe_room_racing_ prefix.
        return Pair(
            when (request) {
                is RoomSocketMessage.AcceptInviteToSpeak -> "fe_accept_invite_to_speak"
                is RoomSocketMessage.BanFromRoom -> "fe_ban_from_room"
                is RoomSocketMessage.GlobalBan -> "fe_global_ban"
                is RoomSocketMessage.ChangeMemberRole -> "fe_change_member_role"
                is RoomSocketMessage.InviteToSpeak -> "fe_invite_to_speak"
                is RoomSocketMessage.JoinRoom -> "fe_join_room"
                is RoomSocketMessage.JoinRoomNonLogged -> "fe_join_room_not_logged"
                is RoomSocketMessage.LeaveRoom -> "fe_leave_room"
                is RoomSocketMessage.LockAllSeats -> "fe_lock_all_seats"
                is RoomSocketMessage.LockSeat -> "fe_lock_seat"
                is RoomSocketMessage.Mute -> "fe_mute"
                is RoomSocketMessage.MuteMyself -> "fe_mute_myself"
                is RoomSocketMessage.GetMemberAttributes -> "fe_get_member_attributes"
                is RoomSocketMessage.RemoveChannelMessage -> "fe_remove_channel_message"
                is RoomSocketMessage.RemoveFromRoom -> "fe_remove_from_room"
                is RoomSocketMessage.SeatMember -> "fe_seat_member"
                is RoomSocketMessage.SendChannelMessage -> "fe_send_channel_message"
                is RoomSocketMessage.VacateSeat -> "fe_vacate_seat"
                is RoomSocketMessage.SeatMyself -> "fe_seat_myself"
                is RoomSocketMessage.WaitListBoost -> "fe_waitlist_boost"
                is RoomSocketMessage.WaitListExit -> "fe_waitlist_exit"
                is RoomSocketMessage.WaitListGet -> "fe_waitlist_get"
                is RoomSocketMessage.WaitListJoin -> "fe_waitlist_join"
                is RoomSocketMessage.WaitListAccept -> "fe_waitlist_accept"
                is RoomSocketMessage.WaitListDeny -> "fe_waitlist_deny"
                is RoomSocketMessage.VacateOwnSeat -> "fe_vacate_own_seat"
                is RoomSocketMessage.ShouldCloseRoom -> "fe_will_close_room"
                is RoomSocketMessage.TurnOnCam -> "fe_camera_on"
                is RoomSocketMessage.LikeStream -> "fe_like_room"
                is RoomSocketMessage.CloseRoom -> "fe_close_room"
                is RoomSocketMessage.PauseStream -> "fe_pause_stream"
                is RoomSocketMessage.PinMessage -> "fe_pin_comment"
                is RoomSocketMessage.InitQuiz -> "fe_init_quiz"
                is RoomSocketMessage.JoinQuiz,
                is RoomSocketMessage.JoinPaidQuiz -> "fe_join_quiz"
                is RoomSocketMessage.NextQuestion -> "fe_next_question"
                is RoomSocketMessage.PlayMedia -> "fe_play_media"
                is RoomSocketMessage.QuestionSummary -> "fe_question_summary"
                is RoomSocketMessage.StartQuestion -> "fe_start_question"
                is RoomSocketMessage.StartQuiz -> "fe_start_quiz"
                is RoomSocketMessage.CompleteQuiz -> "fe_complete_quiz"
                is RoomSocketMessage.SendSubmittedOption -> "fe_submit_answer"
                is RoomSocketMessage.FetchPollRank -> "fe_poll_fetch_my_rank"
                is RoomSocketMessage.ResetAdmins -> "fe_reset_admins"
                is RoomSocketMessage.ResetModerators -> "fe_reset_moderators"
                is RoomSocketMessage.JoinAltRoom -> "fe_join_alt_room"
                is RoomSocketMessage.LeaveAltRoom -> "fe_leave_alt_room"
                is RoomSocketMessage.PauseRoom -> "fe_pause_room"
                is RoomSocketMessage.ResumeRoom -> "fe_resume_room"

                is RoomSocketMessage.PrinoTroAccept -> "fe_battle_invite_accept"
                is RoomSocketMessage.PrinoTroReject -> "fe_battle_invite_reject"
                is RoomSocketMessage.PrinoTroSend -> "fe_battle_invite_send"
                is RoomSocketMessage.PrinoTroCancel -> "fe_battle_invite_cancel"
                is RoomSocketMessage.BattleJoin -> "fe_battle_join"
                is RoomSocketMessage.BattleEnd -> "fe_end_battle"
                is RoomSocketMessage.BattleMatchCancel -> "fe_battle_match_cancel"
                is RoomSocketMessage.BattleCancelPending -> "fe_battle_cancel_pending"
                is RoomSocketMessage.BattleMatchStart -> "fe_battle_match_start"
                is RoomSocketMessage.BattleCancelPunishment -> "fe_battle_punishment_end"

                is RoomSocketMessage.GameMatchStart -> "fe_game_match_start"
                is RoomSocketMessage.GameMatchCancel -> "fe_game_match_cancel"
                is RoomSocketMessage.GameRoomCreate,
                is RoomSocketMessage.PublicGameRoomCreate -> "fe_game_room_create"
                is RoomSocketMessage.GameStartPrivate -> "fe_game_start_private"
                is RoomSocketMessage.GameRematchDecline -> "fe_game_rematch_decline"
                is RoomSocketMessage.GameRematchAccept -> "fe_game_rematch_accept"
                is RoomSocketMessage.GameRematchCancel -> "fe_game_rematch_cancel"
                is RoomSocketMessage.GameRematchSendInvite -> "fe_game_rematch_send_invite"
                is RoomSocketMessage.GameJoinPrivate -> "fe_game_join_private"
                is RoomSocketMessage.GameJoinRandom -> "fe_game_direct_join_random"
                is RoomSocketMessage.GameJoinPublic -> "fe_game_join_public"
                is RoomSocketMessage.GameWaitListExitPublic -> "fe_game_waitlist_exit"
                is RoomSocketMessage.GameQuitPublic -> "fe_game_quit_public"
                is RoomSocketMessage.GameApproveJoinRequest -> "fe_game_approve_join_request"
                is RoomSocketMessage.GameSendReady -> "fe_game_send_ready"
                is RoomSocketMessage.GameRacingStart -> "fe_room_racing_start"
                is RoomSocketMessage.GameRacingPreparing -> "fe_room_racing_prepare"
                is RoomSocketMessage.GameLobbySubscribe -> "fe_game_lobby_subscribe"
            },
            gson.toJson(request)
        )
    }
}
