package io.garbebex.valtara.ui.audio.quiz.main.fee

import androidx.fragment.app.DialogFragment

/**
 * The quiz entry-fee dialog. DependencyLambda kind 4 resolves its view model (app.lanmero's
 * RoomViewModel) with this dialog's creation extras and Koin scope; its binding (LanmeRoBinding)
 * picks the message, the positive button's text and the negative button by [LanmeRoDialogType].
 */
class LanmeRoInfoDialog : DialogFragment() {

    /**
     * Joining the quiz for its fee, or a balance too low for it (which adds the add-more button
     * text and the negative button).
     */
    enum class LanmeRoDialogType {
        JOIN,
        INSUFFICIENT_BALANCE,
    }
}
