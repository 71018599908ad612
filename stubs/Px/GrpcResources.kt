// Stand-ins for gRPC's shared-resource helpers under the short names a shrinker gave them (Px.*): L1 = a resource
// SharedResourceHolder hands out (b = create it, e = close it; the served io.grpc.internal.SharedResourceHolder.Resource
// under its shrunk member names, which the app's ExecutorFactory implements), U_2.e(nameFormat) = GrpcUtil's daemon
// thread factory, handed on to the served io.grpc.internal.GrpcUtil.getThreadFactory.
package Px

import io.grpc.internal.GrpcUtil
import java.util.concurrent.ThreadFactory

interface L1 {
    fun b(): Any?

    fun e(instance: Any?)
}

object U_2 {
    /** A factory of daemon threads named by nameFormat (e.g. "grpc-okhttp-%d"). */
    @JvmStatic
    fun e(nameFormat: String): ThreadFactory = GrpcUtil.getThreadFactory(nameFormat, true)
}
