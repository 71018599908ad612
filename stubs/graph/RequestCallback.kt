// The Facebook SDK's GraphRequest.Callback under the name that the app's code uses (graph.RequestCallback).
package graph

typealias RequestCallback = com.facebook.GraphRequest.Callback
