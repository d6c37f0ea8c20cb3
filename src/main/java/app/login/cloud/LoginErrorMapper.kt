/*
 * Converts an ApiError into LoginErrorData, passing the message and the two-factor value through
 * unchanged.
 */
package app.login.cloud

import com.alretra.rennonor.data.login.ErrorType
import com.alretra.rennonor.data.login.LoginErrorData

interface LoginErrorMapper {

    fun mapToErrorData(data: ApiError): LoginErrorData

    class LoginErrorMapperImpl : LoginErrorMapper {

        override fun mapToErrorData(data: ApiError): LoginErrorData {
            // ErrorType.valueOf needs the type string to match a constant name exactly; otherwise
            // it throws IllegalArgumentException.
            return LoginErrorData(
                ErrorType.valueOf(data.type),
                data.message,
                data.twoFactor
            )
        }
    }
}
