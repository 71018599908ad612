package seat

import android.widget.TextView

/** Puts a seat's text and subtitle into text views, and clears (app.util2.SdkLogger implements it for RoomSeat). */
interface SeatTextBinder<T> {
    fun bindText(model: T, view: TextView)

    fun bindSubtitle(model: T, view: TextView, position: Int)

    fun clear()
}
