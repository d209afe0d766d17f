/*
 * Holds a country name, its code and its list of state names, with getters only.
 */
package com.zalmedex.app.data.local.model;

import java.util.List;

public class CountryAndState {
    private String country;
    private String code;
    private List<String> states;

    public String getCountry() {
        return country;
    }

    public String getCode() {
        return code;
    }

    public List<String> getStates() {
        return states;
    }

    /**
     * Shows only the country name, so anything that renders items through toString displays the
     * country; it returns null if the country was never set.
     */
    @Override
    public String toString() {
        return country;
    }
}
