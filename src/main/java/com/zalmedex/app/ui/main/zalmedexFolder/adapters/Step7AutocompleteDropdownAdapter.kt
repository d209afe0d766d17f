/*
 * Supplies country dial codes to an autocomplete field and shows each item as its code followed by
 * its dial code in brackets. getFilter hands out a filter that never narrows the list, so every
 * item stays on offer whatever is typed. The filter's only job is to turn a picked item into the
 * same text shown in its row.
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
import com.zalmedex.app.data.kotlin.CountryCodeItem

class Step7AutocompleteDropdownAdapter(
    context: Context, private val phoneCodeList: List<CountryCodeItem>
) : ArrayAdapter<CountryCodeItem>(context, 0, phoneCodeList) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.custom_spinner_list, parent, false)
        val textView = view.findViewById<TextView>(R.id.autocomplete_text)
        val currentCountry = phoneCodeList[position]

        // For example, code "FR" with dial_code "+33" shows "FR (+33)".
        textView?.text = "${currentCountry.code} (${currentCountry.dial_code})"
        return view
    }

    override fun getFilter(): Filter {
        return countryFilter
    }

    // Performs no filtering; only formats the chosen item for the text field
    private val countryFilter: Filter = object : Filter() {
        // With null results publishResults has nothing to apply, so the adapter keeps its full
        // list.
        override fun performFiltering(constraint: CharSequence?): FilterResults? {
            return null
        }

        override fun publishResults(charSequence: CharSequence?, results: FilterResults?) {}

        override fun convertResultToString(resultValue: Any?): CharSequence {
            // Throws ClassCastException if the picked value is not a CountryCodeItem.
            resultValue as CountryCodeItem
            return "${resultValue.code} (${resultValue.dial_code})"
        }
    }
}
