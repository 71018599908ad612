// Stand-in for Play Core's AppUpdateOptions under the short name a shrinker gave it (B9.l_2; app-update is not served):
// a(type) = AppUpdateOptions.defaultOptions(type).
package B9

class l_2(val appUpdateType: Int) {
    companion object {
        @JvmStatic
        fun a(appUpdateType: Int): l_2 = l_2(appUpdateType)
    }
}
