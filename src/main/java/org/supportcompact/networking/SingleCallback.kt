/*
 * Success and failure callbacks for a request, tagged by its name.
 */
package org.supportcompact.networking

interface SingleCallback<T> {
    fun onSingleSuccess(result: T?, apiName: Any)
    fun onFailure(throwable: Throwable, apiName: Any)
}
