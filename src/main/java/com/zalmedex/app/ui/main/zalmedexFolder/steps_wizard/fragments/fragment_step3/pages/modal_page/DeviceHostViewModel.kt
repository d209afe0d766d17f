/*
 * Turns the boolean from updateState into a navigation state: true gives GOTO_SEARCH_DEVICE and
 * false gives GOTO_BRAND_DEVICE. switchMap builds a fresh inner LiveData for each value set on
 * stateObserver.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step3.pages.modal_page

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeviceHostViewModel : ViewModel() {

    enum class DetectionState {
        GOTO_BRAND_DEVICE,
        GOTO_SEARCH_DEVICE
    }

    private val stateObserver = MutableLiveData<Boolean>()

    /**
     * Each call to updateState swaps in a new inner LiveData whose emitted flag starts false, so
     * setting the value again emits again.
     */
    val detectionState: LiveData<DetectionState> = stateObserver.switchMap {
        getState(it)
    }

    private fun getState(state: Boolean) : LiveData<DetectionState> {
        return object : LiveData<DetectionState>() {
            private var emitted = false

            /**
             * The state is posted only on the first activation, so returning from the background
             * does not re-emit it.
             */
            override fun onActive() {
                super.onActive()
                if (emitted) return
                emitted = true
                // The value is set from a main-thread coroutine, so observers get it after
                // onActive returns rather than during it.
                CoroutineScope(Dispatchers.Main).launch {
                    // For example, updateState(true) leads to GOTO_SEARCH_DEVICE here.
                    val state = if (state) {
                        DetectionState.GOTO_SEARCH_DEVICE
                    } else {
                        DetectionState.GOTO_BRAND_DEVICE
                    }
                    value = state
                }
            }
        }
    }

    fun updateState(state: Boolean) {
        stateObserver.value = state
    }
}
