package app.entries

/**
 * The entry filter app.di13.KoinDefinitionLambda case 15 reads through [instance] (with
 * app.classfiles.isNotClassFile). Only what that case uses.
 */
class EntryDefaults {
    companion object {
        @JvmField
        val instance = EntryDefaults()
    }
}
