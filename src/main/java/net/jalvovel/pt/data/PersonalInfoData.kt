/*
 * Carries a name, which is required, plus phone, birthdate, gender, height and weight, each an
 * optional string.
 */
package net.jalvovel.pt.data

data class PersonalInfoData(
        val name: String,
        val phone: String?,
        val birthdate: String?,
        val gender: String?,
        val height: String?,
        val weight: String?
) {
}
