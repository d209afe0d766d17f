/*
 * List of place predictions together with the status string of the response.
 */
package com.zalmedex.app.data.kotlin

data class AddressModel(val predictions: ArrayList<Prediction>,
                        val status: String)
