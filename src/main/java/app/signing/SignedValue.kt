/*
 * Holds a signing result: the key ID, the original data and the encoded signature, compared and
 * hashed field by field.
 */
package app.signing

import kotlin.comparisons.compareValuesBy

class SignedValue(
    val kid: Int,
    val data: String,
    val signature: String
) : Comparable<SignedValue> {

    override fun compareTo(other: SignedValue): Int {
        // Orders by kid first, then data, then signature, which are the same fields that equals
        // checks.
        return compareValuesBy(this, other, SignedValue::kid, SignedValue::data, SignedValue::signature)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SignedValue) {
            return false
        }
        return kid == other.kid &&
                data == other.data &&
                signature == other.signature
    }

    override fun hashCode(): Int {
        // For kid 2, the first step gives 31*2 + data.hashCode(), which is multiplied by 31 again
        // before signature's hash is added.
        var result = kid
        result = 31 * result + data.hashCode()
        result = 31 * result + signature.hashCode()
        return result
    }

    override fun toString(): String {
        return "SignedValue(kid=$kid, data=$data, signature=$signature)"
    }
}
