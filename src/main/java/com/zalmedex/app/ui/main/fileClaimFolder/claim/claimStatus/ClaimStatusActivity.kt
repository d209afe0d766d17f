/*
 * Shows the progress of one insurance-style claim as an expandable timeline and picks the next
 * action for a single bottom button. Each onResume asks FileClaimViewModel for the statuses of the
 * claim whose id came in the launching intent. The first claimData emission is turned by loadData
 * into five fixed header groups, with one child text each, and then bound to the list. Every
 * emission also sets the button label from the last status and the per-claim flag in SharePref.
 * The click handler reads that label back to decide whether to go back, open receipt upload or
 * open payment.
 */
package com.zalmedex.app.ui.main.fileClaimFolder.claim.claimStatus

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ExpandableListView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.ClaimStatuses
import com.zalmedex.app.databinding.ActivityClaimStatusBinding
import com.zalmedex.app.ui.base.BaseActivity
import com.zalmedex.app.ui.main.fileClaimFolder.FileClaimViewModel
import com.zalmedex.app.ui.main.fileClaimFolder.claim.claimPayment.ClaimPaymentActivity
import com.zalmedex.app.ui.main.fileClaimFolder.claim.uploadClaimReceipt.UploadReceiptActivity
import com.zalmedex.app.utilsKotlin.managers.SharePref
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class ClaimStatusActivity : BaseActivity() {

    private lateinit var binding: ActivityClaimStatusBinding
    private lateinit var listAdapter: CustomAdapter
    private lateinit var sharePref: SharePref
    /**
     * Header groups keyed by their display label, so addProduct never creates the same header
     * twice; deptList holds the same GroupInfo objects in insertion order, and that order is the
     * adapter's group order.
     */
    private val subjects = LinkedHashMap<String, GroupInfo>()
    private val deptList = ArrayList<GroupInfo>()
    private var receiptStatuses: ArrayList<ClaimStatuses>? = null
    /**
     * Group position to expand once the list is built: 0 submitted, 1 repair, 2 review, 3
     * reimbursement or denial, 4 completed, matching the order of the addProduct calls in
     * loadData.
     */
    private var shouldExpandIndex = 0 //Initialize for the active list
    private var claimID = ""
    private var simpleExpandableListView: ExpandableListView? = null
    /**
     * Set to false after the first claimData emission is rendered, so later emissions (one per
     * onResume) only refresh the button label and do not append a second set of groups to
     * deptList.
     */
    private var shouldCallApi: Boolean? = true
    private val claimResponseMap: HashMap<String, Boolean> = HashMap()

    private val mViewModel: FileClaimViewModel by lazy {
        ViewModelProvider(this)[FileClaimViewModel::class.java]
    }

    companion object {
        /**
         * Kept in the companion object, so the reference is shared by every instance of this
         * activity and is replaced each time onCreate runs.
         */
        var claimStatusBtnText: TextView? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClaimStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Same view as binding.claimStatusBtn; its text doubles as the state that the click
        // listener checks.
        claimStatusBtnText = findViewById(R.id.claim_status_btn)

        //initialize share preference here
        sharePref = SharePref(this)

        // Stays hidden until the first claim data arrives, when the observer makes it visible.
        binding.claimStatusBtn.visibility = View.GONE

        // The claim id read here is sent to the status request and passed on as the CLAIM-ID extra
        // to the next screens.
        claimID = intent.getStringExtra("CLAIM-ID").toString()
        Log.wtf("CLAIM_CHECK", "ClaimStatusActivity :: Claim-ID :: $claimID")
        Log.wtf("Repair_claim", "Claim Id from intent $claimID")
        // Only the observers are registered here; the request itself is made from onResume, which
        // runs after onCreate.
        observers()
        clickListeners()
    }

    private fun setupExpandableList() {
        // The adapter gets the deptList reference, so groups added to deptList later would also be
        // seen by it.
        listAdapter = CustomAdapter(this, deptList)
        binding.simpleExpandableListView.setAdapter(listAdapter)
        binding.simpleExpandableListView.setGroupIndicator(null)
        binding.simpleExpandableListView.setChildIndicator(null)
        // White child dividers, white group dividers and a zero divider height together make the
        // rows appear joined with no visible separator.
        binding.simpleExpandableListView.setChildDivider(resources.getDrawable(R.color.white))
        binding.simpleExpandableListView.divider = resources.getDrawable(R.color.white)
        binding.simpleExpandableListView.dividerHeight = 0

        //Expand current active list here
        expandCurrentActiveStatus()

        binding.simpleExpandableListView.setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
            val headerInfo = deptList[groupPosition]
            val detailInfo = headerInfo.productList[childPosition]
            false
        }

        binding.simpleExpandableListView.setOnGroupClickListener { parent, v, groupPosition, id ->
            val headerInfo = deptList[groupPosition]
            false
        }
    }

    /**
     * Expands each group from 0 up to groupCount - 1; collapseAll below walks the same range.
     */
    private fun expandAll() {
        val count = listAdapter.groupCount
        for (i in 0 until count) {
            binding.simpleExpandableListView.expandGroup(i)
        }
    }

    private fun expandCurrentActiveStatus(){
        binding.simpleExpandableListView.expandGroup(shouldExpandIndex)
    }

    private fun collapseAll() {
        val count = listAdapter.groupCount
        for (i in 0 until count) {
            binding.simpleExpandableListView.collapseGroup(i)
        }
    }

    /**
     * Reduces the status list to five stages, each with a reached flag, a display date and a
     * current flag, and then emits one header per stage in a fixed order. Names that match no
     * branch are ignored. If a stage name appears twice, the later entry's date wins.
     */
    private fun loadData() {
        var submitStatus = false
        var submitDate = ""
        var submitCurrent = false
        var repairStatus = false
        var repairDate = ""
        var repairCurrent = false
        var reviewStatus = false
        var reviewDate = ""
        var reviewCurrent = false
        var reimbursementStatus = false
        var reimbursementDate = ""
        var reimbursementCurrent = false
        var completedStatus = false
        var completedDate = ""
        var completedCurrent = false
        var deniedStatus = false

        // withIndex gives the position so that the last element can be recognised as the claim's
        // current stage.
        for (index in receiptStatuses!!.withIndex()) {
            when (index.value.name) {
                "New" -> {
                    submitStatus = true
                    val date = index.value.date.toString()
                    if (date.isNotEmpty()) {
                        submitDate = convertUtcToLocal(
                            formatDate(date),
                            "MM/dd/yy h:mm a",
                            "MM/dd/yy h:mm a"
                        )
                    } else {
                        submitDate = ""
                    }
                    // Only the entry at the final position of the list counts as current. For
                    // example, with statuses New then Approved For Repair, the submitted stage is
                    // reached but not current, and shouldExpandIndex ends at 1.
                    if (index.index == receiptStatuses!!.size - 1) {
                        submitCurrent = true
                        shouldExpandIndex = 0
                    }
                }
                "Approved For Repair" -> {
                    repairStatus = true
                    val date = index.value.date.toString()
                    if (date.isNotEmpty()) {
                        repairDate = convertUtcToLocal(
                            formatDate(date),
                            "MM/dd/yy h:mm a",
                            "MM/dd/yy h:mm a"
                        )
                    } else {
                        repairDate = ""
                    }
                    if (index.index == receiptStatuses!!.size - 1) {
                        repairCurrent = true
                        shouldExpandIndex = 1
                    }
                }
                "Reimbursement Review" -> {
                    reviewStatus = true
                    val date = index.value.date.toString()
                    if (date.isNotEmpty()) {
                        reviewDate = convertUtcToLocal(
                            formatDate(date),
                            "MM/dd/yy h:mm a",
                            "MM/dd/yy h:mm a"
                        )
                    } else {
                        reviewDate = ""
                    }
                    if (index.index == (receiptStatuses!!.size - 1)) {
                        reviewCurrent = true
                        shouldExpandIndex = 2
                    }
                }
                "Approved For Reimbursement", "Approved For Liquipel Reimbursement", "Approved For ZalmeDex Reimbursement" -> {
                    reimbursementStatus = true
                    val date = index.value.date.toString()
                    if (date.isNotEmpty()) {
                        reimbursementDate = convertUtcToLocal(
                            formatDate(date),
                            "MM/dd/yy h:mm a",
                            "MM/dd/yy h:mm a"
                        )
                    } else {
                        reimbursementDate = ""
                    }
                    if (index.index == (receiptStatuses!!.size - 1)) {
                        reimbursementCurrent = true
                        shouldExpandIndex = 3
                    }
                }
                "Denied" -> {
                    // A denial fills the same reimbursement slot (flag, date, current, index 3) as
                    // an approval, so that stage keeps its place in the timeline whichever outcome
                    // occurred.
                    deniedStatus = true
                    reimbursementStatus = true
                    val date = index.value.date.toString()
                    if (date.isNotEmpty()) {
                        reimbursementDate = convertUtcToLocal(
                            formatDate(date),
                            "MM/dd/yy h:mm a",
                            "MM/dd/yy h:mm a"
                        )
                    } else {
                        reimbursementDate = ""
                    }
                    if (index.index == (receiptStatuses!!.size - 1)) {
                        reimbursementCurrent = true
                        shouldExpandIndex = 3
                    }
                }
                "Completed", "ZalmeDex Paid", "Company Paid", "Liquipel Paid", "Affiliate Paid" -> {
                    completedStatus = true
                    val date = index.value.date.toString()
                    if (date.isNotEmpty()) {
                        completedDate = convertUtcToLocal(
                            formatDate(date),
                            "MM/dd/yy h:mm a",
                            "MM/dd/yy h:mm a"
                        )
                    } else {
                        completedDate = ""
                    }
                    if (index.index == (receiptStatuses!!.size - 1)) {
                        completedCurrent = true
                        shouldExpandIndex = 4
                    }
                }
            }
        }
        //Submitted to Insta-Protek
        addProduct(
            resources.getString(R.string.lbl_submitted),
            resources.getString(R.string.init_rev),
            submitDate,
            submitStatus,
            submitCurrent,
            false
        )
        //Approved for Repair
        addProduct(
            resources.getString(R.string.lbl_approved_for_repair),
            resources.getString(R.string.approved_text),
            repairDate,
            repairStatus,
            repairCurrent,
            false
        )
        //Reimbursement Review
        addProduct(
            resources.getString(R.string.lbl_reimbursement_review),
            resources.getString(R.string.reimbursement_string),
            reviewDate,
            reviewStatus,
            reviewCurrent,
            false
        )
        //Denied Reimbursement
        if (deniedStatus) {
            // When any Denied entry was seen, the denial header replaces the approval header, so
            // there are still five groups and index 3 still lines up.
            addProduct(
                resources.getString(R.string.lbl_denied_for_reimbursement),
                resources.getString(R.string.denied_reimbursement_string),
                reimbursementDate,
                reimbursementStatus,
                reimbursementCurrent,
                deniedStatus
            )
        } else {
            //Approved for Reimbursement
            addProduct(
                resources.getString(R.string.lbl_approved_for_reimbursement),
                resources.getString(R.string.approved_reimbursement_string),
                reimbursementDate,
                reimbursementStatus,
                reimbursementCurrent,
                deniedStatus
            )
        }
        //Insta-Paid
        addProduct(
            resources.getString(R.string.lbl_completed),
            resources.getString(R.string.paid),
            completedDate,
            completedStatus,
            completedCurrent,
            false
        )

        setupExpandableList()
    }

    /**
     * Re-renders the server timestamp as MM/dd/yy h:mm a, dropping seconds and milliseconds. The
     * trailing Z is matched as a literal and both formats use the device zone, so the clock time
     * is kept: a value ending T14:05:00.000Z becomes text showing 2:05 PM.
     */
    private fun formatDate(dateString: String): String {
        val inFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        val outFormat = SimpleDateFormat("MM/dd/yy h:mm a", Locale.getDefault())

        val date = inFormat.parse(dateString)
        Log.wtf("LogIt", "My date Formatted is ${outFormat.format(date!!)}")
        return outFormat.format(date).toString()
    }

    /**
     * Reads the text as UTC and writes it in the device zone with the same pattern. Continuing the
     * formatDate example, 2:05 PM UTC becomes 9:05 AM on a device five hours behind UTC. A parse
     * failure throws ParseException.
     */
    fun convertUtcToLocal(utcTime: String, serverTimeFormat: String, localTimeFormat: String): String {
        val sourceDateFormat = SimpleDateFormat(serverTimeFormat)
        sourceDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val date = sourceDateFormat.parse(utcTime)
        val destinationDateFormatter = SimpleDateFormat(localTimeFormat)
        destinationDateFormatter.timeZone = TimeZone.getDefault()
        return destinationDateFormatter.format(date)
    }

    private fun addProduct(
        department: String,
        product: String,
        date: String,
        status: Boolean,
        isCurrent: Boolean,
        deniedSt: Boolean
    ): Int {
        // If a header with this label already exists, its flags and date are left as they were and
        // only a new child is appended.
        var headerInfo: GroupInfo? = subjects[department]
        if (headerInfo == null) {
            headerInfo = GroupInfo()
            headerInfo.name = department
            headerInfo.is_checked = status
            headerInfo.date = date
            headerInfo.is_current = isCurrent
            headerInfo.denied_status = deniedSt
            subjects[department] = headerInfo
            deptList.add(headerInfo)
        }
        // Relies on GroupInfo providing a non-null productList.
        val productList: ArrayList<ChildInfo> = headerInfo.productList!!

        val listSize: Int = productList.size

        val detailInfo: ChildInfo = ChildInfo()
        detailInfo.name = product
        productList.add(detailInfo)
        headerInfo.productList = (productList)
        // Returns the group's position in deptList, which is the group index the adapter will use.
        return deptList.indexOf(headerInfo)
    }

    private fun observers() {
        // Runs for every new claimData value; list building is gated by shouldCallApi, while the
        // button label is recomputed each time.
        mViewModel.claimData.observe(this) {
            if (shouldCallApi == true) {
                // The statuses are copied into a new ArrayList; if claim_statuses is null,
                // receiptStatuses becomes null.
                receiptStatuses = it.claim_statuses?.let { it1 -> ArrayList(it1) }
                Log.wtf("STATUSSES-CLAIM", "Status: ${it.claim_statuses}")
                binding.claimStatusBtn.visibility = View.VISIBLE
                binding.claimNumberStatus.text = "Claim Number : " + it.number
                loadData()
                shouldCallApi = false
            }

            // The last status decides the label. For Approved For Repair, a stored REPAIR or
            // PAYMENT flag for this claim means that step is already done and the button goes
            // back; otherwise it offers the upload.
            if (it.claim_statuses!![it.claim_statuses!!.size - 1].name == "Approved For Repair") {
                if (sharePref.loadHashMapStatus()[claimID] == "REPAIR" || sharePref.loadHashMapStatus()[claimID] == "PAYMENT") {
                    claimStatusBtnText?.text = getString(R.string.back)
                } else {
                    claimStatusBtnText?.text = getString(R.string.upload_rec)
                }
            }

            // For the three reimbursement-approval names, only PAYMENT means done; any other last
            // status leaves the label as it already is.
            if (it.claim_statuses!![it.claim_statuses!!.size - 1].name == "Approved For Reimbursement"
                || it.claim_statuses!![it.claim_statuses!!.size - 1].name == "Approved For Liquipel Reimbursement"
                || it.claim_statuses!![it.claim_statuses!!.size - 1].name == "Approved For ZalmeDex Reimbursement"
            ) {
                if (sharePref.loadHashMapStatus()[claimID] == "PAYMENT") {
                    claimStatusBtnText?.text = getString(R.string.back)
                } else {
                    claimStatusBtnText?.text = getString(R.string.next)
                }
            }
        }
        // Shows the progress dialog while the view model reports loading and hides it otherwise.
        mViewModel.isLoader().observe(this@ClaimStatusActivity) {
            if (it) customDialog().showProgressBar("Loading...") else customDialog().hideDialog()
        }
    }

    /**
     * Note: Call for claim statuses Api
     */
    private fun callStatusApi() {
        Log.wtf("CLAIM__ID", "Claim Id in status $claimID")
        // The request is made only for a non-empty id; otherwise a short toast shows the id value
        // instead.
        if(claimID.isNotEmpty()){
            mViewModel.requestClaimStatuses(claimID)
        }else{
            Toast.makeText(this, "claimId is null = $claimID", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Note: Click listeners method for all views
     */
    private fun clickListeners() {
        binding.accInfoBack.setOnClickListener {
            onBackPressed()
        }

        binding.accInfoClose.setOnClickListener {
            onBackPressed()
        }

        binding.claimStatusBtn.setOnClickListener {
            // The button text is compared by content with the label strings; no branch runs
            // when it matches none of them.
            if (claimStatusBtnText!!.text.toString() == getString(R.string.back)) {
                onBackPressed()
            } else if (claimStatusBtnText!!.text.toString() == getString(R.string.upload_rec)) {
                //for next intent
                toNextScreen(UploadReceiptActivity::class.java)
            } else if (claimStatusBtnText!!.text.toString() == getString(R.string.next)) {
                toNextScreen(ClaimPaymentActivity::class.java)
            }
        }
    }

    /**
     * Shows a non-cancelable support dialog whose only way out is the OK button, which dismisses
     * it.
     */
    private fun showBottomDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.support_alert_dialog)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.findViewById<MaterialButton>(R.id.okBtn).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Starts the given activity with the claim id and the claimant's name, email and address
     * fields taken from the latest claimData value. While claimData holds no value, those fields
     * are all null.
     */
    private fun toNextScreen(nextActivity: Class<*>) {
        // intent to move forward to next
        val intent = Intent(this, nextActivity)
        intent.putExtra("CLAIM-ID", claimID)
        intent.putExtra("EMAIL", mViewModel.claimData.value?.email)
        intent.putExtra("FIRST_NAME", mViewModel.claimData.value?.first_name)
        intent.putExtra("LAST_NAME", mViewModel.claimData.value?.last_name)
        intent.putExtra("ADDRESS", mViewModel.claimData.value?.address)
        intent.putExtra("UNIT_NUMBER", mViewModel.claimData.value?.unit_number)
        intent.putExtra("STREET", mViewModel.claimData.value?.street)
        intent.putExtra("CITY", mViewModel.claimData.value?.city)
        intent.putExtra("STATE", mViewModel.claimData.value?.state)
        intent.putExtra("COUNTRY", mViewModel.claimData.value?.country)
        intent.putExtra("ZIP_CODE", mViewModel.claimData.value?.zip_code)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Requesting again on every resume means that returning from the upload or payment screen
        // brings fresh statuses, so the button label can change without rebuilding the list.
        callStatusApi()
    }
}
