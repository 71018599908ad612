/*
 * Builds one static lookup table from layout tag strings of the form "layout/<name>_0" to integer
 * layout resource ids, so code that holds such a tag can find the layout it names. The table is
 * filled once, in a static initializer. First, 194 HashCombiner.putPair calls each hand the map
 * two id/tag pairs written as integer literals. Then six direct put calls follow, taking their ids
 * from R.layout constants. There is no other state: the table is reached only through the public
 * static field, and nothing in this class reads it back, so all lookup handling lives with the
 * callers.
 */
package app.args;

import java.util.HashMap;
import util.HashCombiner;

/**
 * Declared abstract and holding only static members, so it is never created with new; the class
 * exists to own layoutTags. The constructor argument 388 equals the number of tags named across
 * the putPair calls. HashMap rounds that capacity up to a 512-slot table, whose resize threshold
 * at the default 0.75 load factor is 384 entries.
 */
public abstract class LayoutTagMap {
   // Layout tag to layout resource id, registered two entries per call.
   public static final HashMap layoutTags = new HashMap<>(388);

   static {
      // The JVM runs this static block once, when the class is first initialized, so all
      // registrations finish before code outside the class can read layoutTags through it. Each
      // putPair call lists its arguments as id, map, tag, id, tag: here 2131558438 belongs with
      // "layout/activity_game_match_error_0" and 2131558440 with
      // "layout/activity_home_live_rooms_0". The first id comes before the map rather than next to
      // its tag, so copy that exact order when adding a call.
      HashCombiner.putPair(2131558438, layoutTags, "layout/activity_game_match_error_0", 2131558440, "layout/activity_home_live_rooms_0");
      // The two ids in one call need not be consecutive: the call above pairs 2131558438 with
      // 2131558440, skipping 2131558439, while this one pairs 2131558442 and 2131558443. Each call
      // simply takes the next two tags in id order, not ids chosen to sit together.
      HashCombiner.putPair(2131558442, layoutTags, "layout/activity_paid_dm_0", 2131558443, "layout/activity_paid_dm_history_0");
      HashCombiner.putPair(2131558444, layoutTags, "layout/activity_paid_dm_history_astro_0", 2131558445, "layout/activity_paid_dm_session_history_0");
      HashCombiner.putPair(2131558449, layoutTags, "layout/activity_private_call_0", 2131558450, "layout/activity_private_call_full_notification_0");
      HashCombiner.putPair(2131558451, layoutTags, "layout/activity_private_call_full_notification_astro_0", 2131558452, "layout/activity_private_call_session_details_0");
      HashCombiner.putPair(2131558455, layoutTags, "layout/activity_room_logs_0", 2131558456, "layout/activity_rooms_0");
      // A call can cross from one tag prefix to another: the last activity tag, at 2131558460,
      // shares this call with "layout/boost_option_item_0" at 2131558474, a gap of 14. Calls are
      // grouped by position in the id sequence, not by tag kind.
      HashCombiner.putPair(2131558460, layoutTags, "layout/activity_start_game_0", 2131558474, "layout/boost_option_item_0");
      // Dialog tags begin here. Across the whole list the literal ids keep rising, from 2131558438
      // in the first call to 2131559178 in the last. The tags fall into broad prefix blocks in
      // that same order (activity, dialog, fragment, item, layout, view), with a few stragglers
      // such as "layout/boost_option_item_0".
      HashCombiner.putPair(2131558507, layoutTags, "layout/dailog_imaged_confirmation_0", 2131558523, "layout/dialog_alert_notification_0");
      HashCombiner.putPair(2131558526, layoutTags, "layout/dialog_astro_delete_profiles_0", 2131558527, "layout/dialog_astro_picker_0");
      HashCombiner.putPair(2131558528, layoutTags, "layout/dialog_astro_selection_profiles_0", 2131558529, "layout/dialog_audio_room_add_to_seat_0");
      HashCombiner.putPair(2131558530, layoutTags, "layout/dialog_audio_room_boost_position_0", 2131558531, "layout/dialog_audio_room_invite_0");
      HashCombiner.putPair(2131558532, layoutTags, "layout/dialog_audio_room_more_actions_0", 2131558533, "layout/dialog_battle_confirmation_0");
      HashCombiner.putPair(2131558534, layoutTags, "layout/dialog_battle_initiation_0", 2131558535, "layout/dialog_battle_invite_members_0");
      HashCombiner.putPair(2131558536, layoutTags, "layout/dialog_battle_invite_received_0", 2131558537, "layout/dialog_battle_invite_sent_0");
      HashCombiner.putPair(2131558538, layoutTags, "layout/dialog_battle_match_0", 2131558539, "layout/dialog_battle_result_0");
      // Tags act as exact HashMap keys, matched by hashCode and then String.equals, so
      // "layout/dialog_garbebex_game_0" is found only by that precise string. Any difference in
      // case, spelling, prefix or the trailing "_0" gives a miss.
      HashCombiner.putPair(2131558540, layoutTags, "layout/dialog_chat_actions_0", 2131558541, "layout/dialog_garbebex_game_0");
      HashCombiner.putPair(2131558542, layoutTags, "layout/dialog_claim_gari_gift_0", 2131558543, "layout/dialog_close_confirmation_0");
      HashCombiner.putPair(2131558544, layoutTags, "layout/dialog_confirmation_0", 2131558545, "layout/dialog_create_poll_0");
      HashCombiner.putPair(2131558546, layoutTags, "layout/dialog_create_room_0", 2131558549, "layout/dialog_dm_session_info_0");
      HashCombiner.putPair(2131558550, layoutTags, "layout/dialog_edit_announcement_0", 2131558551, "layout/dialog_exit_waitlist_0");
      HashCombiner.putPair(2131558552, layoutTags, "layout/dialog_game_camera_permission_0", 2131558553, "layout/dialog_game_canceled_0");
      HashCombiner.putPair(2131558554, layoutTags, "layout/dialog_game_info_0", 2131558555, "layout/dialog_game_insufficient_diamonds_0");
      HashCombiner.putPair(2131558556, layoutTags, "layout/dialog_game_join_confirmation_0", 2131558557, "layout/dialog_game_leaderboard_2_players_0");
      HashCombiner.putPair(2131558558, layoutTags, "layout/dialog_game_options_0", 2131558559, "layout/dialog_game_public_options_0");
      HashCombiner.putPair(2131558560, layoutTags, "layout/dialog_game_selection_0", 2131558561, "layout/dialog_game_waitlist_0");
      // Ids can also skip between calls: the previous call ends at 2131558561 and this one starts
      // at 2131558564, so no literal here carries 2131558562 or 2131558563.
      HashCombiner.putPair(2131558564, layoutTags, "layout/dialog_gift_not_enough_diamonds_0", 2131558565, "layout/dialog_gifts_shimmer_0");
      HashCombiner.putPair(2131558566, layoutTags, "layout/dialog_global_block_notification_0", 2131558567, "layout/dialog_home_feed_filter_0");
      HashCombiner.putPair(2131558568, layoutTags, "layout/dialog_invited_you_0", 2131558570, "layout/dialog_live_alert_0");
      HashCombiner.putPair(2131558571, layoutTags, "layout/dialog_live_closure_room_camera_off_0", 2131558572, "layout/dialog_live_room_camera_off_0");
      HashCombiner.putPair(2131558573, layoutTags, "layout/dialog_live_room_member_details_0", 2131558575, "layout/dialog_live_room_resume_0");
      HashCombiner.putPair(2131558576, layoutTags, "layout/dialog_live_waitlist_0", 2131558577, "layout/dialog_member_actions_0");
      HashCombiner.putPair(2131558578, layoutTags, "layout/dialog_more_rooms_0", 2131558579, "layout/dialog_paid_dm_attachments_0");
      HashCombiner.putPair(2131558580, layoutTags, "layout/dialog_paid_dm_low_diamonds_0", 2131558582, "layout/dialog_pip_permission_0");
      HashCombiner.putPair(2131558583, layoutTags, "layout/dialog_plan_picker_0", 2131558584, "layout/dialog_poll_answered_0");
      HashCombiner.putPair(2131558585, layoutTags, "layout/dialog_poll_cancelled_0", 2131558586, "layout/dialog_poll_created_0");
      HashCombiner.putPair(2131558587, layoutTags, "layout/dialog_poll_ended_0", 2131558588, "layout/dialog_poll_intro_0");
      HashCombiner.putPair(2131558589, layoutTags, "layout/dialog_poll_leaderboard_0", 2131558590, "layout/dialog_poll_status_0");
      HashCombiner.putPair(2131558591, layoutTags, "layout/dialog_poll_you_are_king_0", 2131558592, "layout/dialog_progress_0");
      HashCombiner.putPair(2131558593, layoutTags, "layout/dialog_public_game_create_0", 2131558594, "layout/dialog_quick_gift_ad_load_failed_0");
      // Gaps occur inside a call too: 2131558595 and 2131558599 differ by 4, so the three ids
      // between them have no literal entry.
      HashCombiner.putPair(2131558595, layoutTags, "layout/dialog_quiz_activate_wallet_0", 2131558599, "layout/dialog_restriction_comments_0");
      HashCombiner.putPair(2131558600, layoutTags, "layout/dialog_reward_lucky_gift_0", 2131558601, "layout/dialog_room_astro_exit_call_0");
      HashCombiner.putPair(2131558602, layoutTags, "layout/dialog_room_connected_0", 2131558603, "layout/dialog_room_diamond_store_0");
      HashCombiner.putPair(2131558604, layoutTags, "layout/dialog_room_diamond_store_shimmer_0", 2131558605, "layout/dialog_room_error_0");
      HashCombiner.putPair(2131558606, layoutTags, "layout/dialog_room_exit_call_0", 2131558607, "layout/dialog_room_exit_dm_0");
      HashCombiner.putPair(2131558608, layoutTags, "layout/dialog_room_gift_amount_picker_0", 2131558609, "layout/dialog_room_gift_center_0");
      HashCombiner.putPair(2131558610, layoutTags, "layout/dialog_room_insufficient_diamonds_0", 2131558611, "layout/dialog_room_leaderboard_0");
      HashCombiner.putPair(2131558612, layoutTags, "layout/dialog_room_low_diamonds_0", 2131558613, "layout/dialog_room_member_picker_0");
      HashCombiner.putPair(2131558614, layoutTags, "layout/dialog_room_members_admin_0", 2131558615, "layout/dialog_room_members_admin_tab_0");
      HashCombiner.putPair(2131558616, layoutTags, "layout/dialog_room_members_audience_0", 2131558617, "layout/dialog_room_members_shimmer_0");
      HashCombiner.putPair(2131558618, layoutTags, "layout/dialog_room_one_click_gifts_confirmation_0", 2131558619, "layout/dialog_room_options_0");
      HashCombiner.putPair(2131558620, layoutTags, "layout/dialog_room_report_success_0", 2131558621, "layout/dialog_room_rupee_store_0");
      HashCombiner.putPair(2131558622, layoutTags, "layout/dialog_room_share_0", 2131558623, "layout/dialog_room_store_0");
      HashCombiner.putPair(2131558624, layoutTags, "layout/dialog_room_store_avatar_preview_0", 2131558625, "layout/dialog_room_store_bubble_preview_0");
      HashCombiner.putPair(2131558626, layoutTags, "layout/dialog_room_store_entrance_preview_0", 2131558627, "layout/dialog_room_store_game_preview_0");
      HashCombiner.putPair(2131558628, layoutTags, "layout/dialog_room_store_ribbon_preview_0", 2131558629, "layout/dialog_room_store_success_0");
      HashCombiner.putPair(2131558630, layoutTags, "layout/dialog_room_store_tag_preview_0", 2131558631, "layout/dialog_room_store_theme_preview_0");
      HashCombiner.putPair(2131558632, layoutTags, "layout/dialog_room_success_diamond_purchased_0", 2131558633, "layout/dialog_seat_actions_0");
      HashCombiner.putPair(2131558634, layoutTags, "layout/dialog_send_more_gifts_0", 2131558635, "layout/dialog_user_not_active_0");
      HashCombiner.putPair(2131558636, layoutTags, "layout/dialog_users_list_shimmer_0", 2131558637, "layout/dialog_video_room_block_confirmation_0");
      HashCombiner.putPair(2131558638, layoutTags, "layout/dialog_video_room_creator_validation_0", 2131558639, "layout/dialog_video_room_invite_0");
      HashCombiner.putPair(2131558640, layoutTags, "layout/dialog_video_room_join_live_0", 2131558641, "layout/dialog_video_room_join_request_live_0");
      HashCombiner.putPair(2131558642, layoutTags, "layout/dialog_video_room_leave_0", 2131558643, "layout/dialog_video_room_members_0");
      HashCombiner.putPair(2131558644, layoutTags, "layout/dialog_video_room_messages_0", 2131558645, "layout/dialog_video_room_restriction_0");
      HashCombiner.putPair(2131558646, layoutTags, "layout/dialog_video_room_settings_0", 2131558647, "layout/dialog_waitlist_admin_0");
      HashCombiner.putPair(2131558648, layoutTags, "layout/dialog_waitlist_admin_tab_0", 2131558649, "layout/dialog_waitlist_audience_0");
      HashCombiner.putPair(2131558650, layoutTags, "layout/dialog_waitlist_no_free_seats_0", 2131558651, "layout/dm_dialog_gifts_0");
      // Fragment tags start here. The call before ended at 2131558651 and this one opens at
      // 2131558658, a jump of 7. Inside this same call there is a further jump of 4 to 2131558662.
      HashCombiner.putPair(2131558658, layoutTags, "layout/fragment_astro_info_profile_0", 2131558662, "layout/fragment_audio_room_0");
      HashCombiner.putPair(2131558663, layoutTags, "layout/fragment_audio_room_preview_0", 2131558664, "layout/fragment_cylara_home_shimmer_0");
      HashCombiner.putPair(2131558665, layoutTags, "layout/fragment_call_chooser_0", 2131558666, "layout/fragment_category_0");
      HashCombiner.putPair(2131558667, layoutTags, "layout/fragment_chat_category_0", 2131558674, "layout/fragment_game_info_content_0");
      HashCombiner.putPair(2131558675, layoutTags, "layout/fragment_game_matching_0", 2131558676, "layout/fragment_game_options_0");
      HashCombiner.putPair(2131558677, layoutTags, "layout/fragment_game_result_2_players_0", 2131558678, "layout/fragment_game_result_many_players_0");
      HashCombiner.putPair(2131558679, layoutTags, "layout/fragment_game_result_rematch_0", 2131558680, "layout/fragment_game_room_0");
      HashCombiner.putPair(2131558681, layoutTags, "layout/fragment_game_waitlist_content_0", 2131558682, "layout/fragment_home_audio_0");
      HashCombiner.putPair(2131558683, layoutTags, "layout/fragment_home_audio_category_0", 2131558684, "layout/fragment_home_game_zone_0");
      HashCombiner.putPair(2131558685, layoutTags, "layout/fragment_home_games_0", 2131558686, "layout/fragment_home_live_0");
      HashCombiner.putPair(2131558687, layoutTags, "layout/fragment_home_live_category_0", 2131558688, "layout/fragment_home_paid_chat_0");
      HashCombiner.putPair(2131558689, layoutTags, "layout/fragment_home_private_call_0", 2131558690, "layout/fragment_live_0");
      HashCombiner.putPair(2131558691, layoutTags, "layout/fragment_live_host_0", 2131558692, "layout/fragment_live_room_alert_0");
      HashCombiner.putPair(2131558693, layoutTags, "layout/fragment_live_room_ended_0", 2131558694, "layout/fragment_live_room_force_update_0");
      HashCombiner.putPair(2131558695, layoutTags, "layout/fragment_live_room_panda_error_0", 2131558696, "layout/fragment_live_room_preview_0");
      HashCombiner.putPair(2131558697, layoutTags, "layout/fragment_live_room_preview_ambient_0", 2131558698, "layout/fragment_live_room_preview_player_0");
      HashCombiner.putPair(2131558699, layoutTags, "layout/fragment_member_list_0", 2131558701, "layout/fragment_music_widget_0");
      HashCombiner.putPair(2131558703, layoutTags, "layout/fragment_paid_dm_0", 2131558706, "layout/fragment_playlist_0");
      HashCombiner.putPair(2131558710, layoutTags, "layout/fragment_private_call_0", 2131558711, "layout/fragment_private_call_category_0");
      HashCombiner.putPair(2131558712, layoutTags, "layout/fragment_private_game_join_0", 2131558716, "layout/fragment_public_game_join_0");
      HashCombiner.putPair(2131558717, layoutTags, "layout/fragment_quiz_audio_0", 2131558718, "layout/fragment_quiz_category_0");
      HashCombiner.putPair(2131558719, layoutTags, "layout/fragment_quiz_category_shimmer_0", 2131558720, "layout/fragment_quiz_host_0");
      HashCombiner.putPair(2131558721, layoutTags, "layout/fragment_quiz_init_0", 2131558722, "layout/fragment_quiz_leaderboard_0");
      HashCombiner.putPair(2131558723, layoutTags, "layout/fragment_quiz_master_question_0", 2131558724, "layout/fragment_quiz_onboarding_0");
      HashCombiner.putPair(2131558725, layoutTags, "layout/fragment_quiz_onboarding_host_0", 2131558726, "layout/fragment_quiz_participant_stub_0");
      HashCombiner.putPair(2131558727, layoutTags, "layout/fragment_quiz_preview_0", 2131558728, "layout/fragment_quiz_question_0");
      HashCombiner.putPair(2131558729, layoutTags, "layout/fragment_quiz_question_result_0", 2131558730, "layout/fragment_quiz_question_summary_0");
      HashCombiner.putPair(2131558731, layoutTags, "layout/fragment_quiz_result_0", 2131558732, "layout/fragment_quiz_rules_0");
      HashCombiner.putPair(2131558733, layoutTags, "layout/fragment_quiz_starting_0", 2131558734, "layout/fragment_quiz_video_0");
      HashCombiner.putPair(2131558737, layoutTags, "layout/fragment_room_beautification_0", 2131558738, "layout/fragment_room_beautification_filter_0");
      HashCombiner.putPair(2131558739, layoutTags, "layout/fragment_room_game_section_0", 2131558740, "layout/fragment_room_gift_list_0");
      HashCombiner.putPair(2131558741, layoutTags, "layout/fragment_room_inactive_0", 2131558742, "layout/fragment_room_menu_0");
      HashCombiner.putPair(2131558743, layoutTags, "layout/fragment_room_rating_success_0", 2131558744, "layout/fragment_room_report_category_0");
      HashCombiner.putPair(2131558745, layoutTags, "layout/fragment_room_report_details_0", 2131558746, "layout/fragment_room_store_0");
      HashCombiner.putPair(2131558747, layoutTags, "layout/fragment_room_store_details_0", 2131558748, "layout/fragment_room_store_main_0");
      HashCombiner.putPair(2131558749, layoutTags, "layout/fragment_room_style_0", 2131558750, "layout/fragment_room_style_main_0");
      // This call closes the fragment block at 2131558756; the next call jumps to 2131558791, a
      // step of 35, where item tags begin.
      HashCombiner.putPair(2131558753, layoutTags, "layout/fragment_top_rooms_shimmer_0", 2131558756, "layout/fragment_video_room_0");
      // Item tags start here and run through 2131558932. That id sits in the first half of a later
      // call, which then moves on to layout tags.
      HashCombiner.putPair(2131558791, layoutTags, "layout/item_add_music_0", 2131558793, "layout/item_astro_delete_profile_0");
      HashCombiner.putPair(2131558794, layoutTags, "layout/item_astro_feed_list_0", 2131558796, "layout/item_astro_picker_0");
      HashCombiner.putPair(2131558797, layoutTags, "layout/item_astro_profile_0", 2131558798, "layout/item_astro_selection_profile_0");
      HashCombiner.putPair(2131558799, layoutTags, "layout/item_audio_announcement_0", 2131558800, "layout/item_audio_intro_message_0");
      HashCombiner.putPair(2131558801, layoutTags, "layout/item_audio_reward_message_0", 2131558802, "layout/item_audio_room_accept_user_0");
      HashCombiner.putPair(2131558803, layoutTags, "layout/item_audio_room_add_to_seat_0", 2131558804, "layout/item_audio_room_chat_changed_0");
      HashCombiner.putPair(2131558805, layoutTags, "layout/item_audio_room_deleted_message_0", 2131558806, "layout/item_audio_room_gift_message_0");
      HashCombiner.putPair(2131558807, layoutTags, "layout/item_audio_room_invite_user_0", 2131558808, "layout/item_audio_room_participant_0");
      HashCombiner.putPair(2131558809, layoutTags, "layout/item_audio_room_progress_0", 2131558810, "layout/item_audio_room_seat_0");
      HashCombiner.putPair(2131558811, layoutTags, "layout/item_audio_room_text_message_0", 2131558812, "layout/item_audio_room_tip_message_0");
      HashCombiner.putPair(2131558813, layoutTags, "layout/item_audio_text_message_0", 2131558814, "layout/item_cylara_0");
      // Order within the list is by id, not by name: "layout/item_cylara_home_shimmer_0" at
      // 2131558815 comes just before "layout/item_battle_invite_0" at 2131558816. Where a new call
      // is placed has no effect on lookups, since HashMap retrieval ignores insertion order.
      HashCombiner.putPair(2131558815, layoutTags, "layout/item_cylara_home_shimmer_0", 2131558816, "layout/item_battle_invite_0");
      HashCombiner.putPair(2131558818, layoutTags, "layout/item_compact_store_currency_rupee_0", 2131558821, "layout/item_dm_message_default_my_0");
      HashCombiner.putPair(2131558822, layoutTags, "layout/item_dm_message_default_opponent_0", 2131558823, "layout/item_dm_message_system_0");
      HashCombiner.putPair(2131558824, layoutTags, "layout/item_dm_session_0", 2131558828, "layout/item_feed_filter_0");
      HashCombiner.putPair(2131558829, layoutTags, "layout/item_feed_filter_option_0", 2131558831, "layout/item_game_0");
      HashCombiner.putPair(2131558832, layoutTags, "layout/item_game_bet_0", 2131558833, "layout/item_game_divider_0");
      HashCombiner.putPair(2131558834, layoutTags, "layout/item_game_info_0", 2131558835, "layout/item_game_message_gift_0");
      HashCombiner.putPair(2131558836, layoutTags, "layout/item_game_message_reward_0", 2131558837, "layout/item_game_message_text_0");
      HashCombiner.putPair(2131558838, layoutTags, "layout/item_game_mode_0", 2131558839, "layout/item_game_player_0");
      HashCombiner.putPair(2131558840, layoutTags, "layout/item_game_room_member_0", 2131558841, "layout/item_game_room_seat_0");
      HashCombiner.putPair(2131558842, layoutTags, "layout/item_game_waitlist_0", 2131558843, "layout/item_gift_amount_picker_0");
      HashCombiner.putPair(2131558844, layoutTags, "layout/item_gift_shimmer_0", 2131558846, "layout/item_live_member_0");
      HashCombiner.putPair(2131558847, layoutTags, "layout/item_live_member_divider_0", 2131558848, "layout/item_live_room_shimmer_0");
      HashCombiner.putPair(2131558849, layoutTags, "layout/item_member_list_0", 2131558850, "layout/item_member_picker_0");
      HashCombiner.putPair(2131558859, layoutTags, "layout/item_paid_dm_session_history_shimmer_0", 2131558860, "layout/item_plan_picker_0");
      HashCombiner.putPair(2131558861, layoutTags, "layout/item_playlist_0", 2131558862, "layout/item_poll_leaderboard_bramevik_0");
      HashCombiner.putPair(2131558863, layoutTags, "layout/item_poll_leaderboard_option_0", 2131558865, "layout/item_private_call_feed_grid_0");
      // Inside this call the id jumps from 2131558866 to 2131558880, so one call can span a gap of
      // 14.
      HashCombiner.putPair(2131558866, layoutTags, "layout/item_private_call_feed_list_0", 2131558880, "layout/item_quiz_leaderboard_0");
      HashCombiner.putPair(2131558881, layoutTags, "layout/item_quiz_master_question_0", 2131558882, "layout/item_quiz_question_0");
      HashCombiner.putPair(2131558883, layoutTags, "layout/item_quiz_result_leaderboard_0", 2131558884, "layout/item_quiz_rules_0");
      HashCombiner.putPair(2131558887, layoutTags, "layout/item_room_0", 2131558888, "layout/item_room_category_0");
      HashCombiner.putPair(2131558889, layoutTags, "layout/item_room_chat_off_message_0", 2131558890, "layout/item_room_diamond_store_banner_0");
      HashCombiner.putPair(2131558891, layoutTags, "layout/item_room_diamond_store_banner_shimmer_0", 2131558892, "layout/item_room_diamond_store_plan_0");
      HashCombiner.putPair(2131558893, layoutTags, "layout/item_room_diamond_store_plan_shimmer_0", 2131558894, "layout/item_room_gift_0");
      HashCombiner.putPair(2131558895, layoutTags, "layout/item_room_gift_message_0", 2131558896, "layout/item_room_intro_message_0");
      HashCombiner.putPair(2131558897, layoutTags, "layout/item_room_member_admin_0", 2131558898, "layout/item_room_member_audience_0");
      HashCombiner.putPair(2131558899, layoutTags, "layout/item_room_member_banned_0", 2131558900, "layout/item_room_members_shimmer_0");
      HashCombiner.putPair(2131558901, layoutTags, "layout/item_room_quick_gift_0", 2131558902, "layout/item_room_quick_gift_nudge_0");
      HashCombiner.putPair(2131558903, layoutTags, "layout/item_room_quiz_0", 2131558904, "layout/item_room_quiz_shimmer_0");
      HashCombiner.putPair(2131558905, layoutTags, "layout/item_room_recommended_0", 2131558906, "layout/item_room_removed_message_0");
      HashCombiner.putPair(2131558907, layoutTags, "layout/item_room_report_category_0", 2131558908, "layout/item_room_reward_message_0");
      HashCombiner.putPair(2131558909, layoutTags, "layout/item_room_ribbon_0", 2131558910, "layout/item_room_store_list_0");
      HashCombiner.putPair(2131558911, layoutTags, "layout/item_room_store_single_0", 2131558912, "layout/item_room_style_0");
      HashCombiner.putPair(2131558913, layoutTags, "layout/item_room_text_message_0", 2131558914, "layout/item_room_tip_message_0");
      HashCombiner.putPair(2131558915, layoutTags, "layout/item_room_welcome_message_0", 2131558916, "layout/item_rooms_banner_0");
      HashCombiner.putPair(2131558917, layoutTags, "layout/item_rooms_banners_holder_0", 2131558918, "layout/item_shimmer_currency_rupee_0");
      HashCombiner.putPair(2131558920, layoutTags, "layout/item_store_plan_0", 2131558923, "layout/item_video_room_gift_received_0");
      HashCombiner.putPair(2131558924, layoutTags, "layout/item_video_room_history_chat_off_message_0", 2131558925, "layout/item_video_room_history_gift_message_0");
      HashCombiner.putPair(2131558926, layoutTags, "layout/item_video_room_history_text_message_0", 2131558927, "layout/item_video_room_history_tip_message_0");
      HashCombiner.putPair(2131558928, layoutTags, "layout/item_video_room_pinned_message_0", 2131558929, "layout/item_video_room_progress_0");
      HashCombiner.putPair(2131558930, layoutTags, "layout/item_video_room_waitlist_0", 2131558931, "layout/item_waitlist_0");
      // This call crosses from item tags to layout tags: "layout/item_waitlist_shimmer_0" at
      // 2131558932 shares it with "layout/layout_astro_info_0" at 2131558935. In that second tag
      // the "layout/" folder prefix and the name's own "layout_" start both appear, and both must
      // be kept for the key to match.
      HashCombiner.putPair(2131558932, layoutTags, "layout/item_waitlist_shimmer_0", 2131558935, "layout/layout_astro_info_0");
      HashCombiner.putPair(2131558938, layoutTags, "layout/layout_call_chooser_shimmer_0", 2131558939, "layout/layout_car_race_countdown_0");
      HashCombiner.putPair(2131558940, layoutTags, "layout/layout_car_race_finish_0", 2131558941, "layout/layout_chat_component_0");
      HashCombiner.putPair(2131558942, layoutTags, "layout/layout_chat_input_component_0", 2131558943, "layout/layout_controls_component_0");
      HashCombiner.putPair(2131558944, layoutTags, "layout/layout_controls_menu_component_0", 2131558946, "layout/layout_creator_component_0");
      HashCombiner.putPair(2131558947, layoutTags, "layout/layout_dm_link_preview_0", 2131558948, "layout/layout_gift_component_0");
      // Overlay tags run through this and the next three calls, covering ids 2131558950 to
      // 2131558957 with no gaps.
      HashCombiner.putPair(2131558950, layoutTags, "layout/layout_overlay_buffer_call_0", 2131558951, "layout/layout_overlay_dm_incoming_call_0");
      HashCombiner.putPair(2131558952, layoutTags, "layout/layout_overlay_dm_outgoing_call_0", 2131558953, "layout/layout_overlay_incoming_astro_0");
      HashCombiner.putPair(2131558954, layoutTags, "layout/layout_overlay_incoming_call_0", 2131558955, "layout/layout_overlay_outgoing_astro_0");
      HashCombiner.putPair(2131558956, layoutTags, "layout/layout_overlay_outgoing_call_0", 2131558957, "layout/layout_overlay_quiz_0");
      // The second id here, 2131559041, sits 83 above the first, 2131558958. That is the widest
      // step inside any one call in the list.
      HashCombiner.putPair(2131558958, layoutTags, "layout/layout_snackbar_info_0", 2131559041, "layout/placeholder_chat_no_internet_0");
      // The two ids in this call are also far apart, 2131559062 and 2131559096, a step of 34. View
      // tags begin with its second entry and run to the end of the pair calls.
      HashCombiner.putPair(2131559062, layoutTags, "layout/quiz_circular_progressbar_0", 2131559096, "layout/view_ad_native_banner_0");
      HashCombiner.putPair(2131559097, layoutTags, "layout/view_astro_call_actions_0", 2131559098, "layout/view_audio_room_actions_panel_0");
      HashCombiner.putPair(2131559099, layoutTags, "layout/view_battle_audience_0", 2131559100, "layout/view_battle_error_0");
      HashCombiner.putPair(2131559101, layoutTags, "layout/view_battle_pairing_0", 2131559102, "layout/view_battle_players_0");
      HashCombiner.putPair(2131559103, layoutTags, "layout/view_battle_preparing_0", 2131559104, "layout/view_battle_progress_0");
      HashCombiner.putPair(2131559105, layoutTags, "layout/view_car_0", 2131559106, "layout/view_car_racing_0");
      // The id jumps from 2131559107 to 2131559112 inside this call. Name order breaks again here,
      // with "layout/view_garbebex_progress_0" before "layout/view_connection_state_0".
      HashCombiner.putPair(2131559107, layoutTags, "layout/view_garbebex_progress_0", 2131559112, "layout/view_connection_state_0");
      HashCombiner.putPair(2131559117, layoutTags, "layout/view_feed_filter_0", 2131559118, "layout/view_game_0");
      HashCombiner.putPair(2131559119, layoutTags, "layout/view_game_last_message_0", 2131559120, "layout/view_game_match_player_0");
      HashCombiner.putPair(2131559121, layoutTags, "layout/view_game_member_result_0", 2131559122, "layout/view_game_messages_compact_0");
      HashCombiner.putPair(2131559123, layoutTags, "layout/view_game_public_player_0", 2131559124, "layout/view_game_room_chat_0");
      HashCombiner.putPair(2131559125, layoutTags, "layout/view_game_scene_0", 2131559126, "layout/view_game_seat_table_0");
      HashCombiner.putPair(2131559127, layoutTags, "layout/view_game_seats_expander_0", 2131559128, "layout/view_game_user_joined_0");
      HashCombiner.putPair(2131559129, layoutTags, "layout/view_game_user_video_0", 2131559130, "layout/view_gifts_dialog_shimmer_0");
      HashCombiner.putPair(2131559131, layoutTags, "layout/view_live_ambient_player_0", 2131559132, "layout/view_live_bottom_options_0");
      HashCombiner.putPair(2131559133, layoutTags, "layout/view_live_nudge_diamonds_offer_0", 2131559134, "layout/view_live_participant_0");
      HashCombiner.putPair(2131559135, layoutTags, "layout/view_live_player_0", 2131559136, "layout/view_live_room_paused_0");
      HashCombiner.putPair(2131559137, layoutTags, "layout/view_live_room_paused_pip_0", 2131559138, "layout/view_live_top_bar_0");
      HashCombiner.putPair(2131559140, layoutTags, "layout/view_member_result_empty_0", 2131559142, "layout/view_nudge_reward_gari_0");
      HashCombiner.putPair(2131559143, layoutTags, "layout/view_paid_dm_message_history_shimmer_0", 2131559144, "layout/view_paid_dm_session_history_shimmer_0");
      HashCombiner.putPair(2131559145, layoutTags, "layout/view_pending_game_0", 2131559146, "layout/view_pip_room_simple_0");
      HashCombiner.putPair(2131559147, layoutTags, "layout/view_poll_0", 2131559148, "layout/view_poll_create_option_0");
      HashCombiner.putPair(2131559149, layoutTags, "layout/view_poll_creator_tip_0", 2131559150, "layout/view_poll_intro_0");
      HashCombiner.putPair(2131559151, layoutTags, "layout/view_poll_option_0", 2131559152, "layout/view_poll_viewer_tip_0");
      // The previous call ended at 2131559152, so ids 2131559153 through 2131559158 are skipped
      // before this call, and 2131559160 is skipped inside it.
      HashCombiner.putPair(2131559159, layoutTags, "layout/view_profile_live_preview_0", 2131559161, "layout/view_quiz_question_symmary_0");
      HashCombiner.putPair(2131559162, layoutTags, "layout/view_quiz_result_winners_0", 2131559163, "layout/view_room_feed_categories_0");
      HashCombiner.putPair(2131559164, layoutTags, "layout/view_room_messages_component_0", 2131559165, "layout/view_room_result_empty_0");
      // This last pair call ends at 2131559178, the highest literal id in the table. Counting it,
      // the 194 putPair calls name 388 tags, the figure passed as the map's initial capacity.
      HashCombiner.putPair(2131559166, layoutTags, "layout/view_room_user_joined_0", 2131559178, "layout/view_video_room_toolbox_0");
      // The six remaining tags are stored with put directly and take their ids from R.layout
      // constants instead of literals, so these values follow the generated resource table. Each
      // literal above stays fixed and has to be edited by hand if its layout's id changes. The
      // name inside a tag matches the field it reads: "layout/image_text_row_0" minus the
      // "layout/" prefix and the "_0" suffix is image_text_row. HashMap.put autoboxes the int to
      // Integer and replaces the value of a tag already present; none of these six tags appears in
      // the pair calls above.
      layoutTags.put("layout/image_text_row_0", io.garbebex.app.R.layout.image_text_row);
      // Because layoutTags is declared as a raw HashMap, the compiler checks neither key nor value
      // types on these puts. Each one passes a String tag and an int id boxed to Integer. A put
      // with other types would still compile and only fail later, in a caller's cast.
      layoutTags.put("layout/activity_game_options_0", io.garbebex.app.R.layout.activity_game_options);
      // The key "layout/dialog_wait_list_0" is distinct from the "layout/dialog_waitlist_..." tags
      // above. One underscore is enough to make a separate entry, since keys match only by full
      // string equality.
      layoutTags.put("layout/dialog_wait_list_0", io.garbebex.app.R.layout.dialog_wait_list);
      // Likewise "layout/controls_menu_0" and the earlier
      // "layout/layout_controls_menu_component_0" are unrelated keys; a lookup with one never
      // returns the other's id.
      layoutTags.put("layout/controls_menu_0", io.garbebex.app.R.layout.controls_menu);
      // The same holds for "layout/live_room_preview_ambient_0" and
      // "layout/fragment_live_room_preview_ambient_0" above: they are separate keys with their own
      // ids.
      layoutTags.put("layout/live_room_preview_ambient_0", io.garbebex.app.R.layout.live_room_preview_ambient);
      // Callers read the table with layoutTags.get(tag). With the raw type this returns Object, so
      // callers cast it to Integer. An unknown tag returns null, which throws NullPointerException
      // if it is unboxed straight to int. This block is the only code in the class that writes to
      // the map.
      layoutTags.put("layout/dialog_live_room_members_0", io.garbebex.app.R.layout.dialog_live_room_members);
   }
}
