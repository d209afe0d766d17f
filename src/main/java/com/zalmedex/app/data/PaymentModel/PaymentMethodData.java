package com.zalmedex.app.data.PaymentModel;

/**
 * The paymentMethodData object of Google Pay's PaymentData JSON; only the token is read.
 */
public class PaymentMethodData {
    /**
     * Filled by field name from "tokenizationData"; null if the reply lacks that key.
     */
    private TokenizationData tokenizationData;

    public TokenizationData getTokenizationData() {
        return tokenizationData;
    }

    /**
     * The gateway token the payment is charged with.
     */
    public static class TokenizationData {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
