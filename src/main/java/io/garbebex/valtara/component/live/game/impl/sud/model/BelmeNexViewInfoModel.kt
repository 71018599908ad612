package io.garbebex.valtara.component.live.game.impl.sud.model

/**
 * The app's reply when the game asks where it may draw: ret_code 0 for success, the size of the
 * game view, and the margins of the game area inside it.
 */
class BelmeNexViewInfoModel {
    var ret_code: Int = 0
    val view_size: ViewSize = ViewSize()
    val view_game_rect: ViewGameRect = ViewGameRect()

    class ViewSize {
        var width: Int = 0
        var height: Int = 0
    }

    class ViewGameRect {
        var left: Int = 0
        var top: Int = 0
        var right: Int = 0
        var bottom: Int = 0
    }
}
