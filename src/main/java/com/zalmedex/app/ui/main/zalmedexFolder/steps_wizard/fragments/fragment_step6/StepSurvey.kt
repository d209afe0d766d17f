/*
 * Shows this wizard step's survey questions in a list. The questions come from StepSurveyViewModel
 * LiveData and go into Step6RecyclerAdapter. If answers were saved earlier in shared preferences,
 * they are shown in place of the fetched list. An empty list shows a no-survey message with a
 * support number you can tap to call. The hasSurvey flag, set by the observer, decides whether
 * Next checks and saves the answers or fetches again. After a trip to the form wizard, onResume
 * notifies the host activity once through SurveyQuestions.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step6

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.FragmentDataClass.BarcodeDataClass
import com.zalmedex.app.data.kotlin.FragmentDataClass.Event
import com.zalmedex.app.data.kotlin.FragmentDataClass.PincodeDataClass
import com.zalmedex.app.databinding.FragmentStep6Binding
import com.zalmedex.app.ui.base.BaseActivity
import com.zalmedex.app.ui.base.BaseFragment
import com.zalmedex.app.ui.main.zalmedexFolder.adapters.Step6RecyclerAdapter
import com.zalmedex.app.utilsKotlin.ActivityNavigation
import com.zalmedex.app.utilsKotlin.AppUtilities
import com.zalmedex.app.utilsKotlin.DateUtilities
import com.zalmedex.app.utilsKotlin.StringUtilities
import com.zalmedex.app.utilsKotlin.customFunctions.makeLinks
import com.zalmedex.app.utilsKotlin.interfaces.NetworkInterface
import com.zalmedex.app.utilsKotlin.managers.SharePref

/**
 * Registers itself as the swipe listener in prepareWidget, so a pull-down gesture calls onRefresh.
 */
class StepSurvey : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {
    private var _binding: FragmentStep6Binding? = null
    /**
     * Non-null view of _binding, valid only from onCreateView until onDestroy clears it.
     */
    val binding get() = _binding!!
    private lateinit var stepSurveyViewModel: StepSurveyViewModel
    /**
     * Starts true and is then set by the survey observer; it picks what the Next button does.
     */
    private var hasSurvey = true
    private lateinit var step6RecyclerAdapter: Step6RecyclerAdapter
    /**
     * Set by the userData observer and read by saveAnswer to choose between the next fragment and
     * the form wizard.
     */
    private var isLogin = false
    /**
     * Set to true only when saveAnswer leaves for the form wizard, so onResume can tell the user
     * has come back from it.
     */
    private var isLoggedIn = false


    /**
     * The host context must implement SurveyQuestions or this cast throws; it runs only when
     * onResume first needs the callback.
     */
    private val surveyQuestions by lazy {
        (context as SurveyQuestions)
    }
    interface SurveyQuestions {
        fun SurveyQuestions()
    }

