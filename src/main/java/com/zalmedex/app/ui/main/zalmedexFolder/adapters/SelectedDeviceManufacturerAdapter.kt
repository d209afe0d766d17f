/*
 * Binds a list of ProductData brands into Step3ListItemBinding rows. updateUI swaps in a copy of
 * the list and redraws every row. onBindViewHolder fills in each row's name and logo through
 * Glide. Each ViewHolder sends its tap position to the DeviceManufacturerInterface that the
 * adapter was built with. The list field is the only state these methods share; getDataId reads
 * the same list that the rows were drawn from.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.ProductData
import com.zalmedex.app.databinding.Step3ListItemBinding

/**
 * Shows the manufacturers (brands) of the product with name and logo; taps are reported to the
 * host by adapter position, which getDataId turns back into the brand passed on to the device page.
 */
class SelectedDeviceManufacturerAdapter(private val deviceManufacturerImpl: DeviceManufacturerInterface) :
    RecyclerView.Adapter<SelectedDeviceManufacturerAdapter.ViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until updateUI runs; it is replaced on each update and
     * never changed in place.
     */
    private var manufacturerList: List<ProductData> = ArrayList()

    interface DeviceManufacturerInterface {
        fun onClickedManufacturer(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The holder gets the listener now and sets its click handler once in init, instead of on
        // every bind.
        return ViewHolder(
            Step3ListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            deviceManufacturerImpl
        )
    }

    override fun getItemCount(): Int {
        return manufacturerList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val brand: ProductData = manufacturerList[position]
        holder.binding.deviceItemName.text = brand.name
        // The signature ties cached logos to updated_date, so a changed date loads a new image.
        Glide.with(holder.binding.customPlaceIcon)
            .load(brand.getBrandImage())
            .placeholder(R.drawable.wizard_device_phone_placeholder)
            .thumbnail(0.5f)
            .signature(ObjectKey(brand.updated_date))
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .dontAnimate()
            .fitCenter()
            .into(holder.binding.customPlaceIcon)
    }

    class ViewHolder(
        val binding: Step3ListItemBinding,
        private val deviceManufacturerImpl: DeviceManufacturerInterface
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // adapterPosition is read when the tap happens, not when the row is bound, so a
                // recycled holder reports the item it shows at that moment.
                deviceManufacturerImpl.onClickedManufacturer(adapterPosition)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateUI(list: List<ProductData>) {
        // Copies the list, so later changes to the caller's list do not change the rows until
        // updateUI is called again.
        manufacturerList = ArrayList(list)
        // Every row is redrawn because no per-item diff is computed; the lint warning for this is
        // suppressed above.
        notifyDataSetChanged()
    }

    fun getDataId(position: Int): ProductData {
        // A position outside the list throws IndexOutOfBoundsException.
        return manufacturerList[position]
    }
}
