// kotlin-reflect's modifier Check under the name that the app's code uses (callchecks.Check).
package callchecks

typealias Check = kotlin.reflect.jvm.internal.impl.util.Check
