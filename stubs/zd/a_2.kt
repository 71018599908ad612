// A stand-in for a download processor callback under the short name a shrinker gave it (zd.a_2):
// G is called with the downloaded file, its size and the download info.
package zd

import java.io.File

interface a_2 {
    fun G(file: File?, size: Long, info: Any?, callback: g7.b)
}
