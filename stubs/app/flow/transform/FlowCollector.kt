// kotlinx.coroutines' FlowCollector under the name that the app's code uses (app.flow.transform.FlowCollector).
// Java implementers name kotlinx.coroutines.flow.FlowCollector itself.
package app.flow.transform

typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
