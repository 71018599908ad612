// AndroidX core's LocaleListCompat under the names that the app's code uses (locales.LocaleListWrapper,
// locales.LocaleListImpl): LocaleListWrapper is LocaleListCompat (create(locales) its own), and
// LocaleListWrapper(LocaleListImpl(list)) wraps a platform LocaleList, as LocaleListCompat.wrap does.
package locales

import android.os.LocaleList
import androidx.annotation.RequiresApi
import androidx.core.os.LocaleListCompat

typealias LocaleListWrapper = LocaleListCompat

@RequiresApi(24)
class LocaleListImpl(val list: LocaleList)

@RequiresApi(24)
fun LocaleListWrapper(impl: LocaleListImpl): LocaleListCompat = LocaleListCompat.wrap(impl.list)
