/*
 * Supplies, through getItems, a list that pairs each room socket event class with the string name
 * that event carries on the socket. The table is plain data with no lookup of its own, so the
 * matching is done by whatever code consumes ItemsProvider. Adding an event class means adding its
 * pair here, because a class left out gets no name from this provider. Changing a string changes
 * the name paired with that class.
 */
package app.rooms.socket;

import app.connection.ItemsProvider;

import utils.ListUtils;

import io.garbebex.network.socket.rooms.signals.RoomSocketEvent;

import java.util.List;

import kotlin.Pair;

/**
 * Maps each room socket event class to its event name, and is the provider that RoomSocketClient
 * returns for the "garbebex-rooms" channel. Several names do not follow their class names:
 * PinnedMessageReceived is "be_pinned_comment", QuizAssigned is "be_quiz_created",
 * RoomPrinoTroDeclined is "be_battle_invite_rejected", SocketDisconnected is "be_disconnect"
 * and GameStarting is "be_game_start_in_progress". A name therefore cannot be derived from its
 * class, and every pair has to be written out by hand.
 */
public final class RoomSocketEventNames implements ItemsProvider {
    /**
     * Creates a new array of new Pair objects on every call and hands it to ListUtils.listOf, with
     * 75 pairs in the order written. No class and no name appears twice, and every name starts
     * with "be_". More names depart from their classes: RoomBattleEnded is "be_battle_end",
     * YourSeatVacated is "be_seat_vacated", AlertReceived is "be_alert", RoomBattlePendingCanceled
     * is "be_battle_canceled_pending" and GameLobbyUpdate is "be_game_lobby_changed". The
     * GameRacing classes all use "be_room_racing_" names.
     */
    @Override
    public final List getItems() {
        // Spellings differ between pairs and must be copied exactly. "be_battle_invite_cancelled"
        // has two l's, while "be_game_rematch_canceled" and "be_battle_canceled_pending" have one.
        // The wait-list names are "be_waitlist_denied", "be_waitlist_changed" and
        // "be_game_waitlist_changed", even where the class writes WaitList. JalveVan maps to
        // "be_poll_ended", and every RoomPrinoTro class maps to a "be_battle_invite_" name.
        return ListUtils.listOf(new Pair[]{
                new Pair<>(RoomSocketEvent.BanFromRoom.class, "be_ban_from_room"),
                new Pair<>(RoomSocketEvent.BanFromRoomByAdmin.class, "be_ban_from_room_by_admin"),
                new Pair<>(RoomSocketEvent.InviteToSpeak.class, "be_invite_to_speak"),
                new Pair<>(RoomSocketEvent.MemberAttributesChanged.class, "be_member_attributes_changed"),
                new Pair<>(RoomSocketEvent.MemberCountChanged.class, "be_member_count_changed"),
                new Pair<>(RoomSocketEvent.MemberJoined.class, "be_member_joined"),
                new Pair<>(RoomSocketEvent.LiveSessionEnded.class, "be_live_session_ended"),
                new Pair<>(RoomSocketEvent.WaitListDenied.class, "be_waitlist_denied"),
                new Pair<>(RoomSocketEvent.MemberLeft.class, "be_member_left"),
                new Pair<>(RoomSocketEvent.RoomLiked.class, "be_room_liked"),
                new Pair<>(RoomSocketEvent.Mute.class, "be_mute"),
                new Pair<>(RoomSocketEvent.RemoveFromRoom.class, "be_remove_from_room"),
                new Pair<>(RoomSocketEvent.RoleChanged.class, "be_role_changed"),
                new Pair<>(RoomSocketEvent.RoomAttributesChanged.class, "be_room_attributes_changed"),
                new Pair<>(RoomSocketEvent.RoomClosed.class, "be_room_closed"),
                new Pair<>(RoomSocketEvent.RoomMessageReceived.class, "be_room_message_received"),
                new Pair<>(RoomSocketEvent.PinnedMessageReceived.class, "be_pinned_comment"),
                new Pair<>(RoomSocketEvent.RoomMessageRemoved.class, "be_room_message_removed"),
                new Pair<>(RoomSocketEvent.SeatTableChanged.class, "be_seat_table_changed"),
                new Pair<>(RoomSocketEvent.InitQuiz.class, "be_init_quiz"),
                new Pair<>(RoomSocketEvent.StartQuiz.class, "be_start_quiz"),
                new Pair<>(RoomSocketEvent.StartQuestion.class, "be_start_question"),
                new Pair<>(RoomSocketEvent.EndQuestion.class, "be_end_question"),
                new Pair<>(RoomSocketEvent.NextQuestion.class, "be_next_question"),
                new Pair<>(RoomSocketEvent.PlayMedia.class, "be_play_media"),
                new Pair<>(RoomSocketEvent.CompleteQuiz.class, "be_complete_quiz"),
                new Pair<>(RoomSocketEvent.QuizAssigned.class, "be_quiz_created"),
                new Pair<>(RoomSocketEvent.WaitlistChanged.class, "be_waitlist_changed"),
                new Pair<>(RoomSocketEvent.SocketDisconnected.class, "be_disconnect"),
                new Pair<>(RoomSocketEvent.RoomReconnect.class, "be_room_reconnect"),
                new Pair<>(RoomSocketEvent.YourSeatVacated.class, "be_seat_vacated"),
                new Pair<>(RoomSocketEvent.HostSeatVacated.class, "be_host_seat_vacated"),
                new Pair<>(RoomSocketEvent.InactivityStarted.class, "be_inactivity_started"),
                new Pair<>(RoomSocketEvent.PollStarted.class, "be_poll_started"),
                new Pair<>(RoomSocketEvent.JalveVan.class, "be_poll_ended"),
                new Pair<>(RoomSocketEvent.PollMyRankChanged.class, "be_poll_my_rank_changed"),
                new Pair<>(RoomSocketEvent.PollAttributesChanged.class, "be_poll_attributes_changed"),
                new Pair<>(RoomSocketEvent.AlertReceived.class, "be_alert"),
                new Pair<>(RoomSocketEvent.RoomBattleMatchReceived.class, "be_battle_match_received"),
                new Pair<>(RoomSocketEvent.RoomBattlePunishmentEnded.class, "be_battle_punishment_ended"),
                new Pair<>(RoomSocketEvent.RoomBattleMatchRejected.class, "be_battle_match_rejected"),
                new Pair<>(RoomSocketEvent.RoomBattleMatchFailed.class, "be_battle_match_failed"),
                new Pair<>(RoomSocketEvent.RoomBattleAttributesChanged.class, "be_battle_attributes_changed"),
                new Pair<>(RoomSocketEvent.RoomBattleConfigurationChanged.class, "be_battle_configuration_changed"),
                new Pair<>(RoomSocketEvent.RoomPrinoTroReceived.class, "be_battle_invite_received"),
                new Pair<>(RoomSocketEvent.RoomPrinoTroCancelled.class, "be_battle_invite_cancelled"),
                new Pair<>(RoomSocketEvent.RoomPrinoTroDeclined.class, "be_battle_invite_rejected"),
                new Pair<>(RoomSocketEvent.RoomPrinoTroExpired.class, "be_battle_invite_expired"),
                new Pair<>(RoomSocketEvent.RoomBattleStarted.class, "be_battle_started"),
                new Pair<>(RoomSocketEvent.RoomBattlePreparing.class, "be_battle_preparing"),
                new Pair<>(RoomSocketEvent.RoomBattleEnded.class, "be_battle_end"),
                new Pair<>(RoomSocketEvent.RoomBattlePunishmentStarted.class, "be_battle_punishment_started"),
                new Pair<>(RoomSocketEvent.RoomBattlePendingCanceled.class, "be_battle_canceled_pending"),
                new Pair<>(RoomSocketEvent.AltRoomAttributesChanged.class, "be_alt_room_attributes_changed"),
                new Pair<>(RoomSocketEvent.GameMatchChanged.class, "be_game_match_changed"),
                new Pair<>(RoomSocketEvent.GameMatchError.class, "be_game_match_error"),
                new Pair<>(RoomSocketEvent.GameMatchTimeout.class, "be_game_match_timeout"),
                new Pair<>(RoomSocketEvent.GameStartError.class, "be_game_start_error"),
                new Pair<>(RoomSocketEvent.GamePlayerError.class, "be_game_player_error"),
                new Pair<>(RoomSocketEvent.GameEnded.class, "be_game_ended"),
                new Pair<>(RoomSocketEvent.GameStarting.class, "be_game_start_in_progress"),
                new Pair<>(RoomSocketEvent.GameRematchInviteReceived.class, "be_game_rematch_invite_received"),
                new Pair<>(RoomSocketEvent.GameRematchAccepted.class, "be_game_rematch_accepted"),
                new Pair<>(RoomSocketEvent.GameRematchCanceled.class, "be_game_rematch_canceled"),
                new Pair<>(RoomSocketEvent.GameRematchDeclined.class, "be_game_rematch_declined"),
                new Pair<>(RoomSocketEvent.GameRematchTimeout.class, "be_game_rematch_timeout"),
                new Pair<>(RoomSocketEvent.GameChildChanged.class, "be_game_child_changed"),
                new Pair<>(RoomSocketEvent.GamePlayerTableChanged.class, "be_game_player_table_changed"),
                new Pair<>(RoomSocketEvent.GameWaitListChanged.class, "be_game_waitlist_changed"),
                new Pair<>(RoomSocketEvent.GameRacingPrepare.class, "be_room_racing_prepare"),
                new Pair<>(RoomSocketEvent.GameRacingStart.class, "be_room_racing_start"),
                new Pair<>(RoomSocketEvent.GameRacingMove.class, "be_room_racing_move"),
                new Pair<>(RoomSocketEvent.GameRacingEnd.class, "be_room_racing_end"),
                new Pair<>(RoomSocketEvent.GameRacingMyRacerUpdate.class, "be_room_racing_my_racer_update"),
                new Pair<>(RoomSocketEvent.GameLobbyUpdate.class, "be_game_lobby_changed")
        });
    }
}
