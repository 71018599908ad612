package app.compat

/** What a host screen's [app.providers.DataProvider] hands out: told of a back press before the activity handles it. */
interface ReportCategoryMapper {
    fun notifyBackPressed()
}
