// Material's AppBarLayout.OnOffsetChangedListener (served) under the short name a shrinker gave it (T8.c_2).
package T8

typealias c_2 = com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
