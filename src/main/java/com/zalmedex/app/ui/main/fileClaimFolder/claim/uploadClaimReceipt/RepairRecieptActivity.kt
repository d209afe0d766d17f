/*
 * Lets the user pick a repair date for a receipt photo passed in as a URI string, submits it
 * through FileClaimViewModel, and opens the claim status screen once submission is reported done.
 * onCreate must run prepareInitializer before observers and clickListeners, because both read the
 * lateinit mViewModel. The loader LiveData drives a shared progress dialog. The submission
 * LiveData triggers navigation and SharePref updates, including a status map keyed by the intent's
 * claim ID. The date field's picker writes repairDate, which the confirm button then sends.
 */
package com.zalmedex.app.ui.main.fileClaimFolder.claim.uploadClaimReceipt

import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Vibrator
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.zalmedex.app.R
import com.zalmedex.app.databinding.ActivityRepairReceiptBinding
import com.zalmedex.app.ui.main.fileClaimFolder.FileClaimViewModel
import com.zalmedex.app.ui.main.fileClaimFolder.claim.claimStatus.ClaimStatusActivity
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick
import com.zalmedex.app.utilsKotlin.dialogs.CustomDialogs
import com.zalmedex.app.utilsKotlin.managers.SharePref
import java.util.Calendar
import java.util.HashMap

class RepairRecieptActivity : AppCompatActivity() {

    private lateinit var binding : ActivityRepairReceiptBinding
    private lateinit var mViewModel : FileClaimViewModel
    private lateinit var vb : Vibrator
    private val mCustomDialogs: CustomDialogs by lazy { CustomDialogs(this) }
    private lateinit var sharePref: SharePref
    /**
     * Stays null until the picker callback sets it.
     */
    private var repairDate: String?=null
    private var claimID: String=""
    /**
     * Replaced by the map loaded from SharePref on each successful submission before this claim's
     * entry is written.
     */
    private var claimResponseMap: HashMap<String,String> = HashMap()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRepairReceiptBinding.inflate(layoutInflater)
        setContentView(binding.root)
        vb = (getSystemService(VIBRATOR_SERVICE) as Vibrator)
        sharePref = SharePref(this)

        Log.wtf("CLAIM_CHECK","UploadReceiptActivity -> RepairRecieptActivity :: Claim-ID :: " + intent.getStringExtra("CLAIM-ID").toString())
        // A missing extra becomes the text "null", because toString on a null String? returns that
        // text.
        claimID = intent.getStringExtra("CLAIM-ID").toString()
        // When the "Image" extra is absent, the let yields null and setImageURI receives null.
        binding.brokenScreenImage.setImageURI(intent.getStringExtra("Image")?.let { Uri.parse(it) })

        prepareInitializer()
        observers()
        clickListeners()
    }

    private fun observers() {
        // Acts only on true, ignoring null and false. finish() inside toNextScreen does not stop
        // the lambda, so the SharePref calls below still run after navigation starts.
        mViewModel.isClaimSubmitted().observe(this ,{
            if (it!= null){
                if (it){
                    Log.wtf("app-claim","Observer value $it")
                    toNextScreen()
                    sharePref.deleteClaimData()
                    sharePref.saveUploadedResponse(true)

                    claimResponseMap = sharePref.loadHashMapStatus()

                    // Overwrites any earlier status for this claim ID before the whole map is
                    // saved back.
                    claimResponseMap[claimID] = "REPAIR"
                    sharePref.saveHashMapStatus(claimResponseMap)

                    Log.wtf("TRACK","Passing Uploaded Method Button Check True")
                }
            }
        })
        // Both branches go through the same lazily created CustomDialogs, so hideDialog targets
        // the instance that showProgressBar used.
        mViewModel.isLoader().observe( this , {
            if (it){
                customDialog().showProgressBar("Uploading...")
            }
            else{
                customDialog().hideDialog()
            }
        })
    }

    fun customDialog(): CustomDialogs {
        return mCustomDialogs
    }


    private fun prepareInitializer() {
        mViewModel = ViewModelProvider(this).get(FileClaimViewModel::class.java)
    }

    /**
     * No result is returned here; the outcome arrives through the isLoader and isClaimSubmitted
     * observers.
     */
    private fun requestRepairReceipt(registrationId: String,
                                     repair_date: String,
                              ) {
            mViewModel.requestUploadReceipt(
                registrationId, repair_date
            )


    }

    private fun toNextScreen() {
        val intent = Intent(this, ClaimStatusActivity::class.java)
        // With both flags, an existing ClaimStatusActivity in the task has the activities above it
        // cleared and receives this intent instead of a new instance being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        finish()
    }



    private fun clickListeners() {
        binding.accInfoBack.setOnClickListener{
            onBackPressed()
        }

        binding.accInfoClose.setOnClickListener{
            // Close reports RESULT_OK to the caller and finishes, while back defers to the default
            // back handling.
            setResult(RESULT_OK)
            finish()
        }

        binding.confirmPhoto.setOnClickListener{
            // Validation checks the field's text, not repairDate. The ID sent is
            // sharePref.loadClaimId(), not the claimID taken from the intent.
            if (binding.receiptDatePickerTIET.text.toString().isNotEmpty()){
                binding.receiptDatePickerTIL.isErrorEnabled = false
                binding.receiptDatePickerTIL.error = null
                Log.wtf("CLAIMID","Claim ID " + sharePref.loadClaimId())
                requestRepairReceipt(
                    sharePref.loadClaimId(), repairDate!!
                )
            }
            else{
                binding.receiptDatePickerTIL.error = getString(R.string.txt_error_repair_date)
            }
        }


        // Any text change, including the picker's setText, clears an error left by a failed
        // confirm.
        binding.receiptDatePickerTIET.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    binding.receiptDatePickerTIL.error = null
                    binding.receiptDatePickerTIL.isErrorEnabled = false
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.receiptDatePickerTIET.debounceClick{
            showDatePickerDialog()
        }


        binding.changePhoto.setOnClickListener {
            // Passes the same claim ID back to the upload screen and finishes this one, so it is
            // not left behind in the back stack.
            val intent = Intent(this, UploadReceiptActivity::class.java)
            intent.putExtra("CLAIM-ID",claimID)
            startActivity(intent)
            finish()
        }
    }

    private fun showDatePickerDialog() {
        // Get current date
        val calendar = Calendar.getInstance()
        // The picker opens on today's year, month and day.
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH)
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)

        // Create DatePickerDialog with max date set to today's date
        val datePickerDialog = DatePickerDialog(
            this,
            { _, year, month, dayOfMonth ->
                // Month is zero-based, add 1 for display purposes
                repairDate = String.format("%02d/%02d/%04d", month + 1, dayOfMonth, year)
                // The format gives month/day/year, so month index 0 and day 7 become 01/07
                // followed by the four-digit year.
                binding.receiptDatePickerTIET.setText(repairDate)
            },
            currentYear,
            currentMonth,
            currentDay
        )

        // Set max date to today (current date)
        datePickerDialog.datePicker.maxDate = calendar.timeInMillis // Set max date to today

        // Show the date picker dialog
        datePickerDialog.show()
    }
}
