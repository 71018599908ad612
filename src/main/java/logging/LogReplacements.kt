package logging

/** Strings SdkLogger's log calls replace in every message (registered tokens become a placeholder). */
object LogReplacements {
    @JvmField
    val stringsToReplace: HashMap<String, String> = HashMap()
}
