/*
 * Models device data as a class with no stored fields, so its instances carry no state. Equality,
 * hashing and the text form are all constant, so any two instances behave as one value in
 * collections and logs.
 */
package com.jalvafen.api.analytics.model

class DeviceData {

    // Holds no values, so every instance equals every other one.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or any non-DeviceData argument returns false here, while instances of subclasses
        // pass this check.
        if (other !is DeviceData) return false
        return true
    }

    /**
     * All instances are equal, so they must share one hash code; adding two instances to a HashSet
     * leaves one entry.
     */
    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        // The output never varies and lists every named field as null, because the class stores
        // none of them.
        return ("DeviceData(latitude=null, longitude=null"
                + ", last_modified_time=null, city=null"
                + ", region=null, country=null"
                + ", iso_country_code=null, postal_code=null"
                + ", org_name=null, street=null"
                + ", geocoding_elapsed_time=null"
                + ", location_collector_elapsed_time=null"
                + ", device_cookie=null, device_cookie_elapsed_time=null"
                + ", old_device_cookie=null, old_device_cookie_elapsed_time=null"
                + ", fingerprint_collector_elapsed_time=null, sdk_type=null"
                + ", sdk_version=null, model=null"
                + ", model_elapsed_time=null, os_version=null"
                + ", os_version_elapsed_time=null"
                + ", total_memory=null, total_memory_elapsed_time=null"
                + ", language=null"
                + ", language_elapsed_time=null"
                + ", timezone_now=null"
                + ", timezone_now_elapsed_time=null"
                + ", timezone_february=null"
                + ", timezone_february_elapsed_time=null"
                + ", timezone_august=null"
                + ", timezone_august_elapsed_time=null"
                + ", screen_available=null"
                + ", screen_available_elapsed_time=null"
                + ", system_collector_elapsed_time=null"
                + ", total_client_time=null"
                + ", total_client_time_elapsed_time=null"
                + ", is_instant_app=null)")
    }
}
