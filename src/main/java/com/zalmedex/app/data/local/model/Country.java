package com.zalmedex.app.data.local.model;

import java.util.List;

/**
 * A country from the "country" asset with its first-level division (states, provinces, ...).
 * toString gives the name, which the country picker shows and looks the country up by.
 */
public class Country {
    private String name;
    private String abbreviation;
    private Division division;

    public String getName() {
        return name;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public Division getDivision() {
        return division;
    }

    /**
     * Returns the name, so the picker shows it and finds the country by it. Two countries with the
     * same name cannot be told apart.
     */
    @Override
    public String toString() {
        return name;
    }

    /**
     * The division's display name (e.g. "State", "Province") and its entries.
     */
    public static class Division {
        private String name;
        /**
         * The division's entries, in asset order.
         */
        private List<Province> provinces;

        public String getName() {
            return name;
        }

        public List<Province> getProvinces() {
            return provinces;
        }
    }
}
