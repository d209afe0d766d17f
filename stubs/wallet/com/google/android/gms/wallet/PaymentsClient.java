// Stand-in for Google Pay's PaymentsClient (com.google.android.gms:play-services-wallet), which no
// registry here serves. Payments are billing and are not rebuilt: Google Pay is never ready and no
// payment sheet opens, so loadPaymentData fails. Only a test may set another outcome through the
// two static hooks below.
package com.google.android.gms.wallet;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    /** Test hook: the answer of isReadyToPay; stays until a test resets it. */
    public static volatile boolean readyToPayForTest = false;
    /** Test hook: the PaymentData the next loadPaymentData returns (consumed once). */
    public static volatile PaymentData nextPaymentDataForTest = null;

    private final int environment;

    PaymentsClient(int environment) {
        this.environment = environment;
    }

    /**
     * Both calls ignore the request, which the real client sends to Google Pay.
     */
    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(readyToPayForTest);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        PaymentData paymentData = nextPaymentDataForTest;
        nextPaymentDataForTest = null;
        if (paymentData == null) {
            return Tasks.forException(new IllegalStateException(
                    "Google Pay is not available (stand-in, environment " + environment + ")"));
        }
        return Tasks.forResult(paymentData);
    }
}
