/*
 * Shows the second warranty step: four agreement paragraphs whose wording depends on whether the
 * product is a bundled plan, plus the agreed amount with its currency. The host activity's bundled
 * flag and view model supply the data, and preferences supply the amount for non-bundled products.
 * The agree button pushes the order summary step onto the back stack. The toolbar lets the user go
 * back one step, open support, or exit the whole flow after confirming.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.warranty.fragments.step_2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalmedex.app.R
import com.zalmedex.app.databinding.FragmentWarrantyStep2Binding
import com.zalmedex.app.ui.base.BaseFragment
import com.zalmedex.app.ui.main.zalmedexFolder.warranty.WarrantyActivityMain
import com.zalmedex.app.ui.main.zalmedexFolder.warranty.fragments.step_3.WarrantyOrderSummary
import com.zalmedex.app.utilsKotlin.ActivityNavigation
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick
import com.zalmedex.app.utilsKotlin.interfaces.AlertDialogInterface

class WarrantyDisclosure : BaseFragment() {

    /**
     * Holds the view binding from onCreateView until onDestroy; binding throws a
     * NullPointerException if it is read outside that window.
     */
    private var _binding: FragmentWarrantyStep2Binding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentWarrantyStep2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        prepareMaterialButton()
        prepareButtons()
        setCoverageTypeAmount()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun setCoverageTypeAmount() {

        // The host is cast directly, so this fragment must be attached to WarrantyActivityMain or
        // a ClassCastException is thrown.
        val mainActivity = context as WarrantyActivityMain
        val productIsBundledPlan = mainActivity.productIsBundledPlan
        val coverType = sharedPref()?.loadCoverageTypeAmount()
        val accountData = mainActivity.mViewModel.protection.value
        val bundledCoverType = accountData?.warranty_bundle?.coverage_type_amount
        // Bundled plans take the amount from the account's warranty bundle, others from preferences
        val coverTypeAmount = if (productIsBundledPlan) bundledCoverType else coverType

        // The amount is shown as the currency code, a space, then the amount, so USD and 49.99
        // give "USD 49.99"; a missing code or amount appears as the text null.
        binding.txtSecondAgreement.text = getString(
            if (productIsBundledPlan) R.string.lbl_warranty_agreement_bundled_plan_1 else R.string.lbl_warranty_agreement_1,
            "${sharedPref()?.loadCurrencyCode()} $coverTypeAmount"
        )
        binding.txtThirdAgreement.text =
            getString(
                if (productIsBundledPlan) R.string.lbl_warranty_agreement_bundled_plan_2 else R.string.lbl_warranty_agreement_2
            )
        binding.txtFourthAgreement.text =
            getString(
                if (productIsBundledPlan) R.string.lbl_warranty_agreement_bundled_plan_3 else R.string.lbl_warranty_agreement_3
            )
        binding.txtFifthAgreement.text =
            getString(
                if (productIsBundledPlan) R.string.lbl_warranty_agreement_bundled_plan_4 else R.string.lbl_warranty_agreement_4
            )
    }

    private fun prepareMaterialButton() {
        // Replaces the current step in the activityWarrantyFragment container and adds the
        // transaction to the back stack, so the toolbar back button's popBackStack returns here;
        // if the fragment has no activity, the safe calls do nothing.
        binding.fragmentWarrantyAgreeAndContinueButton.debounceClick {
            this.activity?.supportFragmentManager
                ?.beginTransaction()
                ?.replace(
                    R.id.activityWarrantyFragment,
                    WarrantyOrderSummary(),
                    "WarrantyOrderSummary"
                )
                ?.addToBackStack("WarrantyOrderSummary")
                ?.commit()
        }
    }

    private fun prepareButtons() {

        binding.viewAccountToolbar.toolbarClose.debounceClick {
            // Exit asks for confirmation first; only Yes finishes the activity, and No leaves the
            // flow as it is.
            customDialog().alertDialog(
                getString(R.string.txt_are_you_sure_you_want_to_exit),
                null,
                null,
                false,
                getString(R.string.btn_yes),
                getString(R.string.btn_no),
                object : AlertDialogInterface {
                    override fun onPositiveClicked() {
                        this@WarrantyDisclosure.activity?.finish()
                    }

                    override fun onNegativeClicked() {
                    }
                }
            )
        }

        binding.viewAccountToolbar.toolbarSupport.debounceClick {
            // requireActivity throws if the fragment is no longer attached when the click arrives.
            ActivityNavigation.goToWebView(requireActivity(), "support")
        }

        binding.viewAccountToolbar.toolbarBack.debounceClick {
            this.activity?.supportFragmentManager?.popBackStack()
        }
    }
}
