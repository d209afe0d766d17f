/*
 * Shows a list of rating options and lets a seek bar choose which one is highlighted. fillAdapter
 * builds the options, sorts them highest value first and passes them to PlaygroundAdapter. It also
 * gives the seek bar one step per option. Each progress change then goes to the adapter, which
 * rebinds every row. The adapter is attached to the list before it is filled, and the seek bar
 * listener is attached last.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.review_sharing.fragments

import android.os.Bundle
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalmedex.app.data.kotlin.ReviewQuestionOptions
import com.zalmedex.app.databinding.ActivityPlaygroundBinding
import com.zalmedex.app.ui.main.protectionPlanFolder.Base.BaseActivity

class Playground : BaseActivity() {

    private lateinit var binding: ActivityPlaygroundBinding

    private val mAdapter by lazy { PlaygroundAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlaygroundBinding.inflate(layoutInflater)
        setContentView(binding.root)

        prepareRecyclerView()
        fillAdapter()
        seekBar()
    }

    private fun prepareRecyclerView() {
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    private fun seekBar() {

        binding.seekBarArrow.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Called for every progress change, whether it comes from the user or from code.
                mAdapter.setRatingListener(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    private fun fillAdapter(){

        val list = mutableListOf<ReviewQuestionOptions>()

        list.add(ReviewQuestionOptions(
            name = "Bad",
            color = "#F44336",
            value = 1)
        )
        list.add(ReviewQuestionOptions(
            name = "Good",
            color = "#FFEB3B",
            value = 2)
        )
        list.add(ReviewQuestionOptions(
            name = "Super Good",
            color = "#4CAF50",
            value = 3)
        )

        // The rows are ordered by value as 3, 2, 1, so Super Good is at the top. Highlighting
        // matches on value, not on position, so this order changes only where rows appear.
        if (list.size > 1) list.sortByDescending { it.value }
        mAdapter.updateData(list)

        // With three options, max is 2, so progress runs from 0 to 2 and the adapter maps that to
        // ratings 1 to 3. The listener is not attached yet, so any progress change caused here
        // does not reach the adapter.
        binding.seekBarArrow.max = list.size - 1
    }
}
