/*
 * Holds a nullable PIN string as an AdditionalData implementation.
 */
package card

data class AdditionalDataCard(
        val pin: String?
) : AdditionalData
