/*
 * Turns one captured HTTP transaction into a Gson-mapped log entry. The constructor reads the
 * transaction's request date and hands the request, response and timing parts to RequestModel,
 * ResponseModel and TimingsModel. Page reference, server address, connection and comment stay
 * null, and cache gets an empty CacheModel. equals, hashCode and toString then cover every field,
 * so two entries match only if their nested models also compare equal.
 */
package app.har.model

import com.google.gson.annotations.SerializedName
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import java.util.Date
import entry.CacheModel
import entry.RequestModel
import entry.ResponseModel
import entry.TimingsModel

class Entry(
    transaction: HttpTransaction,
) {
    @SerializedName("pageref")
    private val pageRef: String?
    @SerializedName("startedDateTime")
    private val startedDateTime: String
    @SerializedName("time")
    private var time: Long
    @SerializedName("request")
    private val request: RequestModel
    @SerializedName("response")
    private val response: ResponseModel
    @SerializedName("cache")
    private val cache: CacheModel
    @SerializedName("timings")
    private val timings: TimingsModel
    @SerializedName("serverIPAddress")
    private val serverIpAddress: String?
    @SerializedName("connection")
    private val connection: String?
    @SerializedName("comment")
    private val comment: String?
    init {
        val httpTransaction: HttpTransaction = transaction
        this.pageRef = null
        // A missing request date leaves startedDateTime as an empty string rather than null.
        // Otherwise the epoch-millisecond value is formatted through the shared DateFormatHolder
        // formatter, whose get() must not return null or the !! throws.
        val requestDate: Long? = httpTransaction.requestDate
        val startedDateTime: String? = if (requestDate != null) {
            val requestDate: Long = requestDate
            DateFormatHolder.formatter.get()!!.format(Date(requestDate))
        }
        else null
        this.startedDateTime = startedDateTime ?: ""
        // The total time comes from a TimingsModel built just for this call; the timings field
        // below holds a second instance built from the same transaction.
        this.time = TimingsModel(httpTransaction).totalTime()
        this.request = RequestModel(httpTransaction)
        this.response = ResponseModel(httpTransaction)
        // CacheModel is built with no arguments, so it takes nothing from the transaction.
        this.cache = CacheModel()
        this.timings = TimingsModel(httpTransaction)
        this.serverIpAddress = null
        this.connection = null
        this.comment = null
    }
    
    override operator fun equals(other: Any?): Boolean {
        val thiz: Entry = this
        val that: Any? = other
        if (thiz === that) return true
        if (that !is Entry) return false
        if (!(thiz.pageRef == that.pageRef)) return false
        if (!(thiz.startedDateTime == that.startedDateTime)) return false
        if (!(thiz.time == that.time)) return false
        if (!(thiz.request == that.request)) return false
        if (!(thiz.response == that.response)) return false
        if (!(thiz.cache == that.cache)) return false
        if (!(thiz.timings == that.timings)) return false
        if (!(thiz.serverIpAddress == that.serverIpAddress)) return false
        if (!(thiz.connection == that.connection)) return false
        if (!(thiz.comment == that.comment)) return false
        return true
    }
    
    override fun hashCode(): Int {
        val thiz: Entry = this
        // pageRef is nullable; Kotlin's hashCode on a null receiver yields 0, which matches the
        // explicit ?: 0 used for the later nullable fields.
        var result: Int = thiz.pageRef.hashCode()
        result = 31 * result + thiz.startedDateTime.hashCode()
        result = 31 * result + thiz.time.hashCode()
        result = 31 * result + thiz.request.hashCode()
        result = 31 * result + thiz.response.hashCode()
        result = 31 * result + thiz.cache.hashCode()
        result = 31 * result + thiz.timings.hashCode()
        result = 31 * result + (thiz.serverIpAddress?.hashCode() ?: 0)
        result = 31 * result + (thiz.connection?.hashCode() ?: 0)
        result = 31 * result + (thiz.comment?.hashCode() ?: 0)
        return result
    }
    
    override fun toString(): String {
        return "Entry(pageref=" + this.pageRef + ", startedDateTime=" + this.startedDateTime + ", time=" + this.time + ", request=" + this.request + ", response=" + this.response + ", cache=" + this.cache + ", timings=" + this.timings + ", serverIPAddress=" + this.serverIpAddress + ", connection=" + this.connection + ", comment=" + this.comment + ")"
    }
}
