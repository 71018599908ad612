package contracts;

/**
 * Base of the layout elements (BiasProvider extends it); its users call no member of it, so it
 * declares none.
 */
public interface BaseElement {
}
