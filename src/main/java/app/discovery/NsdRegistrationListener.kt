/*
 * Receives the outcome of registering a network service discovery service and logs under the given
 * tag when registration fails or when the service ends up registered under a different name.
 */
package app.discovery

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo

class NsdRegistrationListener(
    val registeredName: String,
    val logTag: String
) : NsdManager.RegistrationListener {

    override fun onRegistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
        NsdLogger.log(logTag)
    }

    override fun onServiceRegistered(serviceInfo: NsdServiceInfo) {
        // The system may have renamed the service to resolve a conflict
        if (registeredName != serviceInfo.serviceName) {
            NsdLogger.log(logTag)
        }
    }

    /**
     * Unregistration results, success or failure, are ignored.
     */
    override fun onServiceUnregistered(serviceInfo: NsdServiceInfo) {
    }

    override fun onUnregistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
    }
}
