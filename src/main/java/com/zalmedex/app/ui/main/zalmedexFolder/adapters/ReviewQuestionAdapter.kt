/*
 * Shows each review question as a title, a vertical slider and a nested list of that question's
 * options. The slider value is written into one shared ReviewQuestion. All rows read and write the
 * same rating.rating, so moving one slider sets the start value of every row bound afterwards. The
 * slider's progress indexes the reversed options list to choose the thumb color and is also passed
 * to the row's nested SliderRatingAdapter.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.ReviewQuestion
import com.zalmedex.app.data.kotlin.ReviewQuestions
import com.zalmedex.app.utils.custom.VerticalSeekBar
import com.zalmedex.app.utilsKotlin.AppUtilities

class ReviewQuestionAdapter(
    private var reviewQuestions: List<ReviewQuestions>, var rating: ReviewQuestion = ReviewQuestion()
) : RecyclerView.Adapter<ReviewQuestionAdapter.ReviewQuestionViewHolder>() {

    /**
     * Kept per adapter. If the caller passes a ReviewQuestion that already holds a rating, the
     * first bind still overwrites it with 3.
     */
    private var ratingInitialised = false

    inner class ReviewQuestionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtRatingTitle: TextView = view.findViewById(R.id.txtRatingTitle1)
        val seekBar: VerticalSeekBar = view.findViewById(R.id.seekBarArrow1)
        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
        /**
         * Each holder owns one nested adapter, created with the holder and reused whenever the
         * holder is rebound to another question.
         */
        val sliderRatingAdapter: SliderRatingAdapter = SliderRatingAdapter()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewQuestionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ReviewQuestionViewHolder(
            inflater.inflate(
                R.layout.review_question_layout, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ReviewQuestionViewHolder, position: Int) {
        val questions = reviewQuestions[position]
        // options must be non-null here. Reversing makes progress count from the end: with options
        // [A, B, C], progress 0 picks C's color and progress 2 picks A's.
        val optionsq = reviewQuestions[position].options!!.reversed()
        Log.d("Review Question Size", "onBindViewHolder: ${reviewQuestions.size}")
        // The first bind sets the shared rating to 3; later binds keep the chosen value.
        if (!ratingInitialised) {
            rating.rating = 3
            ratingInitialised = true
        }
        holder.txtRatingTitle.text = questions.title

        // The old listener is removed before max and progress are set, so a recycled holder's
        // listener does not fire for these changes and write into the shared rating.
        holder.seekBar.setOnSeekBarChangeListener(null)
        holder.seekBar.apply {
            // Gives one step per option: 3 options give progress 0 to 2. A null options list gives
            // a maximum of 0.
            max = questions.options?.size?.minus(1) ?: 0
            progress = rating.rating ?: 0
            // The initial thumb color is the first option in the original order. Once the slider
            // moves, the color comes from the reversed list.
            thumbTintList = ColorStateList.valueOf(
                Color.parseColor(questions.options!![0].color))
        }
        Log.d("ReviewQuestions", "onBindViewHolder: ${Gson().toJson(reviewQuestions)}")
        holder.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // fromUser is not checked, so programmatic changes also update the nested adapter, the
            // thumb color and the shared rating.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                holder.sliderRatingAdapter.setRatingListener(progress)
                val optionColor = optionsq[progress].color!!
                arrowHeadColor(progress, seekBar, optionColor)
                // Stored in the shared object, so rows bound later start at this value.
                rating.rating = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // Setup RecyclerView
        holder.recyclerView.layoutManager = LinearLayoutManager(holder.recyclerView.context)
        holder.recyclerView.adapter = holder.sliderRatingAdapter
        holder.sliderRatingAdapter.updateData(questions.options ?: emptyList())
        // The app language picks the translation, and any unlisted language falls back to English.
        // A missing translation leaves the title with no text, replacing the title set above.
        holder.txtRatingTitle.text = when (AppUtilities.getLanguage()){
            "en" -> questions.question_translation?.en
            "fr" -> questions.question_translation?.fr
            "es" -> questions.question_translation?.es
            "ja" -> questions.question_translation?.ja
            else -> questions.question_translation?.en
        }
    }

    override fun getItemCount(): Int {
        return reviewQuestions.size
    }

    /**
     * Every handled case sets the same given color, so progress 0 to 2 tints the thumb. Any higher
     * progress, such as 3 with four options, leaves the tint unchanged.
     */
    fun arrowHeadColor( progress: Int, seekBar: SeekBar, color: String,){
        when (progress) {
            0 -> {
                seekBar.thumbTintList =
                    ColorStateList.valueOf(
                        Color.parseColor(
                            color
                        )
                    )
            }
            1 -> {
                seekBar.thumbTintList =
                    ColorStateList.valueOf(
                        Color.parseColor(
                            color
                        )
                    )
            }
            2 -> {
                seekBar.thumbTintList =
                    ColorStateList.valueOf(
                        Color.parseColor(
                            color
                        )
                    )
            }
        }
    }
    /**
     * Keeps a reference to the given list rather than a copy. ratingInitialised is not reset, so
     * the shared rating keeps its value across updates.
     */
    fun updateData(list: List<ReviewQuestions>) {
        reviewQuestions = list
        notifyDataSetChanged()

    }
}
