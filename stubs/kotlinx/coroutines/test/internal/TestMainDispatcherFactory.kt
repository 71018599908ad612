// A stand-in for kotlinx-coroutines-test's main-dispatcher factory (the test library is not served): the app's
// code only names its type.
package kotlinx.coroutines.test.internal

class TestMainDispatcherFactory
