package profile2

data class LastNameField(val lastName: String) : ProfileUpdateField
