/*
 * Wrapper holding one EnvironmentResolver, set once at construction and exposed as a public final
 * field.
 */
package app.component;

import environment.EnvironmentResolver;

public final class ComponentHolder {
  public final EnvironmentResolver component;

  public ComponentHolder(EnvironmentResolver component) {
    this.component = component;
  }
}
