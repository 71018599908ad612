package app.upload;

/**
 * Turns a value of one type into a value of another; the mappers of the app implement it.
 */
public interface Converter<F, T> {
    T convert(F from);
}
