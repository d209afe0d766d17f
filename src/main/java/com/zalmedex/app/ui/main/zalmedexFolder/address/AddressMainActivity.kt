/*
 * Lets the user type an address, waits until typing pauses, then asks the view model for place
 * predictions and lists them. The view model's address-list and loader LiveData drive which views
 * are visible, and the adapter holds the predictions that taps are resolved against. Tapping a
 * prediction geocodes its description and hands the result back to the caller through setResult
 * with Constant.ADDRESS before finishing. onCreate must build the adapter before the text watcher
 * and observers can fire, since both touch it.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.address

import com.zalmedex.app.utilsKotlin.Constant
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.libraries.places.api.Places
import com.zalmedex.app.R
import com.zalmedex.app.databinding.ActivitySearchAddressBinding
import com.zalmedex.app.ui.base.BaseActivity
import com.zalmedex.app.ui.main.zalmedexFolder.adapters.AddressActivityRecyclerAdapter
import com.zalmedex.app.utils.NetworkUtilities
import com.zalmedex.app.utilsKotlin.customFunctions.GeoCoder
import com.zalmedex.app.utilsKotlin.dialogs.CustomDialogs
import com.zalmedex.app.utilsKotlin.interfaces.AlertDialogInterface
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddressMainActivity : BaseActivity(), AddressMainActivityImpl.OnClickedAddress {

    /**
     * Holds the current predictions; taps are mapped back to a prediction by position through
     * getObject.
     */
    private lateinit var addressAdapter : AddressActivityRecyclerAdapter
    private lateinit var addressViewModel: AddressMainActivityViewModel
    private lateinit var binding: ActivitySearchAddressBinding
    /**
     * Shared by the progress dialog shown while a tap is resolved and by every alert raised
     * through error.
     */
    var customDialogs = CustomDialogs(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =  ActivitySearchAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // addressAdapter is lateinit, so it has to be set before initWidget and initViewModel
        // register callbacks that use it.
        initAdapter()
        initWidget()
        initViewModel()
    }

    /**
     * ViewModel
     */
    private fun initViewModel() {
        // The stored key both initializes Places and is sent with every request in requestNow; the
        // !! throws if loadKey returns null.
        val apiKey= sharedPref().loadKey()!!
        Places.initialize(applicationContext, apiKey)
        addressViewModel = ViewModelProvider(this).get(AddressMainActivityViewModel::class.java)
        // An empty prediction list shows the empty layout and hides the list, otherwise the
        // reverse; the adapter is updated in both cases.
        addressViewModel.getAddressList().observe(this, {
            binding.activitySearchAddressEmptyLayout.visibility =  when(it.predictions.isEmpty()){ true-> VISIBLE
                false-> GONE }
            binding.activitySearchAddressRecyclerView.visibility = when(it.predictions.isEmpty()){ true-> GONE
                false-> VISIBLE }
            addressAdapter.updateUI(it.predictions)
        })
        addressViewModel.getLoader().observe(this, {
            binding.activitySearchAddressProgressBar.visibility = when(it){ true-> VISIBLE
                false-> GONE }
        })
    }

    /**
     * Widget
     */
    private fun initWidget() {
        binding.activitySearchAddressSearchTIET.addTextChangedListener(mTextWatcher)
        // The start icon of the input layout closes the screen without returning a result.
        binding.activitySearchAddressSearchTIL.setStartIconOnClickListener { finish()  }
        supportActionBar?.hide()
    }

    /**
     * TextWatcher which uses to temporarily delay
     * the request to the API by a specific time interval
     */
    private val mTextWatcher: TextWatcher = object : TextWatcher {

        // Replaced on every edit so only the search for the latest text stays scheduled.
        private var timer = Timer()
        // 1000/2 gives a 500 ms wait.
        private val SHORT: Long = 1000/2
        private val LONG: Long = 1500
        private var DELAY: Long = 0

        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            // Clearing the field empties the list at once; the scheduled task below skips empty
            // text, so no request follows.
            if (charSequence.toString().isEmpty()) {
                addressAdapter.clear()
            }
        }

        override fun afterTextChanged(editable: Editable) {
            // Each edit first shows the list and prepares the no-result text with the typed input;
            // the address-list observer switches back to the empty layout if no predictions
            // arrive.
            binding.activitySearchAddressEmptyLayout.visibility =  GONE
            binding.activitySearchAddressRecyclerView.visibility = VISIBLE
            binding.activitySearchAddressNoResultTextView.text =  getString(R.string.lbl_we_cant_find_input, editable)

            // Short input waits longer: "Main" (4 chars) waits 1500 ms, "Main St" (7 chars) waits
            // 500 ms.
            DELAY = when(editable.length <= 4){ true-> LONG else-> SHORT }
            // A cancelled Timer cannot schedule again, so a fresh one is created after cancelling
            // the pending search.
            timer.cancel()
            timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // run executes on the timer's thread; launching in lifecycleScope on Main
                    // keeps the network check, the request and any dialog on the UI thread, and
                    // drops them once the activity is destroyed.
                    if (editable.toString().isNotEmpty()) {
                        lifecycleScope.launch {
                            withContext(Dispatchers.Main) {
                                // Without a connection the alert has only an OK button, because
                                // isNotNetworkError is false.
                                when (NetworkUtilities.isNetworkConnectionAvailable(this@AddressMainActivity)) {
                                    true -> {
                                        requestNow(editable.toString().trim())
                                    }
                                    false -> {
                                        val description = getString(R.string.lbl_connection_description)
                                        error(description, false)
                                    }
                                }
                            }
                        }
                    }
                }
            }, DELAY)
        }
    }

    /**
     * Request Now
     */
    fun requestNow(input: String): Job = addressViewModel.requestAddress(input, sharedPref().loadKey()!!)

    /**
     * Adapter Recycler View
     */
    private fun initAdapter() {
        addressAdapter = AddressActivityRecyclerAdapter(this)
        binding.activitySearchAddressRecyclerView.adapter = addressAdapter
        binding.activitySearchAddressRecyclerView.layoutManager = LinearLayoutManager(this)
    }

    /**
     * On Clicked Place
     */
    override fun onClickPhoneModel(model : Int){
        customDialogs.showProgressBar(getString(R.string.lbl_getting_information))
        // model is the adapter position of the tapped row.
        val modeled = addressAdapter.getObject(model)
        CoroutineScope(Dispatchers.Default).launch {
            // A prediction whose id is "-001" skips geocoding and returns OTHER_ADDRESS set to
            // true.
            when(modeled.id == "-001"){
                true->{
                    withContext(Dispatchers.Main){
                        customDialogs.hideDialog()
                        val mIntent = Intent()
                        mIntent.putExtra("OTHER_ADDRESS", true)
                        setResult(Constant.ADDRESS, mIntent)
                        finish()
                    }
                }
                false->{
                    withContext(Dispatchers.Main) {
                        // The description is turned into a lat/lng, then that lat/lng back into an
                        // address, which is returned under "places/selected_place"; each failure
                        // case hides the progress dialog before raising an alert.
                        when (val latLngEvent: GeoCoder.GeoCoderEvent = GeoCoder.getLatLngFromAddress(
                            modeled.description, this@AddressMainActivity)) {
                            is GeoCoder.GeoCoderEvent.HasNoAddress -> {
                                customDialogs.hideDialog()
                                // Passing true adds a No button, and OK then returns OTHER_ADDRESS
                                // as in the "-001" case.
                                error(getString(R.string.lbl_input_manual), true)
                            }
                            is GeoCoder.GeoCoderEvent.HasUnknownError -> {
                                customDialogs.hideDialog()
                                error(getString(R.string.err_somethings_wrong), false)
                            }
                            is GeoCoder.GeoCoderEvent.HasAddress -> {
                                val getLatLng = latLngEvent.latLng
                                val getAddress = GeoCoder.getAddressFromLatLng(getLatLng, this@AddressMainActivity)
                                customDialogs.hideDialog()
                                val mIntent = Intent()
                                mIntent.putExtra("places/selected_place", getAddress)
                                setResult(Constant.ADDRESS, mIntent)
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * On Back Pressed
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Error
     */
    private fun error(message: String, isNotNetworkError : Boolean) {
        // A No button is added only when isNotNetworkError is true; OK then returns OTHER_ADDRESS
        // and finishes, while for network or unknown errors OK leaves the user on this screen.
        customDialogs.alertDialog(message, null, null, false,
            getString(R.string.btn_ok),
            when(isNotNetworkError){ true-> getString(R.string.btn_no) else-> null }, object : AlertDialogInterface{
                override fun onPositiveClicked() {
                    when(isNotNetworkError){
                        true->{
                            val mIntent = Intent()
                            mIntent.putExtra("OTHER_ADDRESS", true)
                            setResult(Constant.ADDRESS, mIntent)
                            finish()
                        }
                        false->{
                        }
                    }
                }
            override fun onNegativeClicked() {
                }
        })
    }

    /**
     * Finish the activity
     */
    override fun finish() {
        super.finish()
        // Every exit path, including the back key and returned results, ends with the
        // no_change/slide_down transition.
        overridePendingTransition(R.anim.no_change, R.anim.slide_down)
    }
}
