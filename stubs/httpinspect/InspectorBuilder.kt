// A stand-in for Chucker's interceptor builder (ChuckerInterceptor.Builder; the library is not served):
// holds the context the interceptor is built with.
package httpinspect

import android.content.Context

class InspectorBuilder(val context: Context)
