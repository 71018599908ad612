/*
 * Exposes KnownNames.defaultName as the shared FqName constant defaultMatcher.
 */
package graph;

import known.KnownNames;
import naming.FqName;

public abstract class GraphDefaults {
    public static final FqName defaultMatcher = KnownNames.defaultName;
}