    /**
     * The first onResume only sets this flag, so the callback can fire only on a later resume.
     */
    private var isFragmentCreated = false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentStep6Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter and ViewModel must exist before prepareObserver, because the observers call
        // both.
        prepareRecycler()
        prepareViewModel()
        prepareObserver()
        prepareWidget()
        //Open Question Page Log
        openQuestionPageLog()
        sharedPref()?.shouldChangeFragment(false)
    }

    private fun prepareRecycler() {
        step6RecyclerAdapter = Step6RecyclerAdapter()
        binding.step6RecyclerView.adapter = step6RecyclerAdapter
        binding.step6RecyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun prepareViewModel() {
        stepSurveyViewModel = ViewModelProvider(this)[StepSurveyViewModel::class.java]
    }

    /**
     * Makes SurveyQuestions fire at most once per fragment instance.
     */
    private var isFirstTime = true
    private fun prepareObserver() {
        stepSurveyViewModel.surveyListData.observe(viewLifecycleOwner) { surveyList ->
                val oldData = sharedPref()?.loadSurvey()
                // A saved survey string longer than 10 characters wins over the fetched list;
                // hasSurvey becomes true, so Next checks the restored answers.
                if (oldData!!.isNotEmpty() && oldData.length > 10) {
                    step6RecyclerAdapter.updateFromOldData(oldData)
                    binding.step6NextButton.text = getText(R.string.btn_next)
                    hasSurvey = true
                    stopRefresh()
                } else {

                    // Turned on here and turned off again by stopRefresh once the list is applied.
                    binding.step6SwipeToRefresh?.isRefreshing = true
                    binding.step6NoQuestion.isVisible = surveyList.isEmpty()
                    binding.step6RecyclerView.isVisible = surveyList.isNotEmpty()
                    if (surveyList.isEmpty()) {
                        val bdc: BarcodeDataClass? =
                            Gson().fromJson(
                                SharePref(requireContext()).loadBarcode(),
                                BarcodeDataClass::class.java
                            )

                        val pdc: PincodeDataClass? =
                            Gson().fromJson(
                                SharePref(requireContext()).loadPincode(),
                                PincodeDataClass::class.java
                            )


                        // Barcode data is checked first, then pincode data, then the string
                        // resource; an empty or null number falls through to the next source.
                        val mobile =
                            if (bdc != null && !bdc.supportNumber.isNullOrEmpty()) bdc.supportNumber
                            else if (pdc != null) {
                                if (!pdc.supportNumber.isNullOrEmpty()) pdc.supportNumber
                                else getString(R.string.lbl_call_number)
                            } else getString(R.string.lbl_call_number)

                        // Picked in the same order as the number, with "US" as the last fallback;
                        // it is passed as the filter to formatPhone.
                        val filter =
                            if (bdc != null && !bdc.countryCode.isNullOrEmpty()) bdc.countryCode
                            else if (pdc != null) {
                                if (!pdc.countryCode.isNullOrEmpty()) pdc.countryCode
                                else "US"
                            } else "US"



                        // The same string goes into the message text and serves as the link text,
                        // so makeLinks can find it and attach a tap that dials it.
                        val number =
                            if (AppUtilities.isJapanese()) "<0120-000-000>" else StringUtilities.formatPhone(mobile!!, filter!!)!!
                        binding.noQuestionTv.run {
                            setLinkTextColor(Color.BLUE)
                            text =
                                context.getString(R.string.lbl_no_survey, number)
                            makeLinks(
                                Pair(
                                    number,
                                    View.OnClickListener {
                                        context.let { con ->
                                            StringUtilities.call(
                                                con,
                                                number
                                            )
                                        }
                                    }
                                )
                            )
                        }
                    }


                    // With no questions, Next becomes a retry, matching hasSurvey being false
                    // below.
                    binding.step6NextButton.text = getText(
                        if (surveyList.isEmpty()) R.string.btn_try_again
                        else R.string.btn_next
                    )
                    hasSurvey = surveyList.isNotEmpty()
                    step6RecyclerAdapter.updateItem(surveyList)
                    stopRefresh()
                }
            }

        stepSurveyViewModel.showLoader.observe(viewLifecycleOwner) { showLoader ->
            binding.step6SwipeToRefresh?.isRefreshing = showLoader
            // While loading, Next is disabled and dimmed to half opacity.
            binding.step6NextButton.isEnabled = !showLoader
            binding.step6NextButton.alpha = if (!showLoader) 1f else .5f
        }

        // An error containing a known connectivity word is shown as a lost connection
        stepSurveyViewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            val list =  message.lowercase().split("\\s+".toRegex())
            val str =  list.find{
                StringUtilities.listOfStrings.contains(it)
            }

            if(str != null){
                (activity() as BaseActivity).isConnected(false)
            }else{
                // Any other error opens the no-network dialog, whose retry calls makeRequest
                // again.
                onFailed(message)
            }


        }

        stepSurveyViewModel.userData.observe(viewLifecycleOwner) {
            // A user counts as logged in only when the id is neither null nor empty.
            isLogin = it.id != "" && it.id != null
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetches fresh data on every resume; setDisableSwipe gets false when every question is
        // answered and true otherwise.
        stepSurveyViewModel.updateData()
        if (step6RecyclerAdapter.isSurveyAnswered()) {
            setDisableSwipe(false)
        } else setDisableSwipe(true)
        setGreenNavButtons()
        // The callback fires only on a later resume, after saveAnswer went to the form wizard,
        // with all answers given, and only the first time.
        if (isFragmentCreated) {
            if(isLoggedIn){
                if (step6RecyclerAdapter.isSurveyAnswered()){
                    if(isFirstTime){
                        isFirstTime = false
                        surveyQuestions.SurveyQuestions()
                    }

                }
            }
        } else isFragmentCreated = true
    }
    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onRefresh() {
        stepSurveyViewModel.makeRequest()
    }

    private fun stopRefresh() {
        binding.step6SwipeToRefresh?.isRefreshing = false
    }

    private fun prepareWidget() {
        binding.step6SwipeToRefresh.setOnRefreshListener(this)

        binding.step6NextButton.setOnClickListener {
            // hasSurvey picks between checking the answers and fetching the questions again.
            if (hasSurvey) checkAnswer()
            else stepSurveyViewModel.makeRequest()
        }
    }

    private fun checkAnswer() {
        // Saves only when the adapter reports every question answered; otherwise a long toast asks
        // for the rest.
        if (step6RecyclerAdapter.isSurveyAnswered()) saveAnswer()
        else {
            Toast.makeText(
                requireContext(), getString(R.string.err_please_answer_all_questions),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Saves the adapter's JSON, or an empty string if it is null, then logs the stored survey as
     * an activity event. A logged-in user moves to fragment 9. Otherwise isLoggedIn is set and the
     * form wizard opens, so onResume can react on return.
     */
    private fun saveAnswer() {
        stepSurveyViewModel.saveSurvey(step6RecyclerAdapter.getJson().orEmpty())
        sharedPref()?.loadSurvey().questionsLog()
        if (isLogin) {
            addFragment(9)
        } else {
            isLoggedIn = true
            ActivityNavigation.goToFormWizardActivity(requireActivity(), 44)
        }
    }


    /**
     * Hides any dialog already showing before it opens the no-network dialog.
     */
    private fun onFailed(message: String) {
        customDialog().hideDialog()
        customDialog().showNoNetworkDialog(object : NetworkInterface {
            override fun retryAgain() {
                stepSurveyViewModel.makeRequest()
            }
        })
    }

    private fun openQuestionPageLog() {
        // Stamps the event with today's date as an ISO 8601 string and saves it through the
        // ViewModel.
        val event = Event(DateUtilities.todayIso8601String(), "OPEN QUESTION PAGE")
        stepSurveyViewModel.saveActivityLog(event)
    }

    /**
     * Declared on a nullable receiver so the result of loadSurvey can be passed straight in; a
     * null receiver becomes "null" in the text.
     */
    private fun String?.questionsLog() {
        val event = Event(DateUtilities.todayIso8601String(), "QUESTIONS - $this")
        stepSurveyViewModel.saveActivityLog(event)
    }
}
