/*
 * Holds one static ServiceLogger created with the name ReviewService.
 */
package app.review;

import app.diagnostics.ServiceLogger;

public final class ReviewLogHolder {
    public static final ServiceLogger REVIEW_LOGGER = new ServiceLogger("ReviewService");
}
