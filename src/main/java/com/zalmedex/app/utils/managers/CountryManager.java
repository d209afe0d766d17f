/*
 * Loads a list of countries, each with provinces, from a JSON asset and answers lookups by exact
 * name or abbreviation. One process-wide instance is created lazily by getInstance with
 * double-checked locking. The constructor parses the asset at once, so the first getInstance call
 * pays for the file read and the Gson parse. Each lookup is a linear scan that returns the first
 * match in asset order, or null when nothing matches.
 */
package com.zalmedex.app.utils.managers;

import android.content.Context;

import com.zalmedex.app.data.local.model.Country;
import com.zalmedex.app.data.local.model.Province;
import com.zalmedex.app.utils.FileUtilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CountryManager {

    /**
     * Volatile so that the unlocked read in getInstance sees a fully built instance.
     */
    private static volatile CountryManager mInstance;
    public List<Country> mCountries = new ArrayList<>();
    private Context mContext;

    public CountryManager(Context context) {
        //Prevent from the reflection api.
        if (mInstance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class");
        }
        mContext = context;
        prepareCountries();
    }

    /**
     * Get instance of CountryManager
     *
     * @return instance
     */
    public static CountryManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (GsonManager.class) {
                if (mInstance == null) {
                    // Only the first caller's context is kept; contexts passed on later calls are
                    // ignored.
                    mInstance = new CountryManager(context);
                }
            }
        }
        return mInstance;
    }

    private void prepareCountries() {
        String countryString = FileUtilities.getJSONFromAsset(mContext, "country");
        // Arrays.asList returns a fixed-size list backed by the parsed array, so add or remove on
        // mCountries throws UnsupportedOperationException.
        mCountries = Arrays.asList(GsonManager.getInstance().getGson().fromJson(countryString, Country[].class));
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////
    ////// LOCALE DATA
    // ////////////////////////////////////////////////////////////////////////////////////////////////////
    public Country getCountryByName(String name) {
        for (Country country : mCountries) {
            // The match is exact and case-sensitive: a lowercase query does not match a
            // capitalized stored name.
            if (country.getName().equals(name)) {
                return country;
            }
        }
        return null;
    }

    public Province getProvinceByName(String name) {
        for (Country country : mCountries) {
            // Provinces of every country are searched in turn, so a province name found in two
            // countries resolves to the one whose country comes first in the list.
            for (Province province : country.getDivision().getProvinces()) {
                if (province.getName().equals(name)) {
                    return province;
                }
            }
        }
        return null;
    }

    public Country getCountryByAbreviation(String abbreviation) {
        for (Country country : mCountries) {
            if (country.getAbbreviation().equals(abbreviation)) {
                return country;
            }
        }
        return null;
    }

    public Province getProvinceByAbreviation(String abbreviation) {
        for (Country country : mCountries) {
            for (Province province : country.getDivision().getProvinces()) {
                if (province.getAbbreviation().equals(abbreviation)) {
                    return province;
                }
            }
        }
        return null;
    }

}
