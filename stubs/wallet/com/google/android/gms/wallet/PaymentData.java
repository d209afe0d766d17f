// Stand-in for Google Pay's PaymentData (com.google.android.gms:play-services-wallet), which no
// registry here serves: the payment result JSON, carried in a result intent as a string extra.
// fromJson exists for tests that set a paid outcome (PaymentsClient.nextPaymentDataForTest).
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {
    static final String EXTRA = "com.google.android.gms.wallet.PaymentData";

    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData fromJson(String json) {
        return new PaymentData(json);
    }

    public static PaymentData getFromIntent(Intent data) {
        String json = data == null ? null : data.getStringExtra(EXTRA);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return json;
    }
}
