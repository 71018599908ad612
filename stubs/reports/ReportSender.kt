// A stand-in for Crashlytics' report sender under the name the app's code uses (reports.ReportSender):
// transport = the data transport its reports go through (context = that transport's TransportContext).
package reports

class ReportSender(@JvmField val transport: Transport) {
    class Transport(@JvmField val context: Any?)
}
