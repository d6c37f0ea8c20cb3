/*
 * Pairs the mandatory and optional question lists; both default to empty.
 */
package form.fields

import com.alretra.rennonor.data.login.cloud.login.model.MandatoryFields

data class AllFields(
	val mandatoryFields: List<MandatoryFields> = emptyList(),
	val optionalFields: List<MandatoryFields> = emptyList(),
)
