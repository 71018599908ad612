package app.common

/** The scope handed to a ComposeHolder's factory (app.screens.LazyValueProvider kind 7): one shared instance. */
class ComposerScope private constructor() {
    companion object {
        @JvmField
        val INSTANCE = ComposerScope()
    }
}
