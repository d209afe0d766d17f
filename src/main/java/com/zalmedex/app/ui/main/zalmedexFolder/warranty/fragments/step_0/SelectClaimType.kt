/*
 * Runs the first step of the claim wizard, where the user chooses between a screen-protector claim
 * and a screen-damage claim, and sends them to the next screen from the data that comes back. The
 * fragment depends on its host activity being SelectClaimTypeMain, whose view models, intent
 * values and shared preferences it uses directly. Taps start requests on those view models and
 * show a progress dialog. The observers set up in prepareUI hide the dialog and choose where to
 * navigate. Screen-damage taps go through claim validation first, and that result can itself start
 * a claims request, so both paths end in the same claims observer.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.warranty.fragments.step_0

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.ClaimStatus
import com.zalmedex.app.databinding.FragmentWarrantyStep0Binding
import com.zalmedex.app.ui.base.BaseFragment
import com.zalmedex.app.ui.main.fileClaimFolder.claim.claimStatus.ClaimStatusActivity
import com.zalmedex.app.ui.main.fileClaimFolder.registrationDetail.ClaimInstructionActivity
import com.zalmedex.app.ui.main.zalmedexFolder.warranty.SelectClaimTypeMain
import com.zalmedex.app.utilsKotlin.ActivityNavigation
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick
import com.zalmedex.app.utilsKotlin.interfaces.AlertDialogInterface

class SelectClaimType : BaseFragment() {
    private var _binding: FragmentWarrantyStep0Binding? = null
    /**
     * Non-null view of the binding; it throws if read before onCreateView or after onDestroy has
     * cleared _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWarrantyStep0Binding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * prepareUI registers the observers before prepareOnPress wires the taps, so results from any
     * request a tap starts have a listener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepareUI()
        prepareOnPress()
        prepareButtons()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun prepareUI() {
        val main = requireActivity() as SelectClaimTypeMain

        // The progress bar stays up until the protection data first emits.
        main.customDialog().showProgressBar()

        main.mViewModel.protection.observe(viewLifecycleOwner) {
            main.customDialog().hideDialog()
        }

        // Every claims result ends in navigation: warranty, claim status, claim instructions or a
        // status screen by claim id.
        main.mViewModel.claims.observe(main) { claim ->
            showDialog(false)
            val protection = main.mViewModel.protection.value
            // The map must hold a List under "claims" and a Boolean under "is_warranty", otherwise
            // these casts throw.
            val claims: List<ClaimStatus> = claim["claims"] as List<ClaimStatus>
            val isWarranty: Boolean = claim["is_warranty"] as Boolean

            // The warranty branch looks only at the first claim; getOrNull gives null for an empty
            // list, which leads to the fallback below.
            if (isWarranty) {
                val claimItem = claims.getOrNull(0)
                if (claimItem != null) {
                    if (claimItem.is_warranty_available == true) {
                        // Prefixing with "" turns null fields into the text "null", so a missing
                        // registration_id is passed as "null" rather than null.
                        ActivityNavigation.goToWarranty(
                            main,
                            "" + claimItem.product_barcode_id,
                            "" + claimItem.registration_id,
                            "" + claimItem.product_barcode_name,
                            "" + claimItem.support_details?.phone,
                            claimItem.phone_code,
                            claimItem.warranty_bundle?.coverage_type_amount,
                            claimItem.warranty_bundle?.coverage_amount,
                            claimItem.region?.currencyData?.code,
                            main.productIsBundledPlan
                        )

                    } else {
                        ActivityNavigation.goToClaimStatus(
                            main,
                            "" + claimItem.registration_id,
                            "" + claimItem.product_barcode_name,
                            "" + claimItem.product_barcode_id
                        )
                    }
                } else {
                    // With no claim in the list, the values come from what the host activity holds
                    // instead of from a claim.
                    ActivityNavigation.goToWarranty(
                        main,
                        "" + main.productBarcodeIdIntent,
                        "" + main.productRegistrationId,
                        "" + main.productBarcodeName,
                        "" + main.numberIntent,
                        main.phoneCodeIntent,
                        main.productCoverageTypeAmount,
                        main.productCoverageAmount,
                        main.productCurrencyCode,
                        main.productIsBundledPlan
                    )
                }

            } else {
                // A new claim is started only when there are no claims and the host has no
                // guarantee claim id; otherwise the existing claim is shown.
                if (claims.isEmpty() && main.productClaimGuaranteeId == null) {
                    // Protection fields are null-safe here, so a null protection still saves a
                    // record of nulls.
                    main.sharedPref().saveFileClaimProductDetail(
                        protection?.barcode,
                        protection?.product_barcode_name,
                        protection?.company_name,
                        protection?.coverage_type,
                        protection?.convertTime(protection.purchase_date, protection.timezone),
                        protection?.phone_name,
                        protection?.imei,
                        protection?.id,
                        protection?.is_guarantee_claim,
                        protection?.is_warranty_claim,
                        protection?.is_warranty,
                    )

                    main.sharedPref().saveScreenPlansData(
                        protection?.is_screen_guarantee,
                        protection?.is_case_guarantee,
                        protection?.is_camera_guarantee,
                        protection?.category_name
                    )

                    // Falls back to the bundled call number string when protection or its
                    // supportNumber is null.
                    val supportNumber = protection?.supportNumber ?: getString(R.string.lbl_call_number)

                    if (protection != null) {
                        // Saved only when protection exists; protection.id!! throws if that id is
                        // null.
                        main.sharedPref().saveWarrentyData(
                            protection.product_barcode_id,
                            protection.id!!,
                            protection.product_barcode_name,
                            supportNumber,
                            "" + protection.supportPhoneCode,
                            protection.coverage_type_amount,
                            protection.coverage_amount,
                            protection.region?.currencyData?.code
                        )
                    }

                    // The preference writes above run before this activity starts.
                    startActivity(Intent(main, ClaimInstructionActivity::class.java))

                } else {
                    val intent = Intent(main, ClaimStatusActivity::class.java)
                    // The extra is put even when productClaimGuaranteeId is null.
                    intent.putExtra("CLAIM-ID", main.productClaimGuaranteeId)
                    startActivity(intent)
                }
            }
        }

        // Handles the result of requestValidateClaim, started by the screen-damage taps.
        main.mAccountViewModel.getClaimValidation().observe(viewLifecycleOwner) { response ->
            showDialog(false)
            if (response["success"] == true) {
                // On success the flow continues as a claims request with false, so its result
                // reaches the claims observer above.
                main.mViewModel.requestClaims("" + main.productRegistrationId, false)
            } else {
                // A failed validation still continues to the claims request if the current
                // protection already lists claim statuses.
                if (!main.mViewModel.protection.value?.claim?.claim_statuses.isNullOrEmpty()){
                    main.mViewModel.requestClaims("" + main.productRegistrationId, false)
                } else {
                    // toString on a missing message gives "null", which has no "registration" in
                    // it and so shows the plan-expired text. A message such as "Registration
                    // expired" lowercases to a match and shows the registration text.
                    val message = response["message"].toString().lowercase()
                    if (message.contains("registration")) {
                        errorDialog(getString(R.string.lbl_registration_expired))
                    } else {
                        errorDialog(getString(R.string.lbl_plan_expired))
                    }
                }
            }
        }
    }

    private fun prepareOnPress() {
        val main = requireActivity() as SelectClaimTypeMain

        // Screen-protector taps skip validation and ask for claims with true; the image and its
        // toolbar arrow do the same thing.
        binding.imgScreenProtectorDamaged.debounceClick {
            showDialog(true)
            main.mViewModel.requestClaims("" + main.productRegistrationId, true)
        }

        binding.toolbarForwardScreenProtector.debounceClick {
            showDialog(true)
            main.mViewModel.requestClaims("" + main.productRegistrationId, true)
        }

        // Screen-damage taps validate first; the claims request, if any, comes from the validation
        // observer.
        binding.imgScreenDamaged.debounceClick {
            showDialog(true)
            main.mAccountViewModel.requestValidateClaim("" + main.productRegistrationId)
        }

        binding.toolbarForwardScreen.debounceClick {
            showDialog(true)
            main.mAccountViewModel.requestValidateClaim("" + main.productRegistrationId)
        }
    }

    private fun prepareButtons() {
        binding.wizardToolbar.toolbarClose.debounceClick {
            // Closing asks for confirmation and finishes the activity only on the positive button.
            customDialog().alertDialog(getString(R.string.txt_are_you_sure_you_want_to_exit), null, null, false, getString(R.string.btn_yes), getString(R.string.btn_no), object : AlertDialogInterface {
                override fun onPositiveClicked() {
                    activity?.finish()
                }
                override fun onNegativeClicked() {}
            })
        }
        binding.wizardToolbar.toolbarSupport.debounceClick { ActivityNavigation.goToWebView(requireActivity(), "support") }
        // Back finishes the host activity at once, with no confirmation.
        binding.wizardToolbar.toolbarBack.debounceClick { activity?.finish() }
    }

    /**
     * One switch for the progress dialog so tap handlers and observers show and hide it the same
     * way.
     */
    private fun showDialog(show: Boolean) {
        if (show) {
            customDialog().showProgressBar()
        } else {
            customDialog().hideDialog()
        }
    }

    /**
     * Shows a cancellable alert with a single OK button whose handlers do nothing, so it only
     * tells the user and then closes.
     */
    private fun errorDialog(message: String, details: String? = null) {
        customDialog().alertDialog(message, details, null, true, positiveButton = getString(R.string.btn_ok),
            negativeButton = null, object : AlertDialogInterface {
                override fun onNegativeClicked() {}
                override fun onPositiveClicked() {}
            }
        )
    }
}
