/*
 * Shows the screen that ends the review-sharing flow: a confetti GIF that plays once, the product
 * image and, once a review result arrives, the points earned and a horizontal list of shared
 * links. The result comes in as a fragment result carrying JSON. It is parsed into ReviewDoneData
 * and set on the ViewModel's LiveData, whose observer fills the views. Three seconds after the
 * view is created, a rating dialog appears if the stored registered-review flag is true. Leaving
 * through the account button first wipes the stored review state, then opens the account screen
 * and finishes the activity.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.review_sharing.fragments.congrats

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

import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.ReviewDoneData
import com.zalmedex.app.data.kotlin.ReviewShareResponse
import com.zalmedex.app.databinding.ReviewCongratsBinding
import com.zalmedex.app.ui.base.BaseFragment
import com.zalmedex.app.ui.main.zalmedexFolder.review_sharing.fragments.step1.adapter.HorizontalRecyclerAdapter
import com.zalmedex.app.utils.custom.CustomAnimationCallback
import com.zalmedex.app.utilsKotlin.ActivityNavigation
import com.zalmedex.app.utilsKotlin.Config
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick
import com.zalmedex.app.utilsKotlin.interfaces.RatingDialogInterface

class ReviewCongratsFragment : BaseFragment() {
    private var _binding: ReviewCongratsBinding? = null
    /**
     * Non-null accessor that throws if read while _binding is null, which is before onCreateView
     * or after onDestroy clears it.
     */
    private val binding get() = _binding!!

    /**
     * Built on first access and scoped to this fragment through ViewModelProvider(this).
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(ReviewCongratsFragmentViewModel::class.java)
    }

    private lateinit var horizontalRecyclerAdapter: HorizontalRecyclerAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ReviewCongratsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setImage runs here from the product info already stored, and runs again each time the
        // observer fires.
        fragmentListener()
        viewAccountButton()
        customDialog().hideDialog()
        viewModelObserver()
        loadGif()
        setImage()
        // Shows the rating dialog after a short delay if a review was registered.
        Handler(Looper.getMainLooper()).postDelayed({
            // A missing preference store or a null flag skips the dialog, and only an explicit
            // true shows it.
            sharedPref()?.loadIsRegisterReview()?.let {
                if (it) {
                    showRatingDialog()
                }
            }
        }, 3000L)

    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    private fun loadGif() {
        Glide.with(this)
            .asGif()
            .load(R.drawable.confetti)
            .listener(object : RequestListener<GifDrawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable?>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Returning false leaves the failure to Glide's normal handling for the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: GifDrawable,
                    model: Any,
                    target: Target<GifDrawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Plays the confetti a single time instead of looping; returning false below
                    // still lets Glide put the drawable into the view.
                    resource.setLoopCount(1)
                    resource.registerAnimationCallback(object : CustomAnimationCallback() {
                        override fun onEnd(drawable: Drawable?) {
                        }

                        override fun onStart(drawable: Drawable?) {
                        }
                    })
                    return false
                }
            })
            .into(binding.confetti)
    }

    /**
     * Runs just before leaving through the account button; resetting the flag to false also means
     * the delayed rating check in onViewCreated will not show the dialog on a later visit.
     */
    private fun sharedPrefReviewCleanup() {
        // Clears the stored review data
        sharedPref()?.deleteProductReview()
        sharedPref()?.deleteShare()
        sharedPref()?.deleteProductReviewInfo()
        // Resets the registered-review flag
        sharedPref()?.saveIsRegisterReview(false)
    }

    private fun fragmentListener() {
        // The bundle's data_done entry is turned into a string and parsed as JSON, and setting
        // data_data then triggers the observer that fills the views.
        setFragmentResultListener("review_webview_done") { _, bundle ->
            viewModel.data_data.value = Gson().fromJson(bundle["data_done"].toString(), ReviewDoneData::class.java)
        }
    }

    private fun setImage() {
        // Loads the image
        binding.reviewCircleImage.let {
            // The barcode id comes from the stored product info, so if that info is absent, null
            // is what reaches Config.getImageBarcodeAPI; the placeholder shows while the image
            // loads.
            Glide.with(it).load(Config.getImageBarcodeAPI(sharedPref()?.loadProductReviewInfo()?.product_barcode_id))
                .placeholder(R.drawable.wizard_device_phone_placeholder).centerInside()
                .fitCenter().into(it)
        }
    }

    private fun viewModelObserver() {
        viewModel.data_data.observe(requireActivity()) {
            setImage()
            // Shows the earned points and the shared links once review data is available.
            if (viewModel.data_data.value != null) {
                // it.url must hold a JSON array of ReviewShareResponse, and product_points must be
                // non-null. Points are the number of links times product_points, so 3 links at 10
                // points show 30.
                Gson().fromJson(it.url, Array<ReviewShareResponse>::class.java).toList().let { value ->
                    binding.txtEarnedPoints.text = "${value.size * it.product_points!!.toInt()}"

                    binding.txtPoints.visibility = View.VISIBLE
                    binding.txtYourReview.visibility = View.VISIBLE
                    binding.txtYouEarned.visibility = View.VISIBLE

                    // A new adapter is built on every update, so the list shown is replaced as a
                    // whole rather than merged.
                    horizontalRecyclerAdapter = HorizontalRecyclerAdapter(requireContext(), value, 1)

                    LinearLayoutManager(requireContext()).let { layoutManager ->
                        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                        binding.storeCongratsHorizontalRecyclerView.layoutManager = layoutManager

                        // No CheckBox click callback on this screen.
                        horizontalRecyclerAdapter.onCheckBoxClicked = null
                        binding.storeCongratsHorizontalRecyclerView.adapter = horizontalRecyclerAdapter
                    }
                }
            }
        }
    }

    private fun viewAccountButton() {
        // Stored review state is cleared before the account screen opens, and finishing the
        // activity removes this flow from the back stack.
        binding.fragmentViewAccountButton.debounceClick {
            sharedPrefReviewCleanup()
            ActivityNavigation.goToViewAccount(requireContext())
            requireActivity().finish()
        }
    }

    private fun showRatingDialog() {
        customDialog().run {
            hideDialog()
            showRating(object : RatingDialogInterface {
                override fun onPositiveClicked() {
                    val mAppPackageName: String = requireActivity().packageName
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$mAppPackageName")))
                    } catch (anfe: ActivityNotFoundException) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$mAppPackageName")))
                    }
                }

                override fun onNegativeClicked() {
                    reviewParent().loadSendfeedback()
                }

                override fun onCloseClicked() {
                    customDialog().hideDialog()
                }
            })
        }
    }
}
