/*
 * Shows a yes/no survey with one question per row. The chosen answers are kept in selectedAnswers,
 * which is indexed like surveyModelList; an empty string marks an unanswered question. A list is
 * loaded with updateItem, or from JSON with updateFromOldData. Both pad selectedAnswers through
 * refreshAnswer so every question has a slot. The radio buttons write into selectedAnswers as they
 * are checked, and isSurveyAnswered then turns the answers into the JSON that getJson returns.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zalmedex.app.data.kotlin.FragmentDataClass.SurveyDataClass
import com.zalmedex.app.databinding.ItemSurveyLayoutBinding

class Step6RecyclerAdapter() :
    RecyclerView.Adapter<Step6RecyclerAdapter.ViewHolder>() {

    /**
     * Never shrinks: refreshAnswer only appends, so answers from an earlier list stay at their
     * indexes after a reload.
     */
    private var selectedAnswers: MutableList<String> = mutableListOf()
    private var surveyModelList: MutableList<SurveyDataClass> = mutableListOf()
    /**
     * Holds either the JSON passed to updateFromOldData or the JSON built by isSurveyAnswered,
     * whichever ran last.
     */
    private var jsonString: String? = ""

    companion object {
        /**
         * These strings are both the stored answers and the values written to the JSON.
         */
        private const val Yes = "Yes"
        private const val No = "No"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSurveyLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int = surveyModelList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val surveyDataClass = surveyModelList[position]
        holder.apply {
            question.text = surveyDataClass.question
            // The listeners are removed first because the holder may be recycled. Otherwise
            // setting isChecked below would fire a listener bound for an earlier position and
            // write into that position's slot.
            yes.setOnCheckedChangeListener(null)
            no.setOnCheckedChangeListener(null)
            // Answers other than Yes or No show the answer recorded for this position.
            when (surveyDataClass.answer) {
                // An answer already in the model wins and is copied into selectedAnswers, so it
                // counts when isSurveyAnswered checks.
                Yes -> {
                    yes.isChecked = true
                    selectedAnswers[position] = Yes
                }

                No -> {
                    no.isChecked = true
                    selectedAnswers[position] = No
                }

                else -> when (selectedAnswers[position]) {
                    Yes -> yes.isChecked = true
                    No -> no.isChecked = true
                    else -> binding.surveyItemGroup.clearCheck()
                }

            }
            // The listeners capture the position from this bind. Only checking a button records an
            // answer; unchecking one does not clear it.
            yes.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    selectedAnswers[position] = Yes
                }
            }

            no.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    selectedAnswers[position] = No

                }
            }


        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItem(surveyList: List<SurveyDataClass>) {
        surveyModelList = surveyList.toMutableList()
        // This must run before rows bind, because onBindViewHolder indexes selectedAnswers by
        // position.
        refreshAnswer()
        notifyDataSetChanged()

    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateFromOldData(oldSurveyList: String?) {
        val gson = Gson()
        // If Gson yields null, for example from a null string, the !! below throws
        // NullPointerException.
        val oldList = gson.fromJson(oldSurveyList, Array<SurveyDataClass>::class.java)
        jsonString = oldSurveyList
        surveyModelList = oldList!!.toMutableList()
        notifyDataSetChanged()
        refreshAnswer()
        // Only Yes and No are copied. Any other stored answer leaves its slot as it was, which is
        // empty after padding.
        surveyModelList.forEachIndexed { index, survey ->
            when (survey.answer) {
                Yes -> selectedAnswers[index] = Yes
                No -> selectedAnswers[index] = No
            }
        }

    }


    private fun refreshAnswer() {
        // Pads with empty strings until there is one slot per question. An empty list gets one
        // slot per question. With two answers and four questions, the first two passes add the two
        // missing slots.
        when (selectedAnswers.isEmpty()) {
            true -> if (selectedAnswers.isEmpty()) {
                repeat((0 until surveyModelList.size).count()) {
                    selectedAnswers.add("")
                }
            }

            false -> repeat((0 until surveyModelList.size).count()) {
                if (surveyModelList.size > selectedAnswers.size) selectedAnswers.add("")
                else if (selectedAnswers[it] == null) selectedAnswers.add("")
            }
        }
    }

    // Stores the answered survey as JSON; returns false while any question is unanswered
    fun isSurveyAnswered(): Boolean {
        // An empty survey counts as answered and leaves jsonString untouched.
        if (surveyModelList.size != 0) {
            // Each copy keeps only id, order, question and the chosen answer; the other fields are
            // left null.
            val selectedSurveyModelList = mutableListOf<SurveyDataClass>()
            repeat((0 until surveyModelList.size).count()) {
                if (selectedAnswers[it] == "")
                    return false
                else {
                    val selectedSurvey = surveyModelList[it]
                    selectedSurveyModelList.add(
                        SurveyDataClass(
                            null,
                            selectedSurvey.id,
                            null,
                            selectedSurvey.order,
                            selectedSurvey.question,
                            null,
                            null,
                            selectedAnswers[it]
                        )
                    )
                }
            }
            val gson = Gson()
            jsonString = gson.toJson(selectedSurveyModelList).toString()
            return true
        } else return true
    }

    fun getJson(): String? {
        return jsonString
    }


    class ViewHolder(val binding: ItemSurveyLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val question: TextView = binding.surveyItemQuestion
        val yes: RadioButton = binding.surveyItemYes
        val no: RadioButton = binding.surveyItemNo
    }
}
