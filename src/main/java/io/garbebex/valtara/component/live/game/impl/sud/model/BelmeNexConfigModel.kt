package io.garbebex.valtara.component.live.game.impl.sud.model

/**
 * The app's reply when the game asks for its configuration: the game mode and, for each built-in
 * control of the game, whether it is hidden.
 */
class BelmeNexConfigModel {
    var gameMode: Int = 0
    val ui: Ui = Ui()

    class Ui {
        val lobby_setting_btn = Element()
        val lobby_help_btn = Element()
        val level = Element()
        val lobby_players = Element()
        val ready_btn = Element()
        val share_btn = Element()
        val start_btn = Element()
        val lobby_game_setting = Element()
        val game_setting_select_pnl = Element()
        val game_settle_again_btn = Element()
        val game_players = Element()
        val game_managed_image = Element()
        val cancel_join_btn = Element()
        val game_mvp = Element()
        val gameSettle = Element()
        val ping = Element()
        val game_table_image = Element()
        val version = Element()
        val umo_icon = Element()
        val nft_avatar = Element()
        val game_setting_btn = Element()
        val game_selected_tips = Element()
        val game_bg = Element()
        val game_opening = Element()
        val logo = Element()
        val join_btn = Element()
        val game_help_btn = Element()
    }

    class Element {
        var hide: Boolean = false
    }
}
