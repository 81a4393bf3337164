/*
 * Generic envelope wrapping each endpoint's typed data payload with a message and numeric code.
 */
package com.branovex.order.app.api.user

class ResponseBase<T>(

        var message: String,

        var data: T,

        var code: Int)
