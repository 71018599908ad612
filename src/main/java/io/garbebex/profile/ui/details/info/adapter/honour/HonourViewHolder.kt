package io.garbebex.profile.ui.details.info.adapter.honour

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.battle.viewmodel.BattleMemberWrapper

/**
 * The profile info page's honour section row (view type 0): a holder over the section's view that
 * keeps the page's presenter.
 */
class HonourViewHolder(
    val presenter: BattleMemberWrapper,
    view: View,
) : RecyclerView.ViewHolder(view)
