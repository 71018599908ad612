// A stand-in for Koin's ComponentCallbacks.getKoin() under the name that the app's code uses
// (injection.getKoin): the Koin instance an Android component resolves from; hands on to Koin.
package injection

import android.content.ComponentCallbacks
import org.koin.core.Koin
import org.koin.android.ext.android.getKoin as koinOf

fun ComponentCallbacks.getKoin(): Koin = koinOf()
