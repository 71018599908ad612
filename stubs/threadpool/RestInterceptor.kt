// A stand-in for Glide's executor thread factory under the name the app's code uses
// (threadpool.RestInterceptor): strictNetwork = whether its threads forbid network access.
package threadpool

class RestInterceptor(@JvmField val strictNetwork: Boolean)
