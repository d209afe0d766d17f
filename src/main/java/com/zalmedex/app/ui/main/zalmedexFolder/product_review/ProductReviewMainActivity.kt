/*
 * Activity that only inflates the product review layout after BaseActivity's own onCreate setup.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.product_review

import android.os.Bundle
import com.zalmedex.app.R
import com.zalmedex.app.ui.main.protectionPlanFolder.Base.BaseActivity

class ProductReviewMainActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_review)
    }
}
