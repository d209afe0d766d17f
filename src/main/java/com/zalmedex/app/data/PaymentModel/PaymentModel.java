/*
 * Holds a payment method data object together with a major and minor API version. Each field is a
 * private nullable holder with no defaults or validation, read and written through its getter and
 * setter.
 */
package com.zalmedex.app.data.PaymentModel;

public class PaymentModel {
    private PaymentMethodData paymentMethodData;
    /**
     * Integer rather than int, so each version stays null until a setter assigns it.
     */
    private Integer apiVersion;
    private Integer apiVersionMinor;

    public Integer getApiVersionMinor() {
        return apiVersionMinor;
    }

    public void setApiVersionMinor(Integer apiVersionMinor) {
        this.apiVersionMinor = apiVersionMinor;
    }

    public Integer getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(Integer apiVersion) {
        this.apiVersion = apiVersion;
    }


    public PaymentMethodData getPaymentMethodData() {
        return paymentMethodData;
    }

    public void setPaymentMethodData(PaymentMethodData paymentMethodData) {
        this.paymentMethodData = paymentMethodData;
    }


}
