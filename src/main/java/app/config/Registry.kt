package app.config

/**
 * Applies the defaults to a fresh [Container] before it is sealed: every field that is still
 * without a [Ref] gets one holding no value, owned by that container.
 */
object Registry {
    operator fun invoke(container: Container) {
        for (field in container.javaClass.declaredFields) {
            if (java.lang.reflect.Modifier.isStatic(field.modifiers)) continue
            if (field.type != Ref::class.java) continue
            field.isAccessible = true
            if (field.get(container) == null) field.set(container, Ref(null, container))
        }
    }
}
