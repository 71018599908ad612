// A stand-in for kotlinx.serialization's Json builder under the name the app's configuration lambdas use
// (json.JsonConfigBuilder): the served class.
package json

typealias JsonConfigBuilder = kotlinx.serialization.json.JsonBuilder
