/*
 * Lists the steps of an ImeiModel, one row per step. Each row has a title, a bulleted detail text,
 * a step label and an image looked up by name. updateData copies the given steps and redraws all
 * rows. onBindViewHolder resolves each text through the private getString extension, which keeps
 * the raw value when StringUtilities gives no string.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalmedex.app.R
import com.zalmedex.app.data.model.ImeiModel
import com.zalmedex.app.utilsKotlin.DrawableUtilities
import com.zalmedex.app.utilsKotlin.StringUtilities

class Step4RecyclerAdapter : RecyclerView.Adapter<Step4RecyclerAdapter.ViewHolder>() {
    private var listOfSteps: MutableList<ImeiModel.Step> = mutableListOf()

    fun updateData(data: List<ImeiModel.Step>?) {
        // A null list keeps the steps already shown, but the rows are still redrawn.
        data?.let {
            // toMutableList makes a new list, so later changes to the caller's list do not reach
            // the adapter.
            listOfSteps = it.toMutableList()
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return listOfSteps.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dataClass = listOfSteps[position]
        var titleDescription = StringBuilder()
        holder.currentTitle.text = dataClass.title.getString(holder.currentTitle.context)

        // Each detail becomes its own line, so details "A" and "B" give "- A\n- B\n", ending with
        // a newline.
        dataClass.detail.forEach {
            titleDescription.append("- " + it.text.getString(holder.currentTitle.context) + "\n")
        }
        holder.currentDescription.text = titleDescription
        holder.currentStep.text = dataClass.step.getString(holder.currentStep.context)
        holder.currentImage.setImageDrawable(DrawableUtilities.getDrawableByName(holder.currentImage.context, dataClass.image))
    }

    /**
     * Returns the text that StringUtilities resolves; when that is null it returns the value
     * itself, which may also be null.
     */
    private fun String?.getString(context: Context): String? {
        return StringUtilities.getString(this, context) ?: this
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.step4_list_item, parent, false)
        )
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var currentImage: ImageView = itemView.findViewById(R.id.step4CurrentImage)
        var currentTitle: TextView = itemView.findViewById(R.id.step4CurrentTitle)
        var currentDescription: TextView = itemView.findViewById(R.id.step4CurrentDescription)
        var currentStep: TextView = itemView.findViewById(R.id.step4CurrentStep)
    }
}
