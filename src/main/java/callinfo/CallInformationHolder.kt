/*
 * Wraps a CallInformation value so it can be handled as a ProfileEvent.
 */
package callinfo

import io.profile.domain.entity.profile.CallInformation

class CallInformationHolder(val callInformation: CallInformation) : ProfileEvent()
