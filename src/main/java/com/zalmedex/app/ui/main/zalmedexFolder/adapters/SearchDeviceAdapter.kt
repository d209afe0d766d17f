package com.zalmedex.app.ui.main.zalmedexFolder.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.FragmentDataClass
import com.zalmedex.app.databinding.Step3ListItemBinding

/**
 * Shows the devices found by the search page with name and image; taps are reported to the host by
 * adapter position, which getData turns back into a device.
 */
class SearchDeviceAdapter(private val deviceSearchImpl: DeviceSearchInterface) :
    RecyclerView.Adapter<SearchDeviceAdapter.ViewHolder>() {

    private var deviceList: List<FragmentDataClass.DeviceDataClass> = ArrayList()

    interface DeviceSearchInterface {
        fun onClickedDevice(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            Step3ListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            deviceSearchImpl
        )
    }

    override fun getItemCount(): Int {
        return deviceList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ddc: FragmentDataClass.DeviceDataClass = deviceList[position]
        holder.binding.deviceItemName.text = ddc.deviceFullName
        // Same caching as the brand page: the signature follows updated_date, so a changed date
        // loads a new image.
        Glide.with(holder.binding.customPlaceIcon)
            .load(ddc.image)
            .placeholder(R.drawable.wizard_device_phone_placeholder)
            .thumbnail(0.5f)
            .signature(ObjectKey("${ddc.updated_date}"))
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .dontAnimate()
            .fitCenter()
            .into(holder.binding.customPlaceIcon)
    }

    class ViewHolder(
        val binding: Step3ListItemBinding,
        private val deviceSearchImpl: DeviceSearchInterface
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Can be NO_POSITION (-1) if the row is tapped while being removed, and is passed on
            // as is.
            binding.root.setOnClickListener {
                deviceSearchImpl.onClickedDevice(adapterPosition)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateUI(list: List<FragmentDataClass.DeviceDataClass>) {
        // Copies the list so outside changes do not alter what the adapter shows.
        deviceList = ArrayList(list)
        notifyDataSetChanged()
    }

    fun getData(position: Int): FragmentDataClass.DeviceDataClass {
        return deviceList[position]
    }
}
