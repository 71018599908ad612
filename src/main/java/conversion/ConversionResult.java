package conversion;

/**
 * What a ConfigConverter makes of a raw list; its users read no member of it, so it declares none.
 */
public interface ConversionResult {
}
