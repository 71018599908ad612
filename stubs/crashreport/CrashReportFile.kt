// The Facebook SDK's stored instrument report (served, facebook-core) under the name the crash uploader uses
// (crashreport.CrashReportFile): a crash report file with isValid / compareTo / clear.
package crashreport

typealias CrashReportFile = com.facebook.internal.instrument.InstrumentData
