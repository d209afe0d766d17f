/*
 * Builds the country and state pickers of the edit-shipping form. The constructor loads the
 * country list from the fragment, translates country and state names when the language check
 * passes, and wraps them in an autocomplete adapter. Choosing a country then replaces the state
 * field's adapter with that country's states and clears any state already typed. The init order
 * matters, because the lateinit adapter must be set before it is attached.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.warranty.fragments.edit_shipping

import android.content.res.Resources
import android.widget.ArrayAdapter
import com.zalmedex.app.data.kotlin.Country
import com.zalmedex.app.databinding.FragmentEditShippingBinding
import com.zalmedex.app.ui.main.zalmedexFolder.adapters.Step8AutocompleteAdapter
import com.zalmedex.app.utilsKotlin.AppUtilities
import com.zalmedex.app.utilsKotlin.customFunctions.toLocalizedKey
import com.zalmedex.app.utilsKotlin.services.SafeApiRequest

class EditShippingPresenter(
    private val editShipping: EditShipping,
    private val binding : FragmentEditShippingBinding,
) : SafeApiRequest() {

    lateinit var countryAdapter : Step8AutocompleteAdapter

    init {
        initCountry()
        prepareAutocomplete()
    }

    // Looks up the localized string resource for the given text, falling back to the text itself
    fun getCustomString(name: String?): String {
        if (!name.isNullOrEmpty()) {
            // getIdentifier returns 0 when no resource has that key, and getString(0) then throws
            // NotFoundException, which is caught so the raw name is returned. In English the
            // lookup result is ignored and the name comes back unchanged, and null or empty input
            // gives an empty string.
            val string = editShipping.resources.getIdentifier(name.toLocalizedKey(), "string", editShipping.activity?.packageName)
            try {
                if (!AppUtilities.isEnglish()) {
                    return editShipping.resources.getString(string)
                }
            } catch (_: Resources.NotFoundException) { }
            return name
        }
        return ""
    }

    private fun initCountry() {
        // apply edits the Country objects in place, so the list handed to the adapter carries the
        // translated names.
        val initCountry = editShipping.getCountry().apply {
            if (AppUtilities.isLanguageMatched()) {
                this.forEach {
                    val states = mutableListOf<String>()
                    it.country = getCustomString(it.country)
                    it.states.forEach { state -> states.add(getCustomString(state)) }
                    it.states = states
                }
            }
        }
        countryAdapter = Step8AutocompleteAdapter(editShipping.requireContext(), initCountry)
    }

    private fun prepareAutocomplete() {
        binding.editShippingAddressCountryMACTV.setAdapter(countryAdapter)
        binding.editShippingAddressCountryMACTV.setOnItemClickListener { parent, _, position, _ ->
            val country = parent.getItemAtPosition(position) as Country
            prepareStateAdapter(country.states)
        }
    }

    fun prepareStateAdapter(stateList: List<String>) {
        val adapter  = ArrayAdapter(editShipping.requireContext(), android.R.layout.simple_list_item_1, stateList)
        binding.editShippingAddressStateMACT.setAdapter(adapter)
        binding.editShippingAddressStateMACT.setText("", false)
    }
}
