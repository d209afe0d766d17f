/*
 * Shows the congratulation screen and moves on by itself 1.5 seconds after the activity is
 * created. If the stored product review info allows a review, it opens review sharing with that
 * product's fields and finishes the host activity. Otherwise it shows a rating dialog. The
 * view-account button follows the same flag, so it is only clickable when no review comes next.
 * SharePref is read through sharedPref(), and the host is closed or steered through
 * finishParent().
 */
package com.zalmedex.app.ui.main.zalmedexFolder.congrats_wizard.fragments.congratulation_page

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zalmedex.app.R
import com.zalmedex.app.databinding.FragmentCongratulationBinding
import com.zalmedex.app.ui.base.BaseFragment
import com.zalmedex.app.utils.custom.CustomAnimationCallback
import com.zalmedex.app.utilsKotlin.ActivityNavigation.Companion.goToReviewSharing
import com.zalmedex.app.utilsKotlin.ActivityNavigation.Companion.goToViewAccount
import com.zalmedex.app.utilsKotlin.interfaces.RatingDialogInterface
import com.zalmedex.app.utilsKotlin.managers.SharePref

class CongratulationFragment : BaseFragment(){
    private var _binding: FragmentCongratulationBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy has cleared _binding.
     */
    private val binding get() = _binding!!
    private var sharePref : SharePref? = null
    private lateinit var viewModel: CongratulationFragmentViewModel
    /**
     * Becomes true at the first end of the one-loop GIF, so the end handling runs at most once.
     */
    var isLoaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentCongratulationBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(CongratulationFragmentViewModel::class.java)

        prepareButton()

        // Continue to the review flow or the rating dialog after a short pause
        Handler(Looper.getMainLooper()).postDelayed({
            // Runs on the main looper, so the navigation and dialog code touches views on the UI
            // thread.
            goToReviewRating()
        }, 1500)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun prepareButton(){
        // Uses the same check as goToReviewRating. When a review will follow, the button is dimmed
        // to half opacity and gets no click listener, so tapping it does nothing.
        if(sharedPref()?.loadProductReviewInfo()?.isProductReviewAllowed == true) {
            binding.fragmentCongratulationViewAccountButton.alpha = 0.5f
        }else{
            binding.fragmentCongratulationViewAccountButton.alpha = 1f

            binding.fragmentCongratulationViewAccountButton.setOnClickListener {
                // Opens the account screen, then finishes the host so that back does not return to
                // this wizard.
                goToViewAccount(requireContext())
                finishParent().finish()
            }
        }
    }

    private fun goToReviewRating() {
        val productReviewInfo = sharedPref()?.loadProductReviewInfo()
        // getOwn is null when sharedPref() is. In Kotlin, toString() on a null gives the text
        // "null", and that text is what gets passed, as it would be for any null field below.
        val getOwn = sharedPref()?.loadShare()

        if(productReviewInfo?.isProductReviewAllowed == true){
            // context is null if the fragment was detached before the delay ran. Then no review
            // screen opens, but finishParent().finish() below still runs.
            context?.let {
                goToReviewSharing(
                    it,
                    productReviewInfo.product_barcode.toString(),
                    productReviewInfo.registration_id.toString(),
                    getOwn.toString(),
                    productReviewInfo.product_product_pin.toString(),
                    productReviewInfo.product_batch_id.toString(),
                    productReviewInfo.product_barcode_id.toString(),
                    productReviewInfo.product_company_id.toString(),
                    productReviewInfo.product_customer_id.toString(),
                    productReviewInfo.product_points.toString(),
                    productReviewInfo.productReviewQuestions.toString()
                )
            }
            finishParent().finish()
        }else {
            showRatingDialog()
        }
    }

    private fun loadGIF() {
        // Plays the congratulation GIF once in congratulationImageView. Both listener callbacks
        // return false, so Glide still sets the image or handles the failure itself.
        Glide.with(this)
            .asGif()
            .load(R.drawable.congrats)
            .listener(object : RequestListener<GifDrawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false;
                }

                override fun onResourceReady(
                    resource: GifDrawable,
                    model: Any,
                    target: Target<GifDrawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // A single play means onEnd fires after the first loop ends.
                    resource.setLoopCount(1)
                    resource.registerAnimationCallback(object : CustomAnimationCallback() {
                        override fun onStart(drawable: Drawable?) {
                        }

                        override fun onEnd(drawable: Drawable?) {
                            if(!isLoaded){
                                context?.let {

                                }
                                isLoaded = true
                            }
                        }
                    })

                    return false;
                }
            }).into(binding.congratulationImageView)
    }

    private fun showRatingDialog(){
        // Hides any dialog already open, so the rating dialog is not stacked on top of it.
        customDialog().hideDialog()
        customDialog().showRating(object : RatingDialogInterface{
            override fun onCloseClicked() {
                customDialog().hideDialog()
            }

            override fun onNegativeClicked() {
                // Leaves the next step to the host through loadSendFeedBack.
                finishParent().loadSendFeedBack()
            }

            override fun onPositiveClicked() {
                val packageName = requireActivity().packageName
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                } catch (e:ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
                }
            }

        })
    }

    fun onBackClicked() {
        // Only hides the custom dialog; it neither finishes nor navigates.
        customDialog().hideDialog()
    }
}
