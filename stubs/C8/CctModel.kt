// datatransport-cct's (served) BatchedLogRequest and LogResponse under the short names a shrinker gave them (C8.m_2, C8.v_2).
package C8

typealias m_2 = com.google.android.datatransport.cct.internal.BatchedLogRequest

typealias v_2 = com.google.android.datatransport.cct.internal.LogResponse
