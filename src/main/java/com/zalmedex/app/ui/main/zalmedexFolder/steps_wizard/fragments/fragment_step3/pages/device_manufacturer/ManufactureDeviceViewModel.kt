/*
 * Keeps the brand, product and search text for the device list and turns each new search text into
 * a repository request. deviceList follows only the LiveData for the newest query. setBrandId must
 * run before any search, because both ids are read with !! and a null id would throw.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step3.pages.device_manufacturer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalmedex.app.data.kotlin.DeviceDataNewClass

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ManufactureDeviceViewModel : ViewModel() {

 private val repository = ManufactureDeviceRepository()
 //expose the loader
 val showLoader = repository.getLoader()


 private val _brandId = MutableLiveData<String>()
 private val _productId = MutableLiveData<String>()
 private val _query = MutableLiveData<String>()


 val deviceList: LiveData<DeviceDataNewClass> = Transformations.switchMap(_query){
  repository.getDeviceByBrand(_brandId.value!!, _productId.value!!, it)
 }

 fun setBrandId(brandId :String, productId :String){
  //when device brandId updates the query automatically gets reset to default, so you don't have to do it in fragment
  _brandId.value = brandId
  _productId.value = productId
  // Setting the query here also starts a fetch for the new ids through the switchMap.
  _query.value = DEFAULT_QUERY
 }

 /**
  * The query is set inside a viewModelScope coroutine, and callers get that coroutine's Job.
  */
 fun searchQuery(queryString :String = DEFAULT_QUERY): Job {
  return viewModelScope.launch {
   _query.value = queryString
  }
 }

 fun cancelJob(){
  repository.cancelJob()
 }

 companion object {
  const val DEFAULT_QUERY = ""
 }
}
