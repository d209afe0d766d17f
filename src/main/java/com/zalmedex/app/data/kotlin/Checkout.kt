/*
 * Holds the data for a checkout: the payment intent id and secret, the ephemeral key, the customer
 * id, the total amount, and the buyer's contact and address details. Every field is nullable and
 * defaults to null, so an instance can be created empty and filled in one field at a time.
 */
package com.zalmedex.app.data.kotlin

class Checkout(var total_amount : String? = null,
               var customer_id : String? = null,
               var payment_intent_id : String? = null,
               var payment_intent_secret : String? = null,
               var ephemeral_key : String? = null,
               var name : String? = null,
               var email : String? = null,
               var phone : String? = null,
               var street : String? = null,
               var unit_number : String? = null,
               var city : String? = null,
               var state : String? = null,
               var country : String? = null,
               var zip_code : String? = null,
               var registration_id : String? = null)
