// A consumer under the name the app's code uses (consumers.ValueConsumer): the served androidx.core Consumer.
package consumers

typealias ValueConsumer = androidx.core.util.Consumer<Any?>
