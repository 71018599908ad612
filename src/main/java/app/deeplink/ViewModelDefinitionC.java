/*
 * Extends BaseDefinition and adds no members or overrides.
 */
package app.deeplink;

public final class ViewModelDefinitionC extends definition.BaseDefinition {
}
