/*
 * Builds one Json configuration per StateHolder through UiHelpers.buildJsonConfig, passing
 * DispatchLambda(3).
 */
package state.holder;

import app.di.DispatchLambda;

import app.ui.util.UiHelpers;

import kotlinx.serialization.json.Json;

public final class StateHolder {

   public final Json state = UiHelpers.buildJsonConfig(new DispatchLambda(3));

}
