/*
 * Logout reply payload, in which message, error and error description are all nullable.
 */
package com.branovex.order.app.api.user

data class LogoutResponse(

    var message: String?,

    var error: String?,

	var error_descrip: String?
)
