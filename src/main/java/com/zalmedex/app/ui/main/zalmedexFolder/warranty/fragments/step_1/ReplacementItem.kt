/*
 * Runs the first step of the warranty claim. It shows the claimed product's image and name from
 * saved preferences, then waits on the host activity's protection data to show the coverage price,
 * with a progress dialog covering the wait. Continue swaps in the disclosure step and pushes it on
 * the back stack, so toolbar back either pops to this step or closes the activity. The fragment
 * must be hosted by WarrantyActivityMain, because request casts its context to that type to reach
 * the dialog and the view model.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.warranty.fragments.step_1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.zalmedex.app.R
import com.zalmedex.app.databinding.FragmentWarrantyStep1Binding
import com.zalmedex.app.ui.base.BaseFragment
import com.zalmedex.app.ui.main.zalmedexFolder.warranty.WarrantyActivityMain
import com.zalmedex.app.ui.main.zalmedexFolder.warranty.WarrantyActivityViewModel
import com.zalmedex.app.ui.main.zalmedexFolder.warranty.fragments.step_2.WarrantyDisclosure
import com.zalmedex.app.utilsKotlin.ActivityNavigation
import com.zalmedex.app.utilsKotlin.Config
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick
import com.zalmedex.app.utilsKotlin.customFunctions.isTextEmpty
import com.zalmedex.app.utilsKotlin.interfaces.AlertDialogInterface

class ReplacementItem : BaseFragment() {

    private var _binding: FragmentWarrantyStep1Binding? = null
    private val binding get() = _binding!!
    private lateinit var viewModel : WarrantyActivityViewModel

    // # Function: Inflate the layout
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWarrantyStep1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepareViewModel()
        request()
        prepareMaterialButton()
        prepareButtons()
    }

    // # Function: Perform any last-minute tasks
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun prepareViewModel() {
        // Scoped to the activity, so fragments of the same activity get the same view model
        // instance.
        viewModel = ViewModelProvider(requireActivity()).get(WarrantyActivityViewModel::class.java)
    }

    fun request() {
        // The barcode id from preferences builds the image URL, and the placeholder shows until
        // the image loads.
        Glide.with(binding.warrantyCircleImage)
            .load(Config.getImageBarcodeAPI(sharedPref()?.loadFileClaimProductBarcodeId()))
            .placeholder(R.drawable.wizard_device_phone_placeholder)
            .centerInside()
            .fitCenter()
            .into(binding.warrantyCircleImage)
        binding.activityWarrantyResult.isTextEmpty(sharedPref()?.loadFileClaimProductBarcodeName())

        (context as WarrantyActivityMain).apply {
            // The progress bar stays up until the first protection value arrives, where hideDialog
            // runs.
            customDialog().showProgressBar()
            // Observed with the fragment's view lifecycle, so the callback ends with the view.
            mViewModel.protection.observe(this@ReplacementItem.viewLifecycleOwner) {
                // Starts from the stored coverage amount and switches to the bundle's amount only
                // when the plan is bundled and that amount is non-null. For example, a stored 100
                // with a bundled plan of 150 shows the currency code followed by 150, while a
                // non-bundled plan keeps 100.
                var price = sharedPref()?.loadCoverageAmount()
                if (it.is_bundled_plan == true) {
                    it.warranty_bundle?.apply {
                        coverage_amount?.let {
                            price = coverage_amount
                        }
                    }
                }
                customDialog().hideDialog()
                binding.activityWarrantyCost.isTextEmpty("${sharedPref()?.loadCurrencyCode()} $price")
            }
        }
    }

    private fun prepareMaterialButton() = binding.fragmentWarrantyContinueButton.debounceClick {
        // Adding to the back stack lets a later popBackStack restore this step.
        activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.activityWarrantyFragment, WarrantyDisclosure())?.apply {
            addToBackStack("WarrantyDisclosure")
            commit()
        }
    }

    private fun prepareButtons() = binding.viewAccountToolbar.apply {
        toolbarClose.debounceClick {
            // Exiting needs confirmation: yes finishes the activity, and no takes no action.
            customDialog().alertDialog(
                message = getString(R.string.txt_are_you_sure_you_want_to_exit),
                details = null,
                icon = null,
                showIcon = false,
                positiveButton = getString(R.string.btn_yes),
                negativeButton = getString(R.string.btn_no),
                object : AlertDialogInterface {
                    override fun onPositiveClicked() { activity?.finish() }
                    override fun onNegativeClicked() {}
                }
            )
        }
        toolbarSupport.debounceClick { ActivityNavigation.goToWebView(requireActivity(), "support") }
        toolbarBack.debounceClick {
            // With exactly one entry the activity finishes. With more, the top entry is popped, so
            // two entries return to the previous step, and a count of zero also reaches the pop
            // branch.
            if(activity?.supportFragmentManager?.backStackEntryCount == 1) activity?.finish()
            else activity?.supportFragmentManager?.popBackStack()
        }
    }
}
