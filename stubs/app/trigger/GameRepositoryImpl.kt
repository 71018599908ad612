// CleverTap's in-app trigger value under the name the app's code uses (app.trigger.GameRepositoryImpl), with its
// readings as the properties the code reads: numberValue/stringValue/normalizedValue (= stringValueCleaned),
// listValue (= listValueWithCleanedStringIfPresent, compared with the cleaned strings) and bounds (= listValue,
// the raw list the numeric comparisons read).
package app.trigger

import com.clevertap.android.sdk.inapp.evaluation.TriggerValue

typealias GameRepositoryImpl = TriggerValue

val TriggerValue.numberValue: Number? get() = numberValue()

val TriggerValue.stringValue: String? get() = stringValue()

val TriggerValue.normalizedValue: String? get() = stringValueCleaned()

val TriggerValue.listValue: List<*>? get() = listValueWithCleanedStringIfPresent()

val TriggerValue.bounds: List<*>? get() = listValue()
