/*
 * Runs the first step of a product review: the user picks a star rating, types a title and a
 * message, and submits. onViewCreated wires the text watchers and the rating bar listener, loads
 * the review questions from stored JSON into a RecyclerView, and asks the view model for a default
 * title and message, which prefill 4- and 5-star reviews. Tapping submit builds a Review in
 * setReviewInfo, saves it to shared preferences and asks the view model to submit it, also sending
 * an email for ratings up to 3. The isSubmitReview observer then routes by star rating, either to
 * a feedback step or to a bottom sheet listing stores to share to. That sheet keeps
 * shareCompanyList in step with checkbox callbacks and passes it on as JSON through a fragment
 * result before moving to the web view step.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.review_sharing.fragments.step1

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.SeekBar

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.Review
import com.zalmedex.app.data.kotlin.ReviewInfo
import com.zalmedex.app.data.kotlin.ReviewMetadata
import com.zalmedex.app.data.kotlin.ReviewQuestion
import com.zalmedex.app.data.kotlin.ReviewQuestionOptions
import com.zalmedex.app.data.kotlin.ReviewQuestions
import com.zalmedex.app.data.kotlin.ReviewShareResponse
import com.zalmedex.app.data.kotlin.User
import com.zalmedex.app.databinding.BottomSheetReviewShareBinding
import com.zalmedex.app.databinding.FragmentReviewBinding
import com.zalmedex.app.ui.base.BaseFragment
import com.zalmedex.app.ui.main.zalmedexFolder.adapters.ReviewQuestionAdapter
import com.zalmedex.app.ui.main.zalmedexFolder.adapters.SliderRatingAdapter
import com.zalmedex.app.ui.main.zalmedexFolder.review_sharing.fragments.step1.adapter.HorizontalRecyclerAdapter
import com.zalmedex.app.ui.main.zalmedexFolder.review_sharing.fragments.step1.adapter.interfaces.OnCheckBoxClicked
import com.zalmedex.app.utils.AppUtilities
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick
import com.zalmedex.app.utilsKotlin.managers.SharePref

/**
 * Implements OnCheckBoxClicked so that the store adapter in the share sheet can report checkbox
 * changes back through onCheckboxStateChanged.
 */
class ReviewFragment : BaseFragment(), OnCheckBoxClicked{
    private val mAdapter: SliderRatingAdapter by lazy { SliderRatingAdapter() }
    private val mAdapter2: SliderRatingAdapter by lazy { SliderRatingAdapter() }
    private var _binding: FragmentReviewBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView or after onDestroy has
     * cleared it.
     */
    val binding get() = _binding!!
    private var sharePref: SharePref? = null
    /**
     * Scoped to this fragment through ViewModelProvider(this) and created on first access, so
     * requestVerbage and viewModelObserver share one instance.
     */
    private val sharedModel: ReviewFragmentViewModel by lazy {
        ViewModelProvider(this)[ReviewFragmentViewModel::class.java]
    }
    /**
     * Last rating bar value as a whole number, 0 until the user rates. It drives the submit button
     * rule, whether an email is sent, and where the flow goes after a submit.
     */
    var setStarRating: Int = 0
    /**
     * Filled with every share store when the sheet opens, then changed by checkbox callbacks; its
     * size alone sets the share button state in onCheckboxStateChanged.
     */
    var checkedStoreList: MutableList<ReviewShareResponse> = mutableListOf()
    var rating: Int = 2
    /**
     * True after feebackNoTextError and false after feedbackTextError; buttonSubmitReview reads it
     * after sending the requests.
     */
    var reviewValidation: Boolean = false
    /**
     * Set on each submit tap and cleared by the first true isSubmitReview value after it, so that
     * a true value arriving with no submit in progress does not navigate.
     */
    private var submitPending: Boolean = false
    /**
     * Stores the review will be shared to; serialized to JSON and handed to the web view step by
     * the share button.
     */
    var shareCompanyList: MutableList<ReviewShareResponse> = mutableListOf()
    /**
     * Assigned only when stored question JSON exists; otherwise it stays uninitialized.
     */
    private lateinit var reviewQuestions: List<ReviewQuestions>
    private var reviewList: MutableList<MutableList<ReviewQuestionOptions>> = mutableListOf()
    /**
     * Filled in place by setReviewInfo and sent with each submit request.
     */
    var metadata: ReviewMetadata = ReviewMetadata()
    /**
     * reviewTitle and reviewProtectText come from the verbiage response and prefill the form for 4
     * and 5 stars; the registration and plan ids are only logged.
     */
    var reviewTitle: String = ""
    var reviewProtectText: String = ""
    var reviewRegId: String = ""
    var reviewPlanId: String = ""

