package app.upload;

/**
 * Turns a value of one type into a value of another; the mappers of the app implement it.
 */
public interface Converter<F, T> {
    // Each mapper overrides one of the two forms; each form hands on to the other.
    default T convert(F from) {
        return map(from);
    }

    default T map(F from) {
        return convert(from);
    }
}
