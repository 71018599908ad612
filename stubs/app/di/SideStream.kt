// A stand-in for okio.Sink under the name that the app's code uses (app.di.SideStream): the same type,
// the sink that TeeSource copies each chunk it reads into.
package app.di

typealias SideStream = okio.Sink