    private var _bottomViewBinding: BottomSheetReviewShareBinding? = null
    /**
     * Null until the share sheet is first shown; every use in the sheet code asserts non-null.
     */
    private val bottomViewBinding get() = _bottomViewBinding

    lateinit var horizontalRecyclerView: RecyclerView
    lateinit var horizontalRecyclerAdapter: HorizontalRecyclerAdapter
    lateinit var reviewShareUrl: List<ReviewShareResponse>
    /**
     * setReviewInfo appends option1 and option2 on every call, then serializes the whole list into
     * review_questions.
     */
    var reviewOptions: MutableList<ReviewQuestion> = mutableListOf()

    /**
     * Starts with no questions; prepareQuestions replaces its data once the stored JSON is parsed.
     */
    private var reviewQuestionAdapter: ReviewQuestionAdapter = ReviewQuestionAdapter(emptyList(),
        ReviewQuestion()
    )

    var option1: ReviewQuestion = ReviewQuestion()

    var option2: ReviewQuestion = ReviewQuestion()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the fragment returns the root and onDestroy
        // releases the binding.
        _binding = FragmentReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setContent()
        prepareQuestions()
        // The progress bar shown here is hidden by the verbiage observer once the default text
        // arrives.
        customDialog().showProgressBar()
        prepareRecyclerView()
        reviewChangeListener()
        requestVerbage()
        viewModelObserver()
        buttonSubmitReview()
        // Runs after reviewChangeListener, so the rating bar listener set by seekBar replaces the
        // one set there (a RatingBar holds one listener). Both listeners apply the same enable
        // rule.
        setupFragment()
        // The submit button starts disabled until the message, the title and the rating all meet
        // updateButtonState's rule.
        binding.fragmentReviewSubmitButton.isEnabled = false
        binding.fragmentReviewSubmitButton.alpha = 0.5f
        // A second watcher on the message field. It enables the button on length alone, but
        // onTextChanged runs for every watcher before afterTextChanged, so the updateButtonState
        // call in reviewChangeListener's watcher sets the final state.
        binding.reviewFeedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s!!.length >= 50) {
                    binding.fragmentReviewSubmitButton.isEnabled = true
                    binding.fragmentReviewSubmitButton.alpha = 1f
                    feebackNoTextError()
                } else {
                    binding.fragmentReviewSubmitButton.isEnabled = false
                    binding.fragmentReviewSubmitButton.alpha = 0.5f
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })


    }

    /**
     * Both the form binding and the sheet binding are released here.
     */
    override fun onDestroy() {
        _binding = null
        _bottomViewBinding = null
        super.onDestroy()
    }

/**
 * Enables the button only when the message has at least 50 characters, the title at least 2 and
 * the rating is 1 to 5. For example, title "Ok", a 50-character message and 3 stars give enabled,
 * while the same text with 0 stars gives disabled.
 */
