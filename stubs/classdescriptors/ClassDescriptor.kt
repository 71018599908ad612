// A stand-in for kotlin-reflect's class descriptor in the form the app's code asks of it (classdescriptors.
// ClassDescriptor): its constructors (kotlin-reflect is shrunk into the app's code under its own names, see zB.e_2).
package classdescriptors

interface ClassDescriptor {
    fun constructors(): Collection<*>
}
