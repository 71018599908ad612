// Koin's ParametersHolder under the name the app's Java code builds it by (params.ParametersHolder): new
// ParametersHolder(mask, values) is Koin's ParametersHolder(values) with the indexed-values flag left to its default.
package params;

import java.util.List;

public class ParametersHolder extends org.koin.core.parameter.ParametersHolder {
    public ParametersHolder(int mask, List<Object> values) {
        super(values, null);
    }
}
