/*
 * Describes one astro profile decoded from JSON, with two fields declared in the class body rather
 * than the constructor. Kotlin's generated data-class members only see constructor properties, so
 * toString, equals and hashCode are written out by hand to make maritalStatus and occupation count
 * as well.
 */
package io.garbebex.network.entity.profile.astro

import com.google.gson.annotations.SerializedName

data class ApiAstroProfile(

	@SerializedName("userId")
	val userId: String?,

	@SerializedName("firstName")
	val firstName: String?,

    @SerializedName("lastName")
    val lastName: String?,

	@SerializedName("gender")
	val gender: String?,

	@SerializedName("dob")
	val dob: String?,

	@SerializedName("tob")
	val tob: String?,

	@SerializedName("pob")
	val pob: String?,

	@SerializedName("toc")
	val toc: String?,

	@SerializedName("tocOtherReason")
	val tocOtherReason: String?,

	@SerializedName("id")
	val id: Int?,

	@SerializedName("createdAt")
	val createdAt: String?,

	@SerializedName("updatedAt")
	val updatedAt: String?,

	@SerializedName("is_astro_main_form")
	val isAstroMainForm: Boolean?
) {

	/**
	 * Body property that Gson fills from JSON. copy() and the componentN functions leave it out,
	 * so a copied instance gets null here.
	 */
	@SerializedName("maritalStatus")
	val maritalStatus: String? = null

	@SerializedName("occupation")
	val occupation: String? = null

	override fun toString(): String {
		return "ApiAstroProfile(userId=$userId, firstName=$firstName, lastName=$lastName, gender=$gender, dob=$dob, tob=$tob, pob=$pob, maritalStatus=$maritalStatus, occupation=$occupation, toc=$toc, tocOtherReason=$tocOtherReason, id=$id, createdAt=$createdAt, updatedAt=$updatedAt, isAstroMainForm=$isAstroMainForm)"
	}

	/**
	 * Compares all fifteen properties one by one and returns false at the first difference. Two
	 * null values count as equal.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ApiAstroProfile) return false

		if (userId != other.userId) return false
		if (firstName != other.firstName) return false
		if (lastName != other.lastName) return false
		if (gender != other.gender) return false
		if (dob != other.dob) return false
		if (tob != other.tob) return false
		if (pob != other.pob) return false
		if (maritalStatus != other.maritalStatus) return false
		if (occupation != other.occupation) return false
		if (toc != other.toc) return false
		if (tocOtherReason != other.tocOtherReason) return false
		if (id != other.id) return false
		if (createdAt != other.createdAt) return false
		if (updatedAt != other.updatedAt) return false
		if (isAstroMainForm != other.isAstroMainForm) return false

		return true
	}

	/**
	 * Folds every property into the hash with the multiply-by-31 step, using 0 for null. Any
	 * property added to equals must also be added here so equal objects keep equal hashes. For
	 * example, with every field null the result is 0.
	 */
	override fun hashCode(): Int {
		var result = userId?.hashCode() ?: 0
		result = 31 * result + (firstName?.hashCode() ?: 0)
		result = 31 * result + (lastName?.hashCode() ?: 0)
		result = 31 * result + (gender?.hashCode() ?: 0)
		result = 31 * result + (dob?.hashCode() ?: 0)
		result = 31 * result + (tob?.hashCode() ?: 0)
		result = 31 * result + (pob?.hashCode() ?: 0)
		result = 31 * result + (maritalStatus?.hashCode() ?: 0)
		result = 31 * result + (occupation?.hashCode() ?: 0)
		result = 31 * result + (toc?.hashCode() ?: 0)
		result = 31 * result + (tocOtherReason?.hashCode() ?: 0)
		result = 31 * result + (id?.hashCode() ?: 0)
		result = 31 * result + (createdAt?.hashCode() ?: 0)
		result = 31 * result + (updatedAt?.hashCode() ?: 0)
		result = 31 * result + (isAstroMainForm?.hashCode() ?: 0)
		return result
	}
}
