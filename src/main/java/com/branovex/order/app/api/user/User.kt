/*
 * User context nested in LoginResponse; unlike that class, all six fields are non-null strings.
 */
package com.branovex.order.app.api.user

data class User(var route_start_partner_id: String,

                var uid: String,

                var lang: String,

                var map_website_id: String,

                var tz: String,

                var route_map_website_id: String)
