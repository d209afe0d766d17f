package com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard

import android.app.Application
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.zalmedex.app.data.kotlin.FragmentDataClass
import com.zalmedex.app.ui.main.zalmedexFolder.adapters.WizardMainActivityViewPagerAdapter
import com.zalmedex.app.utilsKotlin.managers.SharePref
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class WizardMainActivityViewModel(application: Application) : AndroidViewModel(application) {

    private val sharePref = SharePref(application)
    private val repository = WizardMainActivityRepository(sharePref)

    /** ViewPagerAdapter class variable */
    private lateinit var fragmentAdapter: WizardMainActivityViewPagerAdapter

    /** Channel is the perfect tool for sending a one-time event */
    private val wizardMainEventChannel = Channel<WizardMainEvent>()

    /** The receiveAsFlow() extension function will convert the channel's ReceiveChannel to a flow */
    val wizardMainEventFlow: Flow<WizardMainEvent> = wizardMainEventChannel.receiveAsFlow()

    /**
     * Loader state comes straight from the repository, so this ViewModel never sets it itself.
     */
    val showLoader: LiveData<Boolean>
        get() = repository.showLoader

    /**
     * This is only set to true and never reset here, so an observer sees true after the first
     * 'addSteps' call.
     */
    private val isFragmentAdded = MutableLiveData<Boolean>()
    fun isUserModified(): LiveData<Boolean> = repository.isUserModified

    /** 'apiException' carries error messages / api exceptions to display */
    val apiException: LiveData<String>
        get() = repository.apiException

    /**
     * This holds the last step restored in 'initSteps'; the step number is what observers receive.
     */
    private val _disableTabs = MutableLiveData<Int>()
    val disableTabs: LiveData<Int> = _disableTabs

    /** 'addFragmentAdapter' assigns the 'WizardMainActivityViewPagerAdapter' instance and initializes the steps */
    fun addFragmentAdapter(adapter: WizardMainActivityViewPagerAdapter) {
        this.fragmentAdapter = adapter
        initSteps()
    }

    /** 'initSteps' method to initialize steps from 'SharedPreferences'*/
    private fun initSteps() {
        /** Loads saved steps from 'SharedPreferences'*/
        val steps = sharePref.loadStep()
        /** Checks if 'steps' are not 'null' */
        steps?.let {
            /** Gson parses numbers as doubles, so each step is converted back to Int and duplicates are dropped */
            val retrieveStepsFromSharedPreference = Gson().fromJson(steps, ArrayList::class.java)
                .map { it.toString().toDouble().toInt() }
                .distinct()
            /** Goes through each step, adds its fragment to 'WizardMainActivityViewPagerAdapter' */
            retrieveStepsFromSharedPreference.forEach() {
                // Each step is added in the order it was saved, and 'disableTabs' is set once per
                // step, so with LiveData an observer that is not active only sees the last step.
                this.fragmentAdapter.addFragment(it)
                /** Triggers 'disableTabs' observable */
                this._disableTabs.value = it
            }
        }
        /** Initializes default or staring fragment */
        fragmentAdapter.loadDefaultFragment()
    }

    private fun deviceObject(): FragmentDataClass.DeviceDataClass {
        // Gson returns null when the stored string is null or empty, so the non-null return type
        // does not hold when no device was saved.
        return Gson().fromJson(
            sharePref.loadDevice(),
            FragmentDataClass.DeviceDataClass::class.java
        )
    }

    private fun pincode(): FragmentDataClass.PincodeDataClass {
        return Gson().fromJson(
            sharePref.loadPincode(),
            FragmentDataClass.PincodeDataClass::class.java
        )
    }

    private fun barcode(): FragmentDataClass.BarcodeDataClass {
        return Gson().fromJson(
            sharePref.loadBarcode(),
            FragmentDataClass.BarcodeDataClass::class.java
        )
    }

    fun observeFragmentAdded(): LiveData<Boolean> = isFragmentAdded

    /**
     * The adapter is changed before 'updateSteps' runs, so the saved list already holds the new
     * key.
     */
    fun addSteps(position: Int) {
        /** Adds new fragment to ViewPager */
        fragmentAdapter.addFragment(position)
        /** Triggers observable of 'isFragmentAdded' */
        isFragmentAdded.value = true
        /** Updates step in 'SharedPreferences' */
        updateSteps()
    }

    /**
     * Steps are saved again after removal, so a removed step is not restored by 'initSteps'.
     */
    fun removeSteps(position: Int) {
        fragmentAdapter.removeFragment(position)
        updateSteps()
    }

    fun isScreenTestIsBypass(): Boolean {
        return when {
            // A null or empty barcode id means the flow went through the pincode, so the bypass
            // flag is read from the pincode data instead.
            barcode().product_barcode_id.isNullOrEmpty() -> {
                pincode().bypass_screen_test
            }
            else -> {
                barcode().bypass_screen_test
            }
        }
    }

    fun isImeiIsBypass(): Boolean {
        return when {
            // Same rule as 'isScreenTestIsBypass': the barcode decides only when its id is
            // present, otherwise the pincode does.
            barcode().product_barcode_id.isNullOrEmpty() -> {
                pincode().bypass_imei
            }
            else -> {
                barcode().bypass_imei
            }
        }
    }

    /**
     * This reads only the barcode data, even when the flow used a pincode.
     */
    fun isDeviceScreenPhotoBypass(): Boolean {
        return barcode().bypass_device_screen_photo
    }

    fun isPincodeBypass(): Boolean {
        return barcode().isBarcodeBypass()
    }

    fun deviceData(): FragmentDataClass.DeviceDataClass {
        return deviceObject()
    }

    private fun updateSteps() {
        val arrayDoubleList = mutableListOf<Int>()
        // Each adapter key is saved as one step, in the SparseArray's ascending key order rather
        // than the order the steps were added; initSteps reads this list back on the next start.
        val sparseArray: SparseArray<Fragment> = fragmentAdapter.sparseArray()
        for (i in 0 until sparseArray.size()) {
            val key = sparseArray.keyAt(i)
            val fragments = sparseArray.valueAt(i)
            arrayDoubleList.add(key)
        }
        val sharedPreferenceStepList = arrayDoubleList.toList()
        val convertStepsToJSONArray = Gson().toJson(sharedPreferenceStepList)
        sharePref.saveSteps(convertStepsToJSONArray)
    }

    /** Sealed Class expresses restricted class hierarchies */
    sealed class WizardMainEvent {
        /** Navigates to any step */
        data class NavigateToFragment(val flag: Int) : WizardMainEvent()

        object NavigateToStep0 : WizardMainEvent()

        object NavigateToStep1 : WizardMainEvent()

        object NavigateToStep2 : WizardMainEvent()

        object NavigateToStep3 : WizardMainEvent()

        /** Immediately navigates to imei screen*/
        object NavigateToStep4 : WizardMainEvent()

        /** Immediately navigates to device screen photo screen*/
        object NavigateToStep5 : WizardMainEvent()

        /** Immediately navigates to wearable device screen photo screen*/
        object NavigateToStep6 : WizardMainEvent()

        /** Immediately navigates to drawing screen*/
        object NavigateToStep7 : WizardMainEvent()

        /** Immediately navigates to Survey screen*/
        object NavigateToStep8 : WizardMainEvent()

        /** Immediately navigates to Registrant screen*/
        object NavigateToStep9 : WizardMainEvent()

        object NavigateToStep10 : WizardMainEvent()

        object NavigateToStep11 : WizardMainEvent()

        /** Immediately navigates to new device screen*/
        object NewDeviceClick : WizardMainEvent()

        object Else : WizardMainEvent()
    }

    /**
     * The channel has no buffer, so 'send' suspends until the flow is collected; launching in
     * 'viewModelScope' keeps the caller from blocking and drops pending sends when the ViewModel
     * is cleared.
     */
    fun onNavigateToDeviceScreenPhotoSmartphone() =
        viewModelScope.launch {
            wizardMainEventChannel.send(WizardMainEvent.NavigateToStep5)
        }

    fun onNavigateToDeviceScreenPhotoWearable() = viewModelScope.launch {
        wizardMainEventChannel.send(WizardMainEvent.NavigateToStep6)
    }

    fun onNavigateToDrawing() = viewModelScope.launch {
        wizardMainEventChannel.send(WizardMainEvent.NavigateToStep7)

    }

    fun onNavigateToSurvey() = viewModelScope.launch {
        wizardMainEventChannel.send(WizardMainEvent.NavigateToStep8)
    }

    fun onNavigateToRegistrant() = viewModelScope.launch {
        wizardMainEventChannel.send(WizardMainEvent.NavigateToStep9)
    }

    /** 'onNavigateToFragment' immediately navigate to chosen step*/
    fun onNavigateToFragment(page: Int) = viewModelScope.launch {
        wizardMainEventChannel.send(WizardMainEvent.NavigateToFragment(page))
    }

    /** 'onNavigateToImei' immediately navigate to imei*/
    fun onNavigateToImei() = viewModelScope.launch {
        wizardMainEventChannel.send(WizardMainEvent.NavigateToStep4)
    }

    /** 'onNavigateResult' maps a result code to a navigation event and sends it */
    fun onNavigateResult(page: Int, isNewDevice: Boolean = false) = viewModelScope.launch {
        // Unknown codes map to 'Else', so every call sends exactly one event and the collector
        // always gets an answer.
        val navEvent = when (page) {
            1 -> {
                // The order matters: a new device click wins over the login state, and only a
                // guest falls back to fragment 44.
                when {
                    isNewDevice -> WizardMainEvent.NewDeviceClick
                    sharePref.isLogin -> WizardMainEvent.NavigateToStep7
                    else -> WizardMainEvent.NavigateToFragment(44)
                }
            }
            2 -> WizardMainEvent.NavigateToStep6
            17 -> WizardMainEvent.NavigateToStep7
            18 -> WizardMainEvent.NavigateToStep8
            92 -> WizardMainEvent.NavigateToFragment(2)
            93 -> WizardMainEvent.NavigateToFragment(3)

            10 -> WizardMainEvent.NavigateToStep0
            11 -> WizardMainEvent.NavigateToStep1
            12 -> WizardMainEvent.NavigateToStep2
            13 -> WizardMainEvent.NavigateToStep3
            20 -> WizardMainEvent.NavigateToStep9
            21 -> WizardMainEvent.NavigateToStep10
            22 -> WizardMainEvent.NavigateToStep11
            else -> WizardMainEvent.Else
        }
        wizardMainEventChannel.send(navEvent)
    }
}
