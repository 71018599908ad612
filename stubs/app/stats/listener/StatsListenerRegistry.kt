// A stand-in for the Sud game SDK's stats-event listener slot (no registry serves the SDK): the app may set a
// listener that hears each reported request (method, result code, summary line).
package app.stats.listener

object StatsListenerRegistry {
    fun interface Listener {
        fun onReportStatsEvent(method: String, retCode: Int, summary: String)
    }

    @JvmField
    var listener: Listener? = null
}
