/*
 * Draws a car race: a countdown, a track animation and one RacingParticipantView per participant,
 * kept in a map keyed by userId and placed inside binding.frame. setState drives the phase. An
 * ActiveTimespan starts the countdown, stores its Timing in this view and in progressTracker, and
 * schedules a TaskRunnable on the primary handler. Finished pushes every car to fraction 1.5 and
 * schedules a callback, and Idle removes all cars. setEvent handles ParticipantMoved by syncing
 * the car views and then calling updatePositions, which turns elapsed time and each carPosition
 * into a track fraction.
 */
package io.garbebex.valtara.ui.view.game

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import s5.MultiActionLambda
import app.ui.avatar.FallbackInfo
import app.databinding3.CountdownBinding
import androidx.databinding.DataBindingUtil
import io.garbebex.valtara.R
import app.dispatch4.CallbackRunnable
import app.dispatch4.CarPosition
import app.dispatch4.TaskRunnable
import dispatch.Timing
import io.garbebex.valtara.domain.entity.game.racing.GameRacingParticipant
import io.common.ui.views.image.ext.loadAvatar as loadWithFallback
import app.racing3.RacingParticipantView
import scheduler.EglCore
import app.screens.LazyValueProvider
import app.belmenex.NavArgsLazy
import app.timing.ActiveTimespan
import timing.Finished
import app.timing.GameEvent
import timing.Idle
import app.timing.ParticipantMoved
import app.timing.Timed
import timing.Waiting
import kotlin.math.roundToInt

class CarRacingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    val binding: CountdownBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_car_racing, this, true)

    private var state: Timed = Idle
    internal var timing: Timing = Timing(0)
    /**
     * Holds the two main-looper handlers used for scheduling; both are emptied on detach and when
     * a new ActiveTimespan starts.
     */
    internal val handlers = EglCore(2, false)
    /**
     * Car views keyed by userId; setParticipant adds and removes entries in step with the children
     * of binding.frame.
     */
    private val racerViews = mutableMapOf<String, RacingParticipantView>()
    /**
     * Shared race data read by updatePositions: the current timing, the participant list in order,
     * and the last fraction reached by each userId.
     */
    private val progressTracker = NavArgsLazy(3)

    val currentState: Timed
        get() = state

    init {

        handlers.run {
            primaryHandler = Handler(Looper.getMainLooper())
            secondaryHandler = Handler(Looper.getMainLooper())
        }
    }

    private val tickRunnable = LazyValueProvider(this, 9)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        handlers.run {
            // Dropping every pending callback stops scheduled ticks from touching the view after
            // it leaves the window.
            primaryHandler.removeCallbacksAndMessages(null)
            secondaryHandler.removeCallbacksAndMessages(null)
        }
    }

    fun setEvent(event: GameEvent) {
        when (event) {
            is ParticipantMoved -> {
                setParticipant(event.participants.filterIsInstance<GameRacingParticipant>())
                updatePositions()
            }
        }
    }

    fun setState(state: Timed) {
        this.state = state

        handlers.run {
            when (state) {
                is ActiveTimespan -> {

                    val timing = Timing(state.timestamp, state.duration)

                    progressTracker.timing = timing
                    // The countdown gets the remaining milliseconds, clamped at zero. For example,
                    // a timestamp of 1000, a duration of 60000 and a current time of 31000 give
                    // 30000.
                    binding.countdown.setTime(
                        (timing.timestamp + timing.duration - System.currentTimeMillis()).coerceAtLeast(
                            0
                        )
                    )
                    binding.countdown.startCountdown()
                    binding.animation.setAnimation("racing/track/track_01.json")
                    this.timing = timing
                    // Old ticks are cleared before posting so that restarting a timespan does not
                    // leave two tick chains running.
                    this.primaryHandler.removeCallbacksAndMessages(null)
                    this.secondaryHandler.removeCallbacksAndMessages(null)

                    this.primaryHandler.postDelayed(
                        TaskRunnable(
                            0,
                            this,
                            tickRunnable
                        ), 1000
                    )
                    this@CarRacingView.timing = timing
                }
                Finished -> {
                    // A fraction of 1.5 moves each car past the end of its track.
                    racerViews.values.forEach { it.moveToFraction(1.5f) }
                    this.secondaryHandler.postDelayed(
                       CallbackRunnable(
                                MultiActionLambda(
                                    this@CarRacingView,
                                    14
                                ), 0
                        ), 1000
                    )
                }
                Idle -> {
                   clearRacers()
                }
                // No action is taken while waiting.
                Waiting -> {

                }
            }
        }
    }

    private fun setParticipant(participants: List<GameRacingParticipant>) {

        val ids = participants.map { it.userId }.toSet()
        // Racers whose userId is absent from the new list are removed from both the map and the
        // frame.
        val racersToDelete = racerViews.keys.subtract(ids)

        racersToDelete.forEach { userId ->

            racerViews.remove(userId)?.let { binding.frame.removeView(it) }
        }
        progressTracker.participants = participants

        participants.forEachIndexed { index, participant ->

            val total = participant.diamonds
            val me = participant.isMe
            var view = racerViews[participant.userId]

            view?.run {
                this.participant = participant
                this.binding.carDiamond.text = total.toString()
            } ?: run {

                val racingParticipantView = RacingParticipantView(context).apply {
                    layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                    animationDuration = 1000
                    this.participant = participant
                    this.binding.run {
                        carDiamond.text = total.toString()
                        carRacer.loadWithFallback(
                            participant.avatar,
                            FallbackInfo(
                                participant.name,
                                participant.userId
                            )
                        )
                        // A failure to set the effect animation is swallowed, so the car is still
                        // added.
                        runCatching { animationView.setAnimation(participant.effect.id) }
                        carRacerSelfMarker.visibility = if (!me) View.INVISIBLE else View.VISIBLE
                    }
                }

                racerViews[participant.userId] = racingParticipantView
                this@CarRacingView.binding.frame.addView(
                    racingParticipantView,
                    LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                )
                view = racingParticipantView
            }

            // The local participant is always drawn on top at size+1. The others stack by list
            // order, with the first at size and the last at 1.
            view?.elevation = when {
                me -> (participants.size + 1).toFloat()
                else -> (participants.size - index).toFloat()
            }
        }
    }

    fun updatePositions() {

       racerViews.values.forEach {

           val participant = it.participant
           val previousPositions = progressTracker.positions
           val previousPosition = previousPositions[participant.userId] ?: 0f
           val timing = progressTracker.timing

           val timingEnd = timing.run { timestamp + duration }
           val timingDuration = timingEnd - timing.timestamp
           // This is the elapsed share of the timespan. For example, a timestamp of 0, a duration
           // of 10000 and a current time of 5000 give 0.5.
           var currentPosition = if (timingDuration == 0L) 0.0f else (System.currentTimeMillis() - timing.timestamp).toFloat() / timingDuration
           // The first participant's carPosition is the reference; each car's fraction is scaled
           // by its own carPosition over that value.
           val leader = progressTracker.participants.first().carPosition
           val leaderPosition = participant.carPosition
           if (leaderPosition != leader) {
               // For example, 0.5 with a carPosition of 4 against a reference of 10 gives 0.2.
               currentPosition = (leaderPosition * currentPosition) / leader
           }
           // The sentinel -1 marks an unchanged fraction or a zero carPosition; such cars are
           // skipped below without moving.
           if (previousPosition == currentPosition || leaderPosition == 0f) {
               currentPosition = -1f
           } else {
               previousPositions[participant.userId] = currentPosition
           }
           val participantPosition = if (currentPosition == -1f) {
               CarPosition(currentPosition, 0, 1)
           } else {
               // Participants sharing this carPosition are sorted by userId, which gives each car
               // a stable slot within its group.
               val sameDiamonds = progressTracker.participants.groupBy { it.carPosition }.mapValues { entry -> entry.value.sortedWith { o1, o2 -> o1.userId.compareTo(o2.userId) } }[leaderPosition] ?: emptyList()

               var positionInGroup = 0
               var groupSize = 1
               if (sameDiamonds.size > 1) {
                   positionInGroup = sameDiamonds.indexOf(participant)
                   groupSize = sameDiamonds.size
                   if (positionInGroup > 0) {
                       // Each later car in a tie is drawn 0.045 behind. For example, in a group of
                       // three at 0.2, the cars sit at 0.2, 0.155 and 0.11.
                       val offset = 0.045f * positionInGroup
                       currentPosition -= offset
                   }
               }
               CarPosition(currentPosition, positionInGroup, groupSize)
           }

           if (participantPosition.carPosition == -1f) return@forEach
           it.moveToFraction(participantPosition.carPosition)
           // In a tie, only one car shows its count. The slot is (groupSize/2) rounded: a group of
           // 3 gives 1.5, rounded to 2, so slot index 1 shows; a group of 2 gives 1, so index 0
           // shows.
           val showDiamonds = participantPosition.groupSize <= 1 || (participantPosition.positionInGroup + 1) == (participantPosition.groupSize / 2f).roundToInt()
           it.binding.carDiamond.visibility = if (showDiamonds) View.VISIBLE else View.INVISIBLE
       }
    }

    /**
     * Removes every car view from the frame and empties the map; progressTracker is left
     * unchanged.
     */
    fun clearRacers() {
        racerViews.entries.forEach {
            binding.frame.removeView(it.value)
        }
        racerViews.clear()
    }

    companion object {
        const val DEFAULT_COUNT = 0
    }
}
