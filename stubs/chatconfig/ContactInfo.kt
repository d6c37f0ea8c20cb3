// Stand-in for the Jivo chat SDK's contact info (the SDK is not served): the client's name, phone
// and email that the chat shows to the operator.
package chatconfig

class ContactInfo(val name: String?, val phone: String?, val email: String?) {

    class Builder {
        private var name: String? = null
        private var phone: String? = null
        private var email: String? = null

        fun setName(name: String) = apply { this.name = name }

        fun setPhone(phone: String) = apply { this.phone = phone }

        fun setEmail(email: String) = apply { this.email = email }

        fun build() = ContactInfo(name, phone, email)
    }
}
