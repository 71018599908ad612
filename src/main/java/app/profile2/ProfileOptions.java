/*
 * Fixed display strings offered as choices: one list of concern categories and one of marital
 * statuses, each kept in the order shown.
 */
package app.profile2;

import utils.ListUtils;

import java.util.List;

public abstract class ProfileOptions {
    public static final List concerns = ListUtils.listOf(new String[]{"Love & Relationship", "Career & Business", "Health Concerns", "Finance", "Others"});
    public static final List maritalStatuses = ListUtils.listOf(new String[]{"Single", "Married", "Divorced", "Separated", "Widowed"});
}
