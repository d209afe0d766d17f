/*
 * Runs a full-screen display test. processBitmap checks each pixel's blue channel on a background
 * coroutine, then on the main thread shows a success dialog if every pixel passed, or starts an
 * 11-second countdown otherwise. The countdown shows the seconds left, flashes the layout white
 * and yellow, and closes the screen when done; hideTimer stops it along with the current scan's
 * job. Every finish slides the screen down.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.drawing

import com.zalmedex.app.utilsKotlin.Constant
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Color.blue
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import com.zalmedex.app.R
import com.zalmedex.app.databinding.ActivityDrawingBinding
import com.zalmedex.app.ui.base.BaseActivity
import com.zalmedex.app.utilsKotlin.AppUtilities
import com.zalmedex.app.utilsKotlin.interfaces.AlertDialogInterface
import com.zalmedex.app.utilsKotlin.interfaces.DrawingInterface
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Drawing : BaseActivity(), DrawingInterface {
	/**
	 * Replaced on every processBitmap call; hideTimer cancels it together with the countdown.
	 */
	private var job: CompletableJob? = null
	companion object{
		const val SECOND = 1000L
		const val TIME = 11000L
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityDrawingBinding.inflate(layoutInflater)
		setContentView(binding.root)
		supportActionBar?.hide()
		prepareWindowManager()
		prepareCountDown()
	}

	private lateinit var counterTimer : CountDownTimer

	private lateinit var binding : ActivityDrawingBinding

	private fun prepareCountDown() {
		counterTimer = object : CountDownTimer(TIME, SECOND){
			override fun onTick(millisUntilFinished: Long) {
				// E.g. 10998 ms left gives 10 (white background) and 9998 gives 9 (yellow), so the
				// colour flips once per second.
				val count = (millisUntilFinished / SECOND).toInt()
				binding.activityDrawingTimer.text = count.toString()
				binding.drawingLayout.setBackgroundColor(if (count % 2 == 0) Color.WHITE else Color.YELLOW)
			}

			override fun onFinish() {
				// Goes through the overridden finish, so a timeout also closes the screen with the
				// slide-down animation.
				finish()
			}

		}
	}

	private fun prepareWindowManager() {
		window.setFlags(
			WindowManager.LayoutParams.FLAG_FULLSCREEN,
			WindowManager.LayoutParams.FLAG_FULLSCREEN
		)
		window.setFlags(
			WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
			WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
		)
	}

	override fun hideTimer(){
		binding.drawingLayout.setBackgroundColor(Color.WHITE)
		binding.activityDrawingTimerLayout.visibility = View.INVISIBLE
		counterTimer.cancel()
		job?.cancel()
	}

	override fun showTimer(){
		binding.activityDrawingTimerLayout.visibility = View.VISIBLE
		counterTimer.start()
	}

	override fun processBitmap(bitmap: Bitmap) {
		job = null
		job = Job()
		val height = bitmap.height
		val width = bitmap.width
		// Example: a 1080x2340 bitmap gives 2527200, and the test passes only if every one of
		// those pixels is counted.
		val totalPixels = (height * width).toLong()

		var totalCount = 0L
		val pixels = IntArray(height * width)
		// Copies the bitmap row by row into pixels, so pixel (x, y) sits at index y * width + x.
		bitmap.getPixels(pixels, 0, width, 0, 0, width, height)

		job?.let { theJob ->

			CoroutineScope(Dispatchers.Default + theJob).launch {

				// Count pixels whose blue channel is fully set
				for (x in 0 until width) {
					for (y in 0 until height) {
						totalCount += if (blue(blue(pixels[y * width + x])) == blue(Color.BLUE)) 1 else 0
					}
				}

				// The dialog and timer touch views, so the result is handled back on the main
				// thread.
				withContext(Dispatchers.Main) {
					if (totalCount == totalPixels){

						val message = getString(R.string.lbl_your_screen_passed)
						alertDialog(message)
						theJob.complete()
					} else {
						showTimer()
					}
				}

			}

		}



	}

	fun alertDialog(message: String) {
		customDialog().alertDialog(
			message,
			null,
			R.drawable.ic_check_circle,
			true,
			getString(R.string.btn_continue),
			null,
			object : AlertDialogInterface {
				override fun onPositiveClicked() {

					AppUtilities.isEnglish()

					val intent = Intent()
					intent.putExtra("DRAWING", "value")
					// Hands the Constant.DRAWING result code and the DRAWING extra back to the
					// activity that started this one.
					setResult(Constant.DRAWING, intent)
					finish()
				}

				override fun onNegativeClicked() {

				}
			})
	}

	override fun finish() {
		super.finish()
		overridePendingTransition(R.anim.no_change, R.anim.slide_down)
	}

}
