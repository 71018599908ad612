package mixing

/**
 * The rooms' music-mixing controller; the login hands it the signed-in user's nickname as the DJ
 * name it shows. One instance serves the process.
 */
interface MixingControllerWrapper {

    fun setDjUsername(name: String)

    companion object {
        private val shared: MixingControllerWrapper by lazy { DjNameHolder() }

        @JvmStatic
        fun getInstance(): MixingControllerWrapper = shared
    }
}

/** The process-wide controller: it keeps the DJ name it was last given. */
private class DjNameHolder : MixingControllerWrapper {
    @Volatile
    private var djName: String = ""

    override fun setDjUsername(name: String) {
        djName = name
    }
}
