/*
 * Binds rating options to rows that show a name and a colour box, and highlights the row whose
 * value equals the current rating. updateData replaces the list and sets the rating to the list
 * size, so when values run from 1 to n the highest option starts highlighted. setRatingListener
 * sets the rating from a zero-based progress. Both methods call notifyDataSetChanged, so every
 * visible row is rebound and its bold and background state is worked out again.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.review_sharing.fragments

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalmedex.app.data.kotlin.ReviewQuestionOptions
import com.zalmedex.app.databinding.PlaygroundCustomLayoutBinding

class PlaygroundAdapter: RecyclerView.Adapter<PlaygroundAdapter.ViewHolder>() {

    private var itemList = listOf<ReviewQuestionOptions>()

    /**
     * Compared with each option's value. A rating that no option has leaves every row
     * unhighlighted.
     */
    private var rating = 0

    fun updateData(list: List<ReviewQuestionOptions>) {
        itemList = list
        rating = list.size
        notifyDataSetChanged()
    }

    // Seek bar progress is zero-based, option values start at 1
    fun setRatingListener(setRating: Int){
        // Progress 2 gives rating 3, which matches the option with value 3.
        rating = setRating + 1
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: PlaygroundCustomLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        val textRating = binding.ratingText
        val ratingBoxColor = binding.boxColor
        val ratingcontainer = binding.ratingContainer

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = PlaygroundCustomLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val currentItem = itemList[position]

        holder.textRating.text = currentItem.name
        // Color.parseColor throws IllegalArgumentException if the colour string cannot be parsed.
        holder.ratingBoxColor.setBackgroundColor(Color.parseColor(currentItem.color))

        // Both branches set the typeface and the background because a recycled holder keeps the
        // styling of the row it showed before.
        if (rating == currentItem.value){
            holder.textRating.setTypeface(null, Typeface.BOLD)
            holder.textRating.setBackgroundColor(Color.parseColor(currentItem.color))
        } else {
            holder.textRating.setTypeface(null, Typeface.NORMAL)
            holder.textRating.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}
