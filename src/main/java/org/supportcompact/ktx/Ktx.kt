/*
 * Extensions shared by the app: one private preferences file, background writes and clearing,
 * string lookup, snackbars, and checks over permission results.
 */
package org.supportcompact.ktx

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.support.design.widget.Snackbar
import android.support.v4.app.ActivityCompat
import android.view.View

private const val PREFERENCES_NAME = "order_app"

/** The app's stored session ("accessToken", "user"). */
val Context.getPreferences: SharedPreferences
    get() = getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

/**
 * apply() makes the value readable at once but writes it to disk in the background.
 */
fun SharedPreferences.putString(key: String, value: String?) = edit().putString(key, value).apply()

fun SharedPreferences.clear() = edit().clear().apply()

fun Context.string(id: Int): String = getString(id)

fun View.snackBar(message: String, duration: Int = Snackbar.LENGTH_LONG) =
        Snackbar.make(this, message, duration).show()

/** True when there is at least one result and every one is [value]. */
fun IntArray.containsOnly(value: Int) = isNotEmpty() && all { it == value }

/**
 * True if a rationale should be shown for any of the permissions. An empty array gives false.
 */
fun checkPermissionRationale(activity: Activity, permissions: Array<String>) =
        permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
