/*
 * Final subclass of Base that adds no fields or methods of its own.
 */
package ads;

public final class DefaultBase extends Base {}
