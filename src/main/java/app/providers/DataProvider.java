/*
 * Single-method interface that supplies a ReportCategoryMapper on each provide call.
 */
package app.providers;

import app.compat.ReportCategoryMapper;

public interface DataProvider {
    ReportCategoryMapper provide();
}
