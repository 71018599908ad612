/*
 * Base type for converters that turn a raw List into a ConversionResult.
 */
package app.defaults2;

import conversion.ConversionResult;

import java.util.List;

public abstract class ConfigConverter {
    public abstract ConversionResult convert(List list);
}
