package io.garbebex.valtara.ui.poll.widget

/**
 * The poll widget is drawn for its creator or for a viewer.
 */
enum class PollRenderMode {
    Creator,
    Viewer,
}
