package com.zalmedex.app.utils.managers;

/**
 * Shared preference file name and key constants
 */

public class SharedAndConfig {

    /**
     * Preferences file name and the key under which the Stripe publishable key is stored.
     */
    public static final String SHARED_STRIPE_KEY = "SharedStripeKey";
    public static final String Stripe_key = "Stripe_key";

}
