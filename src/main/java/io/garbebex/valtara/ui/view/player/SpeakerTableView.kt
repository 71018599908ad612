/*
 * Hosts up to four participant video cells in a ConstraintLayout and arranges them in a grid based
 * on how many there are. bindParticipant and removeParticipant add or drop a cell keyed by userId,
 * then call relayout, which rebuilds the constraints and animates the change. The video and audio
 * flags are kept in fields so that cells bound later receive the same values through bindSpeaker.
 * The order of participantViews decides grid position, and the local participant is inserted at
 * the front.
 */
package io.garbebex.valtara.ui.view.player

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.databinding3.ParticipantItemBinding
import app.databinding3.ParticipantVideoBinding
import app.dispatch3.RoomViewBindings
import io.garbebex.valtara.R
import io.garbebex.valtara.component.live.engine.RtcCloudVideoView
import io.garbebex.valtara.domain.entity.ChatParticipant

class SpeakerTableView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Ordered cells: index 0 takes the top or full position in relayout, and the remaining order
     * maps to grid slots left to right, top to bottom.
     */
    internal val participantViews: MutableList<Pair<ChatParticipant, ParticipantVideoBinding>> =
        mutableListOf()

    private val inflater = LayoutInflater.from(context)

    private var videoVisible = true
    private var audioVisible = true

    /**
     * The id is read once at construction, so the constraints target whatever id this view had at
     * that time.
     */
    private val parentId = id


    fun relayout() {
        val n = participantViews.size
        val binds = participantViews.map { it.second }
        // Constrain each speaker view to its cell of the grid
        val constraintSet = ConstraintSet()
        // One cell fills the table, two stack vertically, three put the first across the top and
        // the other two side by side below, and four form a 2x2 grid. Counts above four return
        // without touching any constraints, so cells beyond the fourth get no grid constraints
        // from here.
        when (n) {
            0 -> return
            1 -> {
                val speaker = binds[0]
                constraintSet.clone(constraintSet)
                val view = speaker.root
                constraintSet.connect(view.id, ConstraintSet.START, parentId, ConstraintSet.START)
                constraintSet.connect(view.id, ConstraintSet.TOP, parentId, ConstraintSet.TOP)
                constraintSet.connect(view.id, ConstraintSet.END, parentId, ConstraintSet.END)
                constraintSet.connect(view.id, ConstraintSet.BOTTOM, parentId, ConstraintSet.BOTTOM)
                // A lone cell keeps its info bar at the top but invisible, so the bar still takes
                // its space.
                setInfoLayout(speaker.cntMemberInfo, true, false)
            }
            2 -> {
                val speaker1 = binds[0]
                val speaker2 = binds[1]
                constraintSet.clone(constraintSet)
                val view1 = speaker1.root
                val view2 = speaker2.root
                constraintSet.connect(view1.id, ConstraintSet.START, parentId, ConstraintSet.START)
                constraintSet.connect(view1.id, ConstraintSet.TOP, parentId, ConstraintSet.TOP)
                constraintSet.connect(view1.id, ConstraintSet.END, parentId, ConstraintSet.END)
                constraintSet.connect(view1.id, ConstraintSet.BOTTOM, view2.id, ConstraintSet.TOP)
                constraintSet.connect(view2.id, ConstraintSet.START, parentId, ConstraintSet.START)
                constraintSet.connect(view2.id, ConstraintSet.TOP, view1.id, ConstraintSet.BOTTOM)
                constraintSet.connect(view2.id, ConstraintSet.END, parentId, ConstraintSet.END)
                constraintSet.connect(view2.id, ConstraintSet.BOTTOM, parentId, ConstraintSet.BOTTOM)
                // Info bars sit on the edge facing the middle of the table: the upper cell's bar
                // at its bottom, the lower cell's bar at its top.
                setInfoLayout(speaker1.cntMemberInfo, false, true)
                setInfoLayout(speaker2.cntMemberInfo, true, true)
            }
            3 -> {
                val speaker1 = binds[0]
                val speaker2 = binds[1]
                val speaker3 = binds[2]
                constraintSet.clone(constraintSet)
                val view1 = speaker1.root
                val view2 = speaker2.root
                val view3 = speaker3.root
                constraintSet.connect(view1.id, ConstraintSet.START, parentId, ConstraintSet.START)
                constraintSet.connect(view1.id, ConstraintSet.TOP, parentId, ConstraintSet.TOP)
                constraintSet.connect(view1.id, ConstraintSet.END, parentId, ConstraintSet.END)
                constraintSet.connect(view1.id, ConstraintSet.BOTTOM, view2.id, ConstraintSet.TOP)
                constraintSet.connect(view2.id, ConstraintSet.START, parentId, ConstraintSet.START)
                constraintSet.connect(view2.id, ConstraintSet.TOP, view1.id, ConstraintSet.BOTTOM)
                constraintSet.connect(view2.id, ConstraintSet.END, view3.id, ConstraintSet.START)
                constraintSet.connect(view2.id, ConstraintSet.BOTTOM, parentId, ConstraintSet.BOTTOM)
                constraintSet.connect(view3.id, ConstraintSet.START, view2.id, ConstraintSet.END)
                constraintSet.connect(view3.id, ConstraintSet.TOP, view1.id, ConstraintSet.BOTTOM)
                constraintSet.connect(view3.id, ConstraintSet.END, parentId, ConstraintSet.END)
                constraintSet.connect(view3.id, ConstraintSet.BOTTOM, parentId, ConstraintSet.BOTTOM)
                setInfoLayout(speaker1.cntMemberInfo, false, true)
                setInfoLayout(speaker2.cntMemberInfo, true, true)
                setInfoLayout(speaker3.cntMemberInfo, true, true)
            }
            4 -> {
                val speaker1 = binds[0]
                val speaker2 = binds[1]
                val speaker3 = binds[2]
                val speaker4 = binds[3]
                constraintSet.clone(constraintSet)
                val view1 = speaker1.root
                val view2 = speaker2.root
                val view3 = speaker3.root
                val view4 = speaker4.root
                constraintSet.connect(view1.id, ConstraintSet.START, parentId, ConstraintSet.START)
                constraintSet.connect(view1.id, ConstraintSet.TOP, parentId, ConstraintSet.TOP)
                constraintSet.connect(view1.id, ConstraintSet.END, view2.id, ConstraintSet.START)
                constraintSet.connect(view1.id, ConstraintSet.BOTTOM, view3.id, ConstraintSet.TOP)
                constraintSet.connect(view2.id, ConstraintSet.START, view1.id, ConstraintSet.END)
                constraintSet.connect(view2.id, ConstraintSet.TOP, parentId, ConstraintSet.TOP)
                constraintSet.connect(view2.id, ConstraintSet.END, parentId, ConstraintSet.END)
                constraintSet.connect(view2.id, ConstraintSet.BOTTOM, view3.id, ConstraintSet.TOP)
                constraintSet.connect(view3.id, ConstraintSet.START, parentId, ConstraintSet.START)
                constraintSet.connect(view3.id, ConstraintSet.TOP, view1.id, ConstraintSet.BOTTOM)
                constraintSet.connect(view3.id, ConstraintSet.END, view4.id, ConstraintSet.START)
                constraintSet.connect(view3.id, ConstraintSet.BOTTOM, parentId, ConstraintSet.BOTTOM)
                constraintSet.connect(view4.id, ConstraintSet.START, view3.id, ConstraintSet.END)
                constraintSet.connect(view4.id, ConstraintSet.TOP, view1.id, ConstraintSet.BOTTOM)
                constraintSet.connect(view4.id, ConstraintSet.END, parentId, ConstraintSet.END)
                constraintSet.connect(view4.id, ConstraintSet.BOTTOM, parentId, ConstraintSet.BOTTOM)
                // Top-row cells put their info at the bottom and bottom-row cells put theirs at
                // the top, as in the two-cell case.
                setInfoLayout(speaker1.cntMemberInfo, false, true)
                setInfoLayout(speaker2.cntMemberInfo, false, true)
                setInfoLayout(speaker3.cntMemberInfo, true, true)
                setInfoLayout(speaker4.cntMemberInfo, true, true)
            }
            else -> return
        }
        val time = 400L
        val autoTransition = AutoTransition()
        autoTransition.duration = time
        autoTransition.interpolator = AccelerateDecelerateInterpolator()
        // This must run before applyTo so the transition captures the old bounds and animates to
        // the new constraints over 400 ms.
        TransitionManager.beginDelayedTransition(this, autoTransition)
        // Apply the constraints
        constraintSet.applyTo(this)
    }

    /**
     * Returns the live mutable list typed as a read-only List, so callers see later changes.
     */
    fun getParticipants(): List<Pair<ChatParticipant, ParticipantVideoBinding>> = participantViews

    fun setVideoVisible(visible: Boolean) {
        videoVisible = visible
        getParticipants().forEach {
            // The flag goes into each existing cell's muted variable unchanged.
            it.second.muted = videoVisible
        }
    }

    fun setAudioVisible(visible: Boolean) {
        audioVisible = visible
        getParticipants().forEach {
            // The flag is likewise copied unchanged into each cell's speaking variable.
            it.second.speaking = audioVisible
        }
    }


    fun bindSpeaker(participant: ChatParticipant, bind: ParticipantVideoBinding) {
        // The cast is needed to set participant, and it throws ClassCastException if the binding
        // is not a ParticipantItemBinding.
        val binder = bind as ParticipantItemBinding
        binder.participant = participant
        bind.muted = videoVisible
        bind.speaking = audioVisible
        // The overlay image depends on the table's current shape, so a cell bound before the first
        // layout gets the non-square image.
        RoomViewBindings.loadImageUrl(bind.pausedOverlay, getStreamPausedOverlayUrl())
    }

    /** A cell whose participant has no user yet (not joined), or null when every cell is taken. */
    fun getEmptyPair(): Pair<ChatParticipant, ParticipantVideoBinding>? =
        participantViews.firstOrNull { it.first.userId.isEmpty() }

    /**
     * Binds [participant] to its cell, adding a cell (view_live_participant) when the participant has none, and
     * returns the cell's video view for the participant's stream. [isMyself] marks the local cell, which is kept first.
     */
    fun bindParticipant(participant: ChatParticipant, isMyself: Boolean): RtcCloudVideoView {
        // Lookup is by userId. When a cell is found, the pair keeps its earlier ChatParticipant
        // while the binding gets the new one.
        val entry = participantViews.find { it.first.userId == participant.userId } ?: run {
            val bind = DataBindingUtil.inflate<ParticipantVideoBinding>(inflater, R.layout.view_live_participant, this, false)
            // A unique id is needed because ConstraintSet connects views by id.
            bind.root.id = View.generateViewId()
            addView(bind.root)
            val added = Pair(participant, bind)
            // The local cell goes to index 0 so relayout gives it the first slot.
            if (isMyself) participantViews.add(0, added) else participantViews.add(added)
            // This runs before bindSpeaker, so the new cell is placed while its binding still has
            // no participant.
            relayout()
            added
        }
        bindSpeaker(participant, entry.second)
        return entry.second.videoView
    }

    /** Takes [participant]'s cell out of the table and lays out the rest. */
    fun removeParticipant(participant: ChatParticipant) {
        val entry = participantViews.find { it.first.userId == participant.userId } ?: return
        participantViews.remove(entry)
        // Both the list entry and the child view are dropped before relayout, so the grid is
        // rebuilt for the remaining count; with no cells left, relayout does nothing.
        removeView(entry.second.root)
        relayout()
    }

    fun getVideoView(participant: ChatParticipant): RtcCloudVideoView? {
        // Null when no cell has this participant's userId.
        return participantViews.find { it.first.userId == participant.userId }?.second?.videoView
    }

    companion object {

        @JvmStatic
        fun setInfoLayout(layout: RelativeLayout, top: Boolean, visible: Boolean) {
            val params = layout.layoutParams as RelativeLayout.LayoutParams
            if (top) {
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            } else {
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                params.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
            }
            // Reassigning the params makes the layout pick up the changed rules.
            layout.layoutParams = params
            // INVISIBLE rather than GONE keeps the bar's space in the cell.
            layout.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun getStreamPausedOverlayUrl(): String {
        // A landscape table gets the square image; a portrait or square table, including an
        // unmeasured 0x0 view, gets the other image.
        return if (width > height) {
            "https://media.cdn.example/uploads/live-rooms/1661305775261-video_paused_square.png"
        } else "https://media.cdn.example/uploads/live-rooms/1661305643307-video_paused.png"

    }
}
