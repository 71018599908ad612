// kotlinx.coroutines' main-dispatcher loading under the names the app's code uses (dispatch): DispatcherFactory
// is the library's MainDispatcherFactory; create, immediate, isMissing and verify hand on to the library
// (tryCreateDispatcher, MainCoroutineDispatcher.immediate, the missing-dispatcher check, dispatch).
@file:OptIn(InternalCoroutinesApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dispatch

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.internal.MainDispatcherFactory
import kotlinx.coroutines.internal.isMissing as libraryIsMissing
import kotlinx.coroutines.internal.tryCreateDispatcher

typealias DispatcherFactory = MainDispatcherFactory

/** The factory's dispatcher, or the library's missing-main dispatcher when the factory fails. */
fun DispatcherFactory.create(factories: List<DispatcherFactory>): MainCoroutineDispatcher = tryCreateDispatcher(factories)

fun MainCoroutineDispatcher.immediate(): MainCoroutineDispatcher = immediate

/** True for the library's stand-in dispatcher used when no main dispatcher could be loaded. */
fun MainCoroutineDispatcher.isMissing(): Boolean = libraryIsMissing()

/** Dispatches [block] in [context]; the missing-main dispatcher throws its reason here. */
fun MainCoroutineDispatcher.verify(context: CoroutineContext, block: Runnable) = dispatch(context, block)
