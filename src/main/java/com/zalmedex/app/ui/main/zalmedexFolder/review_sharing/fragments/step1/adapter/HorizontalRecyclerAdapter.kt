/*
 * Binds store entries into a horizontal list of checkbox cards, each showing a name and an image
 * loaded with Glide. Entries flagged is_default_share are collapsed to zero size instead of
 * removed, so positions still match the list. When screen is 1, every box is shown unchecked.
 * Otherwise boxes start checked, and each toggle is reported through onCheckBoxClicked.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.review_sharing.fragments.step1.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.ReviewShareResponse
import com.zalmedex.app.ui.main.zalmedexFolder.review_sharing.fragments.step1.adapter.interfaces.OnCheckBoxClicked
import com.zalmedex.app.utilsKotlin.Config

class HorizontalRecyclerAdapter(
    var context: Context,
    list: List<ReviewShareResponse>,
    private var screen: Int
) : RecyclerView.Adapter<HorizontalRecyclerAdapter.HorizontalViewHolder>() {


    /**
     * Both getItemCount and onBindViewHolder read this list by position.
     */
    private var STORE_LIST = list;


    /**
     * When null, toggling a checkbox only swaps its drawable and nothing is reported.
     */
    var onCheckBoxClicked: OnCheckBoxClicked? = null


    class HorizontalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var main_container =
            itemView.findViewById<ConstraintLayout>(R.id.container_checkbox_main)


        var store_text = itemView.findViewById<TextView>(R.id.store_name)
        var store_checkBox = itemView.findViewById<CheckBox>(R.id.checkbox_option)
        var store_checkBox_image = itemView.findViewById<ImageView>(R.id.checkbox_store_image)
        /**
         * Captured once when the holder is created, before any bind, so it keeps the inflated
         * params that onBindViewHolder restores after a hidden row used 0x0 params.
         */
        var item_params = itemView.layoutParams
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.item_share_store, parent, false)
        return HorizontalViewHolder(v)
    }

    override fun getItemCount(): Int {

        return STORE_LIST.size
    }

    override fun onBindViewHolder(holder: HorizontalViewHolder, position: Int) {
        val size = STORE_LIST.size
        Log.wtf("Store_List", "From Adapter List is : ${STORE_LIST} and size is : ${size}")

        // Because holders are recycled, both visibility and params are set in each branch. For
        // example, a holder collapsed for a default store and then reused for a normal store would
        // otherwise stay at 0x0.
        if (STORE_LIST[position].is_default_share) {

            holder.itemView.visibility = View.GONE
            holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
        } else {
            holder.itemView.visibility = View.VISIBLE
            holder.itemView.layoutParams = holder.item_params
        }

        holder.apply {


            store_text.text = STORE_LIST[position].name

            // The image is loaded straight into the ImageView, replacing any earlier request.
            Glide.with(context)
                .load(Config.getImageStore(STORE_LIST[position].file_path))
                .error(R.drawable.placeholder_protection)
                .placeholder(R.drawable.placeholder_protection)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(store_checkBox_image)


            if (screen == 1) {
                store_checkBox.isChecked = false
                store_checkBox.setButtonDrawable(R.drawable.uncheck_custom_view)

            } else {

                // The listener is removed before isChecked is set, so restoring the checked state
                // on a recycled holder does not fire the callback left over from its previous
                // position.
                store_checkBox.setOnCheckedChangeListener(null)
                store_checkBox.isChecked = true
                store_checkBox.setButtonDrawable(R.drawable.check_custom_view)
                // The lambda captures position at bind time. It reports STORE_LIST[position] and
                // switches the drawable to match the new state.
                store_checkBox.setOnCheckedChangeListener { buttonView, isChecked ->


                    onCheckBoxClicked?.onCheckboxStateChanged(STORE_LIST[position], isChecked)
                    if (isChecked) {
                        buttonView.setButtonDrawable(R.drawable.check_custom_view)
                    } else {


                        buttonView.setButtonDrawable(R.drawable.uncheck_custom_view)

                    }

                }
            }
        }


    }
}
