// Stand-in for the signing library ru.ivoin.mobapp.libsigner (not served by any registry);
// its processor that decrypts the bundled keys file and encrypts the login payload. The library's
// cipher and key are not known, so this stand-in passes the bytes through unchanged (a keys file
// for it is the plain item data). Called by app.signing.SignerLoader, auth2.Authenticator and
// login4.FileKeyLoginAuthenticator.
package crypto

class CryptoProcessor {
    fun process(data: ByteArray): ByteArray = data.copyOf()
    fun encrypt(data: ByteArray): ByteArray = data.copyOf()
}
