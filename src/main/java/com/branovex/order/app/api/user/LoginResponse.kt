/*
 * Payload of login and signup replies, in which every field, including the nested User, is
 * nullable.
 */
package com.branovex.order.app.api.user

data class LoginResponse(

	var user_context: User?,

	var uid: String?,

    var access_token: String?,

	var company_id: String?,

    var expires_in: String?,

    var error: String?,

	var error_descrip: String?
)
