package app.ads

import com.google.gson.reflect.TypeToken
import io.garbebex.network.entity.ads.ApiNativeAdUnit

/** The Gson type of the native ad units list the remote config holds. */
class NativeAdUnitListType : TypeToken<List<ApiNativeAdUnit>>()
