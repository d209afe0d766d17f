/*
 * Exposes account data and point operations to the UI by forwarding each call to
 * MyAccountRepository. The point requests run in viewModelScope coroutines, and their outcomes
 * arrive through the repository's LiveData getters below rather than through the returned Job.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.my_account

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.zalmedex.app.data.kotlin.User
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MyAccountViewModel(application: Application) : AndroidViewModel(application) {
    val repository: MyAccountRepository by lazy { MyAccountRepository(application) }
    /**
     * Reading repository here forces the lazy delegate to create the repository while the
     * ViewModel is being constructed.
     */
    val userData: LiveData<User> = repository.getUserLiveData()

    fun updateData() {
        repository.getUser()
    }

    /**
     * The returned Job is cancelled along with viewModelScope when the ViewModel is cleared.
     */
    fun requestUserPoints(userid: String): Job {
        return viewModelScope.launch {
            repository.requestUserPoints(userid)
        }
    }

    fun isUserPointsFetched(): LiveData<Int> {
        return repository.isUserPointsFetched
    }

    fun requestRedeemPoints(): Job {
        return viewModelScope.launch {
            repository.redeemPoints()
        }
    }

    fun isPointsRedeemed(): LiveData<Boolean> {
        return repository.isPointsRedeemed
    }

    fun requestUpdateUserPoints(userid: String, points: Int): Job {
        return viewModelScope.launch {
            repository.requestSendUserTotalPoints(userid, points)
        }
    }

    fun isUserPointsUpdated(): LiveData<Boolean> {
        return repository.isUserPointsUpdated
    }
}
