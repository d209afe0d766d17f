package com.zalmedex.app.utilsKotlin.customFunctions

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Turns a picked place's text into an [Address] through [Geocoder]. When no geocoder answers
 * (none on the device, no service, no match), the Address is built from the text itself, so the
 * pick still comes back and the user corrects the fields.
 */
object GeoCoder {

    /**
     * Cap for one geocoder request. Once it passes, the lookup counts as an empty answer.
     */
    private const val TIMEOUT_MILLIS = 10_000L

    /**
     * Coordinates of a place, null when no geocoder found them, with the text they came from.
     */
    data class LatLng(val latitude: Double?, val longitude: Double?, val description: String)

    sealed class GeoCoderEvent {
        data class HasAddress(val latLng: LatLng) : GeoCoderEvent()
        object HasNoAddress : GeoCoderEvent()
        object HasUnknownError : GeoCoderEvent()
    }

    /**
     * HasNoAddress for a blank text, HasUnknownError when the geocoder throws; otherwise
     * HasAddress, with coordinates when the geocoder found the place.
     */
    @Suppress("DEPRECATION")
    suspend fun getLatLngFromAddress(address: String?, context: Context): GeoCoderEvent {
        val description = address?.trim()
        // Trimming comes first, so text of only spaces is HasNoAddress like null or empty text.
        if (description.isNullOrEmpty()) return GeoCoderEvent.HasNoAddress
        return try {
            // Only a result with both coordinates counts. If none has them, the result is still
            // HasAddress, with null coordinates and the trimmed text.
            val found = geocode(
                context,
                { geocoder, listener -> geocoder.getFromLocationName(description, 1, listener) },
                { geocoder -> geocoder.getFromLocationName(description, 1) }
            ).firstOrNull { it.hasLatitude() && it.hasLongitude() }
            GeoCoderEvent.HasAddress(LatLng(found?.latitude, found?.longitude, description))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the caller's coroutine stops, instead of the general
            // catch below turning it into HasUnknownError.
            throw e
        } catch (e: Exception) {
            GeoCoderEvent.HasUnknownError
        }
    }

    /**
     * The geocoder's address at these coordinates, or one built from the place's text; either way
     * address line 0 is set.
     */
    @Suppress("DEPRECATION")
    suspend fun getAddressFromLatLng(latLng: LatLng, context: Context): Address {
        val latitude = latLng.latitude
        val longitude = latLng.longitude
        // Without both coordinates there is nothing to look up, so the address is built from the
        // text alone.
        if (latitude == null || longitude == null) return addressFromText(latLng)
        val found = try {
            geocode(
                context,
                { geocoder, listener -> geocoder.getFromLocation(latitude, longitude, 1, listener) },
                { geocoder -> geocoder.getFromLocation(latitude, longitude, 1) }
            ).firstOrNull()
        } catch (e: CancellationException) {
            // Rethrown so a cancelled caller stops instead of getting an address built from text.
            throw e
        } catch (e: Exception) {
            null
        } ?: return addressFromText(latLng)
        if (found.maxAddressLineIndex < 0) found.setAddressLine(0, latLng.description)
        return found
    }

    /**
     * An empty list when there is no geocoder, it fails, or it does not answer in time.
     */
    private suspend fun geocode(
        context: Context,
        request: (Geocoder, Geocoder.GeocodeListener) -> Unit,
        blockingRequest: (Geocoder) -> List<Address>?
    ): List<Address> {
        // With no geocoder backend on the device, no request is made and the callers fall back to
        // text.
        if (!Geocoder.isPresent()) return emptyList()
        val geocoder = Geocoder(context, Locale.getDefault())
        return try {
            // withTimeoutOrNull gives null when time runs out. That null becomes an empty list, so
            // a slow service reads like "no match".
            withTimeoutOrNull(TIMEOUT_MILLIS) {
                // From API 33 the listener form is used. Older devices use the blocking call,
                // which is moved to the IO dispatcher so it never runs on the caller's thread.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    suspendCancellableCoroutine { continuation ->
                        request(geocoder, object : Geocoder.GeocodeListener {
                            override fun onGeocode(addresses: MutableList<Address>) {
                                // The listener can fire after the timeout has cancelled the
                                // continuation. Resuming it then would throw, so a late answer is
                                // dropped.
                                if (continuation.isActive) continuation.resume(addresses.toList())
                            }

                            override fun onError(errorMessage: String?) {
                                // A geocoder error message is treated as no match, not as an
                                // exception.
                                if (continuation.isActive) continuation.resume(emptyList())
                            }
                        })
                    }
                } else {
                    withContext(Dispatchers.IO) { blockingRequest(geocoder).orEmpty() }
                }
            } ?: emptyList()
        } catch (e: IOException) {
            // Only IOException, such as no service or no network, is turned into an empty list
            // here. Other exceptions reach the callers' own catch blocks.
            emptyList()
        }
    }

    /**
     * Reads a place text the way the address search writes it, "street, city, state zip,
     * country": "1600 Amphitheatre Pkwy, Mountain View, CA 94043, USA" gives featureName "1600",
     * thoroughfare "Amphitheatre Pkwy", locality "Mountain View", adminArea "CA", postalCode
     * "94043" and countryName "USA". Shorter texts fill the fields from the country backwards.
     */
    private fun addressFromText(latLng: LatLng): Address {
        val address = Address(Locale.getDefault())
        address.setAddressLine(0, latLng.description)
        latLng.latitude?.let { address.latitude = it }
        latLng.longitude?.let { address.longitude = it }

        // Both the comma and the ideographic comma separate parts. Blank parts are dropped, so
        // "Paris,,France" gives two parts.
        val parts = latLng.description.split(',', '、').map { it.trim() }.filter { it.isNotEmpty() }
        when (parts.size) {
            0 -> return address
            1 -> address.featureName = parts[0]
            2 -> {
                address.locality = parts[0]
                address.countryName = parts[1]
            }
            3 -> {
                address.locality = parts[0]
                setRegion(address, parts[1])
                address.countryName = parts[2]
            }
            else -> {
                // Everything before the last three parts is joined back as the street. "Suite 5,
                // 10 Main St, Springfield, IL 62701, USA" gives the street "Suite 5, 10 Main St".
                setStreet(address, parts.subList(0, parts.size - 3).joinToString(", "))
                address.locality = parts[parts.size - 3]
                setRegion(address, parts[parts.size - 2])
                address.countryName = parts.last()
            }
        }
        return address
    }

    private fun setStreet(address: Address, street: String) {
        val number = street.substringBefore(' ')
        // The first word is taken as a house number only when there is a space and that word holds
        // a digit. "12B Elm St" gives featureName "12B" and thoroughfare "Elm St", while
        // "Broadway" all goes to thoroughfare.
        if (number != street && number.any { it.isDigit() }) {
            address.featureName = number
            address.thoroughfare = street.substringAfter(' ').trim()
        } else {
            address.thoroughfare = street
        }
    }

    private fun setRegion(address: Address, region: String) {
        // The postal code starts at the first word holding a digit: "ON M5X 1A9", "New York 10001".
        val words = region.split(' ').filter { it.isNotEmpty() }
        val start = words.indexOfFirst { word -> word.any { it.isDigit() } }
        // A region whose first word already holds a digit (start 0), or that has no digit at all
        // (-1), goes whole to adminArea. For example, "10001" becomes the adminArea.
        if (start > 0) {
            address.adminArea = words.subList(0, start).joinToString(" ")
            address.postalCode = words.subList(start, words.size).joinToString(" ")
        } else {
            address.adminArea = region
        }
    }
}
