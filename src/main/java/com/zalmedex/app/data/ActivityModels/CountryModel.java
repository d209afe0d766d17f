/*
 * Holds a country's abbreviation and display name as a mutable pair of strings, for example for
 * use in pick lists.
 */
package com.zalmedex.app.data.ActivityModels;

public class CountryModel {

    public CountryModel(String abbreviation, String country_Name) {
        Abbreviation = abbreviation;
        Country_Name = country_Name;
    }

    private String Abbreviation;
    private String Country_Name;

    public String getAbbreviation() {
        return Abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        Abbreviation = abbreviation;
    }

    public String getCountry_Name() {
        return Country_Name;
    }

    public void setCountry_Name(String country_Name) {
        Country_Name = country_Name;
    }


    /**
     * Returns only the name, so ArrayAdapter-backed lists and spinners, which show an item's
     * toString, display the country name and not the abbreviation.
     */
    @Override
    public String toString() {
        return Country_Name;
    }
}
