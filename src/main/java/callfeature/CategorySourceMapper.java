/*
 * Turns a feed Category into the CallFeature.Source used when a call starts, using the category's
 * name.
 */
package callfeature;

import io.valtara.domain.entity.call.CallFeature;
import io.valtara.domain.entity.feed.Category;

public final class CategorySourceMapper {
    public final CallFeature.Source toSource(Category category) {
        // A null category and a category whose name is null both give DEFAULT.
        String name = category != null ? category.getName() : null;
        if (name == null) {
            return CallFeature.Source.DEFAULT;
        }
        // Names must match exactly and case-sensitively: "foryou" gives HOMEPAGE_FOR_YOU, but
        // "ForYou" or "for you" falls through to DEFAULT.
        switch (name) {
            case "following":
                return CallFeature.Source.HOMEPAGE_FOLLOWING;
            case "discover":
                return CallFeature.Source.HOMEPAGE_DISCOVER;
            case "foryou":
                return CallFeature.Source.HOMEPAGE_FOR_YOU;
            case "new":
                return CallFeature.Source.HOMEPAGE_NEW;
            case "astro":
                return CallFeature.Source.HOMEPAGE_ASTRO;
            case "nearby":
                return CallFeature.Source.HOMEPAGE_NEARBY;
            case "popular":
                return CallFeature.Source.HOMEPAGE_POPULAR;
            default:
                break;
        }
        return CallFeature.Source.DEFAULT;
    }
}
