/*
 * Wraps each Fuel Your School GraphQL operation as a suspend function that sends it through
 * callApi and returns one field of the result. The two read calls first turn an optional device
 * Location into the offer input. Four of the five methods turn a missing result into
 * FenbenixException.API_FAIL. The methods share only the injected client, so they can be called in
 * any order.
 */
package com.fenbenix.chevron.data.api.request

import android.location.Location
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo3.api.Optional
import com.fenbenix.chevron.GetSchoolOffer
import com.fenbenix.chevron.GetSchools
import com.fenbenix.chevron.LinkSchool
import com.fenbenix.chevron.SendThanksEmail
import com.fenbenix.chevron.UnlinkSchool
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.type.FuelYourSchoolOfferGraphlQlInputType
import com.fenbenix.chevron.type.GeoLocationInputType
import com.fenbenix.chevron.utils.user.LocalUserHelper

// Runs the Apollo 2 operations of Fuel Your School on the Apollo 2 client (Backend.schoolsApi).
class SchoolsApi(private val apolloClient: ApolloClient, private val localUserHelper: LocalUserHelper) {

    suspend fun getSchools(location: Location? = null): GetSchools.Data {
        // A null location sends Input.absent(), so the query goes out with no location. Otherwise
        // latitude and longitude are both marked present inside the nested offer and geo inputs.
        val locationInput = location?.let {
            Input.optional(FuelYourSchoolOfferGraphlQlInputType(Input.optional(GeoLocationInputType(
                    Optional.Present(location.latitude),
                    Optional.Present(location.longitude)))))
        } ?: Input.absent()

        val query = GetSchools(locationInput)

        return apolloClient.query(query).callApi {

        } ?: throw FenbenixException.API_FAIL
    }

    suspend fun getSchoolOffer(location: Location? = null): String {
        // Builds the same location input as getSchools.
        val locationInput = location?.let {
            Input.optional(FuelYourSchoolOfferGraphlQlInputType(Input.optional(GeoLocationInputType(
                    Optional.Present(location.latitude),
                    Optional.Present(location.longitude)))))
        } ?: Input.absent()

        val query = GetSchoolOffer(locationInput)

        // Only the offer text is returned. A null response, a null fuelYourSchoolOffer or a null
        // offer all end in API_FAIL.
        return apolloClient.query(query).callApi {

        }?.fuelYourSchoolOffer?.offer ?: throw FenbenixException.API_FAIL
    }

    suspend fun linkSchool(id: String): Boolean {
        // Returns the server's linkSchoolToUser flag and throws API_FAIL when that field is null.
        return apolloClient.mutate(LinkSchool(id)).callApi {

        }.linkSchoolToUser ?: throw FenbenixException.API_FAIL
    }

    suspend fun unlinkSchool(): Boolean {
        // Takes no id and returns the unLinkSchoolToUser flag, with a null flag again becoming
        // API_FAIL.
        return apolloClient.mutate(UnlinkSchool()).callApi {

        }.unLinkSchoolToUser ?: throw FenbenixException.API_FAIL
    }

    /**
     * Returns Unit: sendFuelYourSchoolThanksEmail is read, but its value, even null, does not
     * change the outcome.
     */
    suspend fun sendThanksEmail(email: String) {
        apolloClient.query(SendThanksEmail(email)).callApi {

        }.sendFuelYourSchoolThanksEmail
    }
}