private fun updateButtonState() {
    val feedbackLength: Int? = binding.reviewFeedback.text?.length
    val qualityLength: Int? = binding.reviewQuality.text?.length
    val isStarRatingValid: Boolean = setStarRating in 1..5

    val shouldEnableButton: Boolean =
        feedbackLength!! >= 50 && qualityLength!! >= 2 && isStarRatingValid

    binding.fragmentReviewSubmitButton.isEnabled = shouldEnableButton
    binding.fragmentReviewSubmitButton.alpha = if (shouldEnableButton) 1f else 0.5f
}

    private fun reviewChangeListener() {
        binding.reviewQuality.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A leading space wipes the whole title, so the field can never start with a
                // space.
                var text = s?.toString() ?: ""
                if (text.isNotEmpty() && text[0] == ' ') {
                    s?.clear()
                    text = ""
                }
                // Each pair of spaces becomes a period, scanned without overlap: "a   b" (three
                // spaces) becomes "a. b". The replace call fires this watcher again, and the
                // second pass finds nothing to change, so the recursion stops.
                val modifiedText = text.replace("  ", ".")
                if (text != modifiedText) {
                    s?.replace(0, text.length, modifiedText)
                }
                updateButtonState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.reviewFeedback.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Same leading-space and double-space handling as the title field.
                var text = s?.toString() ?: ""
                if (text.isNotEmpty() && text[0] == ' ') {
                    s?.clear()
                    text = ""
                }
                val modifiedText = text.replace("  ", ".")
                if (text != modifiedText) {
                    s?.replace(0, text.length, modifiedText)
                }
                // Hides the length hint at 50 or more characters and shows it below that.
                if (modifiedText.length >= 50) {
                    feebackNoTextError()
                } else {
                    feedbackTextError()
                }
                updateButtonState()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // The float rating is truncated, so 4.5 becomes 4. setStarRating is assigned after
        // starRatingText, so the watchers fired by its setText calls still see the previous
        // rating, and the closing updateButtonState uses the new one.
        binding.ratingBar.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
            val progress = rating.toInt()
            starRatingText(progress)
            // Registers the submit click handler again on each rating change.
            buttonSubmitReview()
            setStarRating = progress
            updateButtonState()
        }
    }

    /**
     * Shows the under-length hint and marks the message as not valid.
     */
    private fun feedbackTextError(){
        reviewValidation = false
        binding.txtAreaLength.visibility = View.VISIBLE
    }

    /**
     * Hides the under-length hint and marks the message as valid.
     */
    private fun feebackNoTextError(){
        reviewValidation = true
        binding.txtAreaLength.visibility = View.GONE
    }

    private fun requestVerbage() {
        // The response fills the default title and message; the progress bar from onViewCreated is
        // hidden only when it arrives.
        sharedModel.requestVerbiage()
        // The observer is bound to the view lifecycle, so it goes with this view and each
        // onViewCreated has only its own.
        sharedModel.dataVerbiage.observe(viewLifecycleOwner) {
            reviewTitle = it.product_review_title.toString()
            reviewRegId = it.product_reg_id.toString()
            reviewPlanId = it.product_plan_id.toString()
            Log.d("Reg Id", "requestVerbage: $reviewRegId")
            Log.d("Plan Id", "requestVerbage: $reviewPlanId")
            reviewProtectText = it.product_review_message.toString()
            // Only a default message that is 50 characters or longer after trimming marks the
            // review as valid ahead of any typing.
            if (it.product_review_message.toString().trim().length >= 50) {
                feebackNoTextError()
                println("HOI: REVIEW MESSAGE: " + reviewProtectText.length)
            } else {
                println("HOI: REVIEW MESSAGE: " + reviewProtectText.length)
            }
            customDialog().hideDialog()
        }
    }

    private fun viewModelObserver() {
        // Keeps rating in step with the view model's value.
        sharedModel.reviewRating.observe(viewLifecycleOwner) {
            rating = it
        }
        sharedModel.isSubmitReview.observe(viewLifecycleOwner) {
            // Acts only on a true value while a submit started here is pending, and clears the
            // flag first so each tap navigates at most once.
            if (it == true && submitPending) {
                submitPending = false
                customDialog().hideDialog()

                // Routing by stars: 0 disables the button, 1 to 3 go to the feedback step, and 4
                // or 5 open the share sheet. For example, 3 stars leads to loadreviewSendfeedback.
                if (setStarRating == 0) {
                    binding.fragmentReviewSubmitButton.isEnabled = false
                    binding.fragmentReviewSubmitButton.alpha = 0.5f

                } else if (1 <= setStarRating && setStarRating < 4) {
                    reviewParent().loadreviewSendfeedback()
                } else {
                    showBottomSheetReviewShare()
                }
            }
        }
    }

    private fun prepareRecyclerView(){
        binding.rvReviewQuestion.layoutManager = LinearLayoutManager(context)
        binding.rvReviewQuestion.adapter = reviewQuestionAdapter
    }

    /**
     * Does nothing when no stored question JSON exists. Otherwise it parses the JSON,
     * re-serializes it for logging and hands the list to the adapter.
     */
    private fun prepareQuestions(){
        sharedPref()?.loadProductReviewInfo()?.productReviewQuestions?.let {
            val quotesJson = it
            reviewQuestions = Gson().fromJson(quotesJson, Array<ReviewQuestions>::class.java).toList()
            val jsonStr2 = Gson().toJson(reviewQuestions)
            Log.d("Review Question Size", "onBindViewHolder: ${reviewQuestions.size}")
            // Log the JSON in blocks so long payloads are not cut off
            val blockSize = 1000
            // numBlocks is the length divided by 1000, and the loop is inclusive. A 2500-character
            // string logs [0,1000), [1000,2000) and [2000,2500); a 2000-character one ends with an
            // empty block.
            val numBlocks = (jsonStr2.length / blockSize)
            for (i in 0..numBlocks) {
                val block = jsonStr2.substring(i * blockSize, minOf((i + 1) * blockSize, jsonStr2.length))
                Log.d("Review Questions Json", block)
            }
            reviewQuestionAdapter.updateData(reviewQuestions)
        }
    }

    /**
     * Replaces the rating listener from reviewChangeListener. It prefills or clears the text, then
     * applies the same enable rule as updateButtonState inline.
     */
    private fun seekBar() {
        binding.ratingBar.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
            val progress = rating.toInt()
            starRatingText(progress)
            buttonSubmitReview()
            setStarRating = progress
            val feedbackLength: Int? = binding.reviewFeedback.text?.length
            val qualityLength: Int? = binding.reviewQuality.text?.length
            val isStarRatingValid: Boolean = setStarRating in 1..5
            binding.fragmentReviewSubmitButton.isEnabled = feedbackLength!! >= 50 && qualityLength!! >= 2 && isStarRatingValid

            val newAlpha = if (binding.fragmentReviewSubmitButton.isEnabled) 1f else 0.5f

            binding.fragmentReviewSubmitButton.alpha = newAlpha
        }
    }

    /**
     * Calls prepareQuestions a second time in onViewCreated, so the questions are parsed again and
     * the adapter data is reset.
     */
    private fun setupFragment() {
        prepareQuestions()
        seekBar()
    }

    // Tints the seek bar thumb for the lowest ratings
    private fun arrowHeadColor(progress: Int, seekBar: SeekBar, color: String) {
        when (progress) {
            0 -> {
                seekBar.thumbTintList = ColorStateList.valueOf(Color.parseColor(color))
            }
            1 -> {
                seekBar.thumbTintList = ColorStateList.valueOf(Color.parseColor(color))
            }
            2 -> {
                seekBar.thumbTintList = ColorStateList.valueOf(Color.parseColor(color))
            }
        }
    }

    // Prefills the review for 4 and 5 stars, clears it otherwise
    private fun starRatingText(progress: Int) {
        // For 4 or 5 stars the prefill text fires the watchers, which update the button. The
        // rating listeners then recompute the state right after this call, so the forced enable
        // lasts only if the prefilled text meets the rule.
        when (progress) {
            4 -> {
                binding.reviewQuality.setText(reviewTitle)
                binding.reviewFeedback.setText(reviewProtectText)
                binding.fragmentReviewSubmitButton.isEnabled = true
                binding.fragmentReviewSubmitButton.alpha = 1F
                feebackNoTextError()
            }
            5 -> {
                binding.reviewQuality.setText(reviewTitle)
                binding.reviewFeedback.setText(reviewProtectText)
                binding.fragmentReviewSubmitButton.isEnabled = true
                binding.fragmentReviewSubmitButton.alpha = 1F
                feebackNoTextError()
            }
            else -> {
                binding.reviewQuality.setText("")
                binding.reviewFeedback.setText("")
                // Runs after the cleared message has made the feedback watcher show the hint, so
                // it hides the hint again and leaves reviewValidation true.
                feebackNoTextError()
            }
        }
    }

    private fun setContent() {
        // Loads the image from the stored barcode id, showing the placeholder while loading or
        // when the value is null.
        with(binding.reviewCircleImage) {
            Glide.with(this)
                .load(sharedPref()?.loadProductBarcodeId())
                .placeholder(R.drawable.wizard_device_phone_placeholder)
                .centerInside()
                .fitCenter()
                .into(this)
        }

        with(binding.txt2){
            // The greeting string is formatted with the stored user's first name.
            text = context.getString(R.string.lbl_tap_the_starts_to_rate, sharedPref()?.loadUserDetails()?.first_name)
        }
    }

    // Submits the review when the button is tapped
    private fun buttonSubmitReview() {
        // debounceClick guards against rapid repeat taps. The handler reads the rating and text at
        // tap time, not at registration.
        binding.fragmentReviewSubmitButton.debounceClick{
            customDialog().showProgressBar()
            // setReviewInfo saves the review before loadSaveProductReview reads it back, so both
            // requests carry the form's current state.
            setReviewInfo()
            submitPending = true

            // The email goes out for any rating of 3 or less, and the submit request follows for
            // every rating.
            if (setStarRating <= 3) {
                sharedModel.requestSendEmail(sharedPref()!!.loadSaveProductReview(), sharedPref()?.loadUserDetails()?.email.toString())
            }
            sharedModel.requestSubmitReview(sharedPref()!!.loadSaveProductReview(), metadata)

            // Acts only when the message is empty or not marked valid. If reviewValidation is true
            // (so the message is empty) the button is disabled; otherwise it is enabled.
            if (binding.reviewFeedback.text.toString() == "" || !reviewValidation) {
                if (reviewValidation) {
                    binding.fragmentReviewSubmitButton.isEnabled = false
                    binding.fragmentReviewSubmitButton.alpha = 0.5f
                } else {
                    binding.fragmentReviewSubmitButton.isEnabled = true
                    binding.fragmentReviewSubmitButton.alpha = 1F
                }
            }
        }
    }

    private fun showBottomSheetReviewShare() {
        customDialog().hideDialog()

        // A new sheet binding is inflated on each call, and its root is stored in the shared
        // bottomView.
        _bottomViewBinding = BottomSheetReviewShareBinding.inflate(layoutInflater)
        bottomView = bottomViewBinding!!.root

        val dialog = BottomSheetDialog(requireContext())
        // Not cancelable, so the sheet can only be left through its close or share buttons.
        dialog.setCancelable(false)
        horizontalRecyclerView = bottomView.findViewById(R.id.storeHorizontalRecyclerView)
        val json : String?

        json = sharedPref()?.loadShare()

        // Parses the stored share list; the loop below adds every store to checkedStoreList, so
        // all stores start checked.
        reviewShareUrl = Gson().fromJson(json, Array<ReviewShareResponse>::class.java).toList()
        for (i in reviewShareUrl) {
            checkedStoreList.add(i)
        }

        Log.wtf("LIST", "Size : ${checkedStoreList.size}")

        sharedPref()?.loadShare()

        // The first store flagged is_default_share is the mandatory one and goes into
        // shareCompanyList. If the list has no stores at all, the flow skips the sheet and goes to
        // the congrats step.
        val mandatoryStore = reviewShareUrl.find { it.is_default_share }
        val optionalStores = reviewShareUrl.filter { !it.is_default_share }
        Log.wtf("ShareLog", "mandatory store = $mandatoryStore")
        Log.wtf("ShareLog", "optional store ${optionalStores.size} = $optionalStores")
        if (mandatoryStore != null || optionalStores.isNotEmpty()) {
            if (mandatoryStore != null) {
                shareCompanyList.add(mandatoryStore)
            }
        } else {
            Log.wtf("ShareLog", "mandatory and optional stores are empty")
            reviewParent().loadreviewCongrats()
            return
        }
        val name = reviewShareUrl.map { it.name }

        val size =reviewShareUrl.size

        Log.wtf("Store_List", "From Fragment Name is : $name and size is : $size")

        horizontalRecyclerAdapter = HorizontalRecyclerAdapter(requireContext(), reviewShareUrl, 2)
        horizontalRecyclerView.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        horizontalRecyclerAdapter.onCheckBoxClicked = this@ReviewFragment
        horizontalRecyclerView.adapter = horizontalRecyclerAdapter

        bottomViewBinding!!.text1.setLinkTextColor(Color.BLUE)
        val productPoint = sharedPref()?.loadProductReviewInfo()?.product_points
        val point = productPoint.toString()
        val stringValue = bottomViewBinding!!.text1.context.getString(R.string.lbl_help_others_learn_from_your_experience, point)
        val spannableString = SpannableString(stringValue)
        val colorSpan = ForegroundColorSpan(-16776961)
        // Colors the characters from index 43 up to 59 of the formatted string; setSpan throws if
        // that string is shorter than 59 characters.
        spannableString.setSpan(colorSpan, 43, 59, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        bottomViewBinding!!.text1.text = spannableString

        val liquidpelSharedModel: ReviewShareResponse = ReviewShareResponse()
        val bestBuySharedModel: ReviewShareResponse = ReviewShareResponse()
        val walmartSharedModel: ReviewShareResponse = ReviewShareResponse()

        // Each store must have a non-null product_url. The store goes to the first of three URL
        // substring branches it matches, which sets that branch's name label. Because all stores
        // start checked, each matched non-mandatory store joins shareCompanyList, and stores
        // matching no branch are not added.
        for (i in reviewShareUrl.indices) {
            val productUrl = reviewShareUrl[i].product_url!!

            if (productUrl.contains("liquipel")) {
                if (checkedStoreList.contains(reviewShareUrl[i])) {
                    if (reviewShareUrl[i] != mandatoryStore)
                        shareCompanyList.add(reviewShareUrl[i])
                }
                bottomViewBinding!!.liquipelStoreName.text = reviewShareUrl[i].name
                liquidpelSharedModel.name = reviewShareUrl[i].name
                liquidpelSharedModel.review_quality = reviewShareUrl[i].review_quality
                liquidpelSharedModel.review_feedback = reviewShareUrl[i].review_feedback
                liquidpelSharedModel.product_url = reviewShareUrl[i].product_url
                liquidpelSharedModel.id = reviewShareUrl[i].id
                liquidpelSharedModel.affiliate_id = reviewShareUrl[i].affiliate_id
                liquidpelSharedModel.file_name = reviewShareUrl[i].file_name
                liquidpelSharedModel.file_path = reviewShareUrl[i].file_path
                liquidpelSharedModel.mobile_script = reviewShareUrl[i].mobile_script
                liquidpelSharedModel.sync_date = reviewShareUrl[i].sync_date
                liquidpelSharedModel.created_date = reviewShareUrl[i].created_date
                liquidpelSharedModel.thumbnail_path = reviewShareUrl[i].thumbnail_path
                liquidpelSharedModel.updated_date = reviewShareUrl[i].updated_date
                liquidpelSharedModel.is_show_done_button = reviewShareUrl[i].is_show_done_button
                liquidpelSharedModel.bypass_product_review = reviewShareUrl[i].bypass_product_review
                liquidpelSharedModel.is_default_share = reviewShareUrl[i].is_default_share

            } else if (productUrl.contains("bestbuy")) {
                if (checkedStoreList.contains(reviewShareUrl[i])) {
                    if (reviewShareUrl[i] != mandatoryStore)
                        shareCompanyList.add(reviewShareUrl[i])
                }
                bottomViewBinding!!.bestbuyStoreName.text = reviewShareUrl[i].name
                bestBuySharedModel.name = reviewShareUrl[i].name
                bestBuySharedModel.review_quality = reviewShareUrl[i].review_quality
                bestBuySharedModel.review_feedback = reviewShareUrl[i].review_feedback
                bestBuySharedModel.product_url = reviewShareUrl[i].product_url
                bestBuySharedModel.id = reviewShareUrl[i].id
                bestBuySharedModel.affiliate_id = reviewShareUrl[i].affiliate_id
                bestBuySharedModel.file_name = reviewShareUrl[i].file_name
                bestBuySharedModel.file_path = reviewShareUrl[i].file_path
                bestBuySharedModel.mobile_script = reviewShareUrl[i].mobile_script
                bestBuySharedModel.sync_date = reviewShareUrl[i].sync_date
                bestBuySharedModel.created_date = reviewShareUrl[i].created_date
                bestBuySharedModel.thumbnail_path = reviewShareUrl[i].thumbnail_path
                bestBuySharedModel.updated_date = reviewShareUrl[i].updated_date
                bestBuySharedModel.is_show_done_button = reviewShareUrl[i].is_show_done_button
                bestBuySharedModel.bypass_product_review = reviewShareUrl[i].bypass_product_review
                bestBuySharedModel.is_default_share = reviewShareUrl[i].is_default_share

            } else if (productUrl.contains("walmart")) {
                if (checkedStoreList.contains(reviewShareUrl[i])) {
                    if (reviewShareUrl[i] != mandatoryStore)
                        shareCompanyList.add(reviewShareUrl[i])
                }
                bottomViewBinding!!.walmartStoreName.text = reviewShareUrl[i].name
                walmartSharedModel.name = reviewShareUrl[i].name
                walmartSharedModel.review_quality = reviewShareUrl[i].review_quality
                walmartSharedModel.review_feedback = reviewShareUrl[i].review_feedback
                walmartSharedModel.product_url = reviewShareUrl[i].product_url
                walmartSharedModel.id = reviewShareUrl[i].id
                walmartSharedModel.affiliate_id = reviewShareUrl[i].affiliate_id
                walmartSharedModel.file_name = reviewShareUrl[i].file_name
                walmartSharedModel.file_path = reviewShareUrl[i].file_path
                walmartSharedModel.mobile_script = reviewShareUrl[i].mobile_script
                walmartSharedModel.sync_date = reviewShareUrl[i].sync_date
                walmartSharedModel.created_date = reviewShareUrl[i].created_date
                walmartSharedModel.thumbnail_path = reviewShareUrl[i].thumbnail_path
                walmartSharedModel.updated_date = reviewShareUrl[i].updated_date
                walmartSharedModel.is_show_done_button = reviewShareUrl[i].is_show_done_button
                walmartSharedModel.bypass_product_review = reviewShareUrl[i].bypass_product_review
                walmartSharedModel.is_default_share = reviewShareUrl[i].is_default_share

            }
        }
        Log.wtf("ShareLog", "Size of the share list" + shareCompanyList.size)
        // The click handler is attached only when shareCompanyList has entries; with none, the
        // button keeps its layout state and has no handler.
        bottomViewBinding!!.fragmentShareButton.apply {
            if (shareCompanyList.size > 0) {
                isEnabled = true
                alpha = 1F
                debounceClick{
                    // The selected stores are passed as JSON under the key "url" in the
                    // "review_webview" result before the web view step loads.
                    val jsonString = Gson().toJson(shareCompanyList)
                    dialog.hide()
                    Log.wtf("ShareLog", "Sending data from review Fragment on Share Button is \n $jsonString")
                    setFragmentResult(
                        "review_webview",
                        bundleOf("url" to jsonString))
                    reviewParent().loadreviewWebview()
                }
            }
        }

        // Closing the sheet skips sharing and goes to the congrats step.
        bottomViewBinding!!.bottomDialogClose.debounceClick{
            dialog.hide()

            reviewParent().loadreviewCongrats()
        }
        dialog.setContentView(bottomView)
        dialog.show()
    }

    /**
     * Builds the Review from the stored review info, the stored user and the current form, then
     * saves it. buttonSubmitReview reads that saved review back for its requests.
     */
    private fun setReviewInfo() {
        val reviewInfo: ReviewInfo? = sharedPref()?.loadProductReviewInfo()
        val userInfo: User? = sharedPref()?.loadUserDetails()
        val review = Review()
        reviewOptions.add(option1)
        reviewOptions.add(option2)
        // metadata is the shared field, so each submit overwrites its values in place.
        metadata.app_version = AppUtilities.getAppVersion(context)
        metadata.device_name = sharedPref()?.loadOriginalDevice()
        metadata.device_os_version = AppUtilities.getDeviceOSVersion()
        metadata.initiated_by = sharedPref()?.loadUserDetails()?.id
        metadata.language_code = com.zalmedex.app.utilsKotlin.AppUtilities.getLanguage().lowercase()
        metadata.source = "Android"
        review.node = "product_review"
        review.status = "Active"
        review.product_barcode = reviewInfo?.product_barcode
        review.product_batch_id = reviewInfo?.product_batch_id
        review.product_pin = reviewInfo?.product_product_pin
        review.product_barcode_id = reviewInfo?.product_barcode_id
        review.product_company_id = reviewInfo?.product_company_id
        review.product_company_id = reviewInfo?.product_company_id
        review.customer_id = reviewInfo?.product_customer_id
        review.customer_first_name = userInfo?.first_name
        review.customer_last_name = userInfo?.last_name
        review.rating = setStarRating
        review.review_title = binding.reviewQuality.text.toString()
        review.review_message = binding.reviewFeedback.text.toString()
        review.review_questions = Gson().toJson(reviewOptions).toString()
        // Read before saveProductReview on the next line, so it carries the registration id of the
        // review saved earlier.
        review.registration_id = sharedPref()?.loadSaveProductReview()?.registration_id
        sharedPref()?.saveProductReview(review)

    }

    companion object{
        /**
         * Holds the root of the most recently shown sheet; it is shared by every instance of this
         * fragment.
         */
        lateinit var bottomView: View
    }

    /**
     * Keeps both lists in step with the checkbox. List add allows duplicates, and remove drops
     * only the first equal element.
     */
    override fun onCheckboxStateChanged(item: ReviewShareResponse, isChecked: Boolean) {

        if (isChecked) {
            checkedStoreList.add(item)
            shareCompanyList.add(item)
        } else {
            checkedStoreList.remove(item)
            shareCompanyList.remove(item)
        }

        // The share button state follows checkedStoreList's size, while the share click sends
        // shareCompanyList.
        if (checkedStoreList.size > 0) {
            with(bottomViewBinding!!.fragmentShareButton) {
                alpha = 1F
                isEnabled = true
            }
        } else {
            with(bottomViewBinding!!.fragmentShareButton) {
                isEnabled = false
                alpha = 0.5F
            }
        }
    }
}
