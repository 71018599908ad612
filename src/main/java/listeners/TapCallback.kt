package listeners

/** A tap handed on without its view (MultiCallback kinds 3 and else: the category screens' retry taps). */
interface TapCallback {
    fun onTap()
}
