/*
 * Pairs an identifier type string with a list of instruction steps. getIMEIType maps three known
 * type strings to enum constants. Each IMEIType can load its steps by parsing the bundled
 * "imei_protection_plan" JSON asset into IMEI entries and taking the first entry whose type equals
 * its raw value. The enum also picks a label string and classifies itself as IMEI or serial by
 * comparing raw values.
 */
package com.zalmedex.app.data.local.model;

import android.content.Context;

import com.google.gson.Gson;
import com.zalmedex.app.R;
import com.zalmedex.app.utils.FileUtilities;
import com.zalmedex.app.utils.managers.GsonManager;

import java.util.List;

public class IMEI {
    private String type;
    private List<Step> steps;

    public IMEI(String type, List<Step> steps) {
        this.type = type;
        this.steps = steps;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public IMEIType getIMEIType() {
        // Maps only "imei_iphone", "serial_number" and "imei_android"; any other string gives
        // null, and a null type throws NullPointerException from the string switch.
        switch (getType()) {
            case "imei_iphone":
                return IMEIType.IMEI_IPHONE;
            case "serial_number":
                return IMEIType.SERIAL_NUMBER;
            case "imei_android":
                return IMEIType.IMEI_ANDROID;
        }
        return null;
    }

    public List<Step> getSteps() {
        return steps;
    }

    public void setSteps(List<Step> steps) {
        this.steps = steps;
    }

    public enum IMEIType {
        IMEI_IPHONE("imei_iphone"),
        IMEI_ANDROID("imei_android"),
        SERIAL_NUMBER("serial_number"),

		/**
		 * Shares the raw value "imei_android" with IMEI_ANDROID, so every raw-value comparison
		 * treats the two alike; for example, isIMEI is true and getSteps returns the same steps.
		 */
		IMEI_REGISTRATION_ANDROID("imei_android"),
		SERIAL_REGISTRATION_ANDROID("serial_android"),
		IMEI_SERIAL_REGISTRATION_ANDROID("imei_serial_android"),

		IMEI_REGISTRATION_IOS("imei_ios"),
		SERIAL_REGISTRATION_IOS("serial_number_ios"),
		IMEI_SERIAL_REGISTRATION_IOS("imei_serial_ios");

        public final String rawValue;

        IMEIType(String rawValue) {
            this.rawValue = rawValue;
        }

        // Loads the step list for this type from the bundled JSON asset
        public List<Step> getSteps(Context cx) {
            // Reads and parses the whole asset on every call; nothing is cached between calls.
            String assetName = "imei_protection_plan";
            String json = FileUtilities.getJSONFromAsset(cx, assetName);
            Gson gson = GsonManager.getInstance().getGson();
            IMEI[] steps = gson.fromJson(json, IMEI[].class);

            // The first entry with a matching type wins, and null is returned when none matches.
            // An entry with a null type throws NullPointerException.
            for (IMEI imei : steps) {
                if (imei.getType().equals(this.rawValue)) {
                    return imei.getSteps();
                }
            }


            return null;
        }


        public String getDetail(Context cx) {
            // Any constant whose raw value is not "imei_iphone" or "imei_android" gets the
            // serial-number label; for example, IMEI_REGISTRATION_IOS ("imei_ios") does.
            return cx.getString(isIMEI() ? R.string.lbl_imei : R.string.lbl_enter_your_serial_number);
        }

        public boolean isIMEI() {
            // Compares raw values rather than constants, so IMEI_IPHONE, IMEI_ANDROID and
            // IMEI_REGISTRATION_ANDROID all return true.
            return rawValue.equals(IMEI_IPHONE.rawValue) || rawValue.equals(IMEI_ANDROID.rawValue);
        }

        public boolean isSerial() {
            // True only for the raw value "serial_number"; the serial registration constants have
            // other raw values and return false.
            return rawValue.equals(SERIAL_NUMBER.rawValue);
        }


    }
}
