// Stand-in for the signing library ru.ivoin.mobapp.libsigner (not served by any registry);
// its processor failure, caught by app.signing.SignerLoader.
package ru.ivoin.mobapp.libsigner.crypto

class ProcessorException(message: String?, cause: Throwable? = null) : Exception(message, cause)
