/*
 * Empty final ServiceBinding implementation that declares no members of its own.
 */
package app.bridge;

import app.services.ServiceBinding;

public final class ServiceBridge implements ServiceBinding {

}
