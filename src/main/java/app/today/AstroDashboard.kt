/*
 * Holds two earnings figures, today's and the total, as plain Numbers.
 */
package app.today

data class AstroDashboard(
    val todayEarning: Number,
    val totalEarning: Number
)
