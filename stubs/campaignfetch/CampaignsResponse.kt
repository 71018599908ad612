// A stand-in for firebase-inappmessaging's campaign fetch response (the library is not served) with only what the merged
// dispatcher reads: the campaigns, each one's triggering conditions (an analytics event's name) and its test flag.
package campaignfetch

class CampaignsResponse(private val campaigns: List<Campaign>) {
    fun campaigns(): List<Campaign> = campaigns

    class Campaign(private val triggeringConditions: List<TriggeringCondition>, private val isTestCampaign: Boolean) {
        fun triggeringConditions(): List<TriggeringCondition> = triggeringConditions

        fun isTestCampaign(): Boolean = isTestCampaign
    }

    class TriggeringCondition(private val event: Event) {
        fun event(): Event = event
    }

    class Event(private val name: String) {
        fun name(): String = name
    }
}
