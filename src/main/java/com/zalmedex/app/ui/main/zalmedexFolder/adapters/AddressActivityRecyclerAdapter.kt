/*
 * Shows a list of Prediction entries as rows of text and reports the position of a tapped row to
 * the callback passed in. The activity fills the list with updateUI or empties it with clear. It
 * can turn a reported position back into its Prediction with getObject.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.Prediction
import com.zalmedex.app.ui.main.zalmedexFolder.address.AddressMainActivityImpl

class AddressActivityRecyclerAdapter(private var addressImpl: AddressMainActivityImpl.OnClickedAddress) : RecyclerView.Adapter<AddressActivityRecyclerAdapter.ViewHolder>() {
    /**
     * updateUI replaces this list with a copy of the caller's list, so later changes to the
     * caller's list do not reach the adapter. clear empties this copy in place.
     */
    private var addressModel: ArrayList<Prediction> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_addresses_layout, parent, false)
        return ViewHolder(view, addressImpl)
    }
    override fun getItemCount(): Int {
        return addressModel.size
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = addressModel[position]
        holder.addressName.text = data.description
    }
    class ViewHolder(itemView: View,addressInterface: AddressMainActivityImpl.OnClickedAddress) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        private val interfaceActivity:AddressMainActivityImpl.OnClickedAddress = addressInterface
        val addressName: TextView = itemView.findViewById(R.id.deviceItemName)

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // The callback gets the holder's current adapter position rather than the bound
            // Prediction. The receiver looks the row up again through getObject.
            val position = this.adapterPosition
            interfaceActivity.onClickPhoneModel(position)
        }
    }

    fun updateUI(list: List<Prediction>) {
        this.addressModel = ArrayList(list)
        // The whole list is swapped, so every row is rebound rather than only the rows that
        // changed.
        notifyDataSetChanged()
    }

    fun getObject(position: Int): Prediction {
        return addressModel[position]
    }

    fun clear() {
        addressModel.clear()
        notifyDataSetChanged()
    }
}
