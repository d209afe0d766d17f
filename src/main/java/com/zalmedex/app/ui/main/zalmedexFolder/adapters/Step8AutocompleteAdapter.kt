/*
 * Supplies country names to an autocomplete field and translates the user's chosen country and
 * state into the entries at the same positions in a second country list read from the "Countries"
 * resource. getView shows each Country's name in a custom row, and the filter's
 * convertResultToString puts that name into the field when a suggestion is picked.
 * findCountryPosition turns a name into an index that getCurrentState then uses. getCurrentCountry
 * and getCurrentState assume the two lists share order, so index i names the same country in each.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView

import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.Country
import com.zalmedex.app.utilsKotlin.AppUtilities
import com.zalmedex.app.utilsKotlin.FileUtilities

import java.util.Locale

class Step8AutocompleteAdapter(context: Context, private val countryList: List<Country>) :
    ArrayAdapter<Country?>(
        context, 0, countryList
    ) {

    /**
     * Read only on first use by getCurrentCountry or getCurrentState, so building the adapter does
     * no file work; entries are looked up by the index of the matching countryList entry.
     */
    private val countryEn: List<Country> by lazy {
        FileUtilities.getCountry(context, "Countries")
    }

    /**
     * Decides whether the two lookup methods below compare names exactly or ignoring case.
     */
    private fun isOtherLanguage(): Boolean {
        return AppUtilities.isLanguageMatched()
    }


    override fun getFilter(): Filter {
        return countryFilter
    }

    // This is the filter that's invoked when you type
    private val countryFilter: Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults? {
            val results = FilterResults()
            val suggestions = ArrayList<Country?>()

            // If no constraint, we return all the items
            if (constraint == null || constraint.isEmpty()) {
                suggestions.addAll(countryList)
            }
            // Otherwise, we check all records from our original
            // list if any constraint matches any record in countryList
            else {
                // Lowercased and trimmed, so " Ger " becomes "ger" before matching.
                val filterPattern =
                    constraint.toString().lowercase(Locale.getDefault()).trim()
                // This is a substring match, not a prefix match: "ger" keeps Germany as well as
                // Algeria and Nigeria.
                for (creature in countryList) {
                    if (creature.country.lowercase(Locale.getDefault()).contains(filterPattern)) {
                        suggestions.add(creature)
                    }
                }
            }
            results.values = suggestions
            results.count = suggestions.size
            return null
        }

        // The shown list is never narrowed; the adapter keeps all items
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        }

        override fun convertResultToString(resultValue: Any?): CharSequence {
            // Assumes every result is a Country; this name is what the field shows after a pick.
            return (resultValue as Country).country
        }
    }

    /**
     * Gathers the states of every country whose name equals the input ignoring case, appending in
     * list order if a name appears twice; a null input or no match gives an empty list.
     */
    fun findPosition(countries: String?): List<String> {
        var newState: MutableList<String> = mutableListOf()
        countryList.forEachIndexed { index, country ->
            if (countries.equals(country.country, ignoreCase = true)) {
                country.states?.let {
                    newState.addAll(it)
                }
            }
        }

        return newState
    }


    /**
     * Gives the index of the last case-insensitive name match, or -1 when nothing matches or the
     * input is null.
     */
    fun findCountryPosition(countries: String?): Int {
        var newCountry = -1
        countryList.forEachIndexed { index, country ->
            if (countries.equals(country.country, ignoreCase = true)) {
                newCountry = index
            }
        }

        return newCountry
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView

        if (view == null)
            // Rows are inflated only when no recycled view is offered.
            view = LayoutInflater.from(context).inflate(R.layout.custom_spinner_list, parent, false)

        val countryAuto = view?.findViewById<TextView>(R.id.autocomplete_text)
        val country = getItem(position)

        if (country != null && countryAuto != null)
            countryAuto.text = country.country

        return view!!
    }

    /**
     * Returns the countryEn name at the matching index, or the input unchanged when nothing
     * matches; later matches overwrite earlier ones. For example, if the input equals entry 3 of
     * countryList, the result is countryEn[3].country.
     */
    fun getCurrentCountry(currentCountry: String?): String? {
        var tempCountry: String? = currentCountry
        countryList.forEachIndexed { index, country ->
            if (isOtherLanguage()) {
                if (currentCountry == country.country)
                    tempCountry = countryEn[index].country
            } else {
                if (currentCountry?.lowercase(Locale.ROOT) == country.country.lowercase(Locale.ROOT))
                    tempCountry = countryEn[index].country
            }
        }
        return tempCountry
    }

    fun getCurrentState(countryPosition: Int?, stateInput: String?): String? {
        var tempState: String? = stateInput
        // The value -1, which findCountryPosition gives for no match, skips the lookup and returns
        // the input as it is.
        if (countryPosition != -1) {
            countryList[countryPosition!!].states?.let {
                it.forEachIndexed { index, state ->
                    if (isOtherLanguage()) {
                        if (stateInput == state) {
                            // The state's index within its country picks the same index in
                            // countryEn's state list, so both state lists must share order.
                            tempState = countryEn[countryPosition].states?.get(index)
                        }
                    } else if (stateInput.equals(state, ignoreCase = true)) {
                        tempState = countryEn[countryPosition].states?.get(index)
                    }
                }
            }
        }
        return tempState
    }
}
