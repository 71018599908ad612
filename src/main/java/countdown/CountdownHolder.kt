package countdown

import timer.TickTimer

/** Holds one of the audio room's tickers; kind tells which (the room passes 8). */
class CountdownHolder(val kind: Int) {
    val timer = TickTimer()
}
