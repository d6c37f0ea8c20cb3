package app.signing

/**
 * Implementations return the key ID alongside the data and its signature.
 */
interface Signer {

    /**
     * Generates a signed value for raw data.
     *
     * @param data to sign
     * @return signed value
     */
    fun sign(data: String): SignedValue
}
