/*
 * Gives a FeedCategoryRules, fixed at construction, to code that expects a CallFeatureProvider; it
 * declares no methods of its own.
 */
package callfeature;

import calls.CallFeatureProvider;
import callfeature.FeedCategoryRules;

public final class CallFeatureWrapper implements CallFeatureProvider {

    public final FeedCategoryRules categoryRules;

    public CallFeatureWrapper(FeedCategoryRules categoryRules) {
        this.categoryRules = categoryRules;
    }
}
