/*
 * Holds a state's abbreviation and display name as a mutable pair. It mirrors CountryModel, and
 * its getters and setters keep the field spelling.
 */
package com.zalmedex.app.data.ActivityModels;

public class StatesModel {

    private String Abbrevaition;
    private String State_name;

    public StatesModel(String abbrevaition, String state_name) {
        Abbrevaition = abbrevaition;
        State_name = state_name;
    }

    public String getAbbrevaition() {
        return Abbrevaition;
    }

    public void setAbbrevaition(String abbrevaition) {
        Abbrevaition = abbrevaition;
    }

    public String getState_name() {
        return State_name;
    }

    public void setState_name(String state_name) {
        State_name = state_name;
    }

    /**
     * Lists and spinners that render items through toString show only the state name.
     */
    @Override
    public String toString() {
        return State_name;

    }

}
