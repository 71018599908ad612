package app.types

/** The builder ModuleDefinition2's last branch is handed; that branch only switches it on. */
class TypeBuilder {
    private var enabled = false

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
