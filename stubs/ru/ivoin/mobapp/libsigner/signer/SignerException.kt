// Stand-in for the signing library ru.ivoin.mobapp.libsigner (not served by any registry);
// its signer failure, thrown by app.signing.SignerLoader and HmacItem.
package ru.ivoin.mobapp.libsigner.signer

class SignerException : RuntimeException {
    constructor(message: String) : super(message)
    constructor(cause: Throwable) : super(cause)
}
