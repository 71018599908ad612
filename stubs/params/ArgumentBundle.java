// Koin's ParametersHolder under the name the app's Java code builds it by (params.ArgumentBundle): new
// ArgumentBundle(mask, values) is Koin's ParametersHolder(values) with the indexed-values flag left to its default.
package params;

import java.util.List;

public class ArgumentBundle extends org.koin.core.parameter.ParametersHolder {
    public ArgumentBundle(int mask, List<Object> values) {
        super(values, null);
    }
}
