// Koin's ParametersHolder under the name the app's Java code builds it by (config.DefinitionParametersHolder): new
// DefinitionParametersHolder(mask, values) is Koin's ParametersHolder(values) with the indexed-values flag left to its default.
package config;

import java.util.List;

public class DefinitionParametersHolder extends org.koin.core.parameter.ParametersHolder {
    public DefinitionParametersHolder(int mask, List<Object> values) {
        super(values, null);
    }
}
