package com.zalmedex.app.data.local.model;

/**
 * A state or province of a Country; toString gives the name, which the picker looks it up by.
 */
public class Province {
    private String name;
    private String abbreviation;

    public String getName() {
        return name;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    /**
     * The name, not the abbreviation, is what the picker shows and matches on.
     */
    @Override
    public String toString() {
        return name;
    }
}
