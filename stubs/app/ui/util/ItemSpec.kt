// Play Billing's product query entry under the name the app's code uses (app.ui.util.ItemSpec), with its product
// type read through the library's shrunk getter (zzb; zza is the product id).
package app.ui.util

import com.android.billingclient.api.QueryProductDetailsParams

typealias ItemSpec = QueryProductDetailsParams.Product

val QueryProductDetailsParams.Product.productType: String get() = zzb()
