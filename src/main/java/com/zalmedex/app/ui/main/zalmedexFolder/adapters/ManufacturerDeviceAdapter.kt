/*
 * Lists devices, each shown with a name and an image loaded through Glide, and tells the
 * ManufacturerDeviceInterface the position of a tapped row. updateUI replaces the data with a copy
 * and redraws all rows. getData lets the receiver turn a reported position back into its device.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.FragmentDataClass

open class ManufacturerDeviceAdapter(private var deviceManufacturerImpl: ManufacturerDeviceInterface) : RecyclerView.Adapter<ManufacturerDeviceAdapter.ViewHolder>() {
    /**
     * Starts empty, so the list shows no rows until updateUI is called.
     */
    private var deviceList: List<FragmentDataClass.DeviceDataClass> = ArrayList()
    /**
     * Implemented by the screen that hosts the list. It receives only the tapped position and
     * reads the device through getData.
     */
    interface ManufacturerDeviceInterface {
        fun onClickedDevice(position: Int)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.step3_list_item, parent, false)
        return ViewHolder(view, deviceManufacturerImpl)
    }
    override fun getItemCount(): Int {
        return deviceList.size
    }
    @SuppressLint("SetTextI18n", "CheckResult")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ddc: FragmentDataClass.DeviceDataClass = deviceList[position]
        holder.deviceName.text = ddc.deviceFullName
        val viewx = holder.deviceImage
        // A placeholder shows while loading, and a half-size thumbnail is requested alongside the
        // full image. DATA caches the unmodified source on disk. The signature built from
        // updated_date keys that cache, so a changed date makes Glide fetch the image again, while
        // the same date reuses the cached copy.
        Glide.with(viewx)
                .load(ddc.image)
                .placeholder(R.drawable.wizard_device_phone_placeholder)
                .thumbnail(0.5f)
                .signature(ObjectKey("${ddc.updated_date}"))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate()
                .fitCenter()
                .into(viewx)
    }
    class ViewHolder(itemView: View, deviceManufacturerImpl: ManufacturerDeviceInterface) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        private val interfaceFragment: ManufacturerDeviceInterface = deviceManufacturerImpl
        private val deviceItemName: TextView = itemView.findViewById(R.id.deviceItemName)
        private val deviceItemImage: ImageView = itemView.findViewById(R.id.customPlaceIcon)
        init {
            itemView.setOnClickListener((this))
        }
        /**
         * These getters expose the private views so onBindViewHolder can bind name and image
         * without reaching the fields directly.
         */
        val deviceName: TextView
            get() = deviceItemName
        val deviceImage: ImageView
            get() = deviceItemImage

        override fun onClick(v: View?) {
            // Reports the holder's current adapter position, not a device. The receiver resolves
            // it with getData.
            val position = this.adapterPosition
            interfaceFragment.onClickedDevice(position)
        }
    }
    fun updateUI(list: List<FragmentDataClass.DeviceDataClass>) {
        // Copies the incoming list, so the caller can change its own list without affecting the
        // rows shown.
        deviceList = ArrayList(list)
        notifyDataSetChanged()
    }

    fun getData(position: Int):FragmentDataClass.DeviceDataClass {
        return deviceList[position]
    }
}
