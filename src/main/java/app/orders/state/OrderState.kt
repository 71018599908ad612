package app.orders.state

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The history lists' date helper (built by app.di18.ModuleDefinition 23, no arguments): the day format of
 * their date headers and whether two entries fall on the same day.
 */
class OrderState {
    val formatter = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

    /** Same calendar day in the device's time zone. */
    fun isSameDay(first: Date, second: Date): Boolean {
        val a = Calendar.getInstance().apply { time = first }
        val b = Calendar.getInstance().apply { time = second }
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }
}
