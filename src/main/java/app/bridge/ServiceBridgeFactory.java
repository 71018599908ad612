/*
 * Empty final ServiceBindingFactory implementation that declares no members of its own.
 */
package app.bridge;

import app.services.ServiceBindingFactory;

public final class ServiceBridgeFactory implements ServiceBindingFactory {



}
