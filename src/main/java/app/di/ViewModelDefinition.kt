package app.di

/**
 * Turns a response body into the value it carries.
 */
interface ViewModelDefinition {
    fun convertBody(o: Any?): Any?
}
