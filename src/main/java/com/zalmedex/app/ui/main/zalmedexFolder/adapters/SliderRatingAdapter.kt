/*
 * Shows a row of rating options, each with a colour box and a label in the app language, and
 * highlights the one option whose value equals the current rating. updateData replaces the list
 * and sets the rating to the list size. setRatingListener moves the rating to the given index plus
 * one. Both redraw every row so the highlight follows, and onBindViewHolder reads the shared
 * rating as each row is bound.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalmedex.app.data.kotlin.ReviewQuestionOptions
import com.zalmedex.app.databinding.SliderRatingLayoutBinding
import com.zalmedex.app.utilsKotlin.AppUtilities

class SliderRatingAdapter : RecyclerView.Adapter<SliderRatingAdapter.ViewHolder>() {
    private var itemList: List<ReviewQuestionOptions> = mutableListOf()
    /**
     * Compared with each option's value, not with its position; it stays 0 until one of the two
     * methods below sets it.
     */
    private var rating: Int = 0

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(list: List<ReviewQuestionOptions>) {
        itemList = list
        // With five options the rating becomes 5, so the option whose value is 5 starts
        // highlighted.
        rating = list.size
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setRatingListener(setRating: Int) {
        // Adds one to turn a zero-based index into a value: setRatingListener(2) highlights the
        // option whose value is 3.
        rating = setRating + 1
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            SliderRatingLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = itemList[position]


        // Color.parseColor throws IllegalArgumentException when the colour string cannot be
        // parsed.
        holder.ratingBoxColor.setBackgroundColor(Color.parseColor(currentItem.color))
        // Any language other than es, fr or ja falls back to the English text, and a null
        // name_translation leaves the label empty.
        if (AppUtilities.getLanguage() == "es") {
            holder.textRating.text = currentItem.name_translation?.es
        } else if (AppUtilities.getLanguage() == "fr") {
            holder.textRating.text = currentItem.name_translation?.fr
        } else if (AppUtilities.getLanguage() == "ja") {
            holder.textRating.text = currentItem.name_translation?.ja
        } else {
            holder.textRating.text = currentItem.name_translation?.en
        }

        // Both branches set the typeface and the background, so a recycled row never keeps the
        // highlight of the item it showed before.
        if (rating == currentItem.value) {
            holder.textRating.setTypeface(null, Typeface.BOLD)
            holder.textRating.setBackgroundColor(Color.parseColor(currentItem.color))
        } else {
            holder.textRating.setTypeface(null, Typeface.NORMAL)
            holder.textRating.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun getItemCount(): Int = itemList.size

    inner class ViewHolder(val binding: SliderRatingLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val textRating: TextView = binding.ratingText
        val ratingBoxColor: View = binding.boxColor
        val ratingcontainer: LinearLayout = binding.ratingContainer
    }

}
