package io.garbebex.valtara.ui.dialogs.reward

import androidx.fragment.app.DialogFragment

/**
 * The lucky-gift reward dialog, opened with OpenLuckyGiftRewardDialogDirections (its argument is
 * the reward, read through LuckyGiftRewardDialogArgs). Its close button dismisses it through
 * ClickHandler 18.
 */
class LuckyGiftRewardDialog : DialogFragment()
