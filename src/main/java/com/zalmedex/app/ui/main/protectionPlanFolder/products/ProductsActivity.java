/*
 * Shows a pull-to-refresh list of items for the product id passed in the intent, fetched from the
 * ERP API through Retrofit. onCreate reads the Title and Id extras, sets up the refresh listener
 * and starts the first load. Each successful load sorts the response by order and rebuilds every
 * item with a file URL made from its id. It then replaces the adapter and switches the stateful
 * layout to content or to an empty state, and a network failure shows the connection message
 * instead. Tapping a row checks the network, refreshes the ERP singleton and opens the protection
 * screen with that row's id.
 */
package com.zalmedex.app.ui.main.protectionPlanFolder.products;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gturedi.views.CustomStateOptions;
import com.gturedi.views.StatefulLayout;
import com.zalmedex.app.Config;
import com.zalmedex.app.R;
import com.zalmedex.app.data.CategoryListItem.CategoryListItemObject;
import com.zalmedex.app.data.CategoryListItem.Plan;
import com.zalmedex.app.data.CategoryListItem.SectionFifth;
import com.zalmedex.app.ui.main.protectionPlanFolder.Base.BaseActivity;
import com.zalmedex.app.utils.NetworkUtilities;
import com.zalmedex.app.utils.RecyclerAdapters.RecyclerAdapters.RecyclerViewItemsActivity;
import com.zalmedex.app.utils.interfaces.AlertDialogInterface;
import com.zalmedex.app.utils.managers.ERPSingletonManager;
import com.zalmedex.app.utils.managers.RestManager;
import com.zalmedex.app.utils.navigators.ActivityNavigator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the adapter's click interface, so the adapter built in ParseJsonCategory is handed
 * this activity and row taps come back to onViewHolderClick.
 */
public class ProductsActivity extends BaseActivity implements RecyclerViewItemsActivity.viewHolderClicker_ItemListView {

    RecyclerView mRecyclerView;

    SwipeRefreshLayout mPullToRefresh;

    StatefulLayout mStateful;


    /**
     * Set only from the "Id" extra when a "Title" extra is present; otherwise it stays null and is
     * sent as null with the request.
     */
    String mProperId;


    // Class Intializations Here
    private ArrayList<CategoryListItemObject> mCategoryItemList = new ArrayList<>();
    /**
     * Recreated on every successful response, over the shared mCategoryItemList.
     */
    private RecyclerViewItemsActivity mRecyclerViewItems;
    private RestManager mRestManager;
    /**
     * Shared by the empty state and the failure state; each use sets both image and message before
     * showing, so the previous text never leaks through.
     */
    private CustomStateOptions mCustomStateOptions = new CustomStateOptions();


    /**
     * Static handle to the most recently created instance, reassigned in every onCreate.
     */
    public static Activity ProductActivity;


    //---------------------------------------------------------------------------------Initialize New Instances
    private void prepareNewInstances() {
        // Must exist before Refresher runs, because ParseJsonCategory calls it; onCreate calls
        // this method before the first load.
        mRestManager = new RestManager();
        // requireNonNull throws NullPointerException if the theme gives this activity no action
        // bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
    //---------------------------------------------------------------------------------END


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_items_protection);

        ProductActivity = this;

        // Views must be bound before the refresh listener is set and before Refresher touches
        // them.
        prepareIds();
        prepareNewInstances();


        if (getIntent().hasExtra("Title")) {
            final String mProductName = getIntent().getStringExtra("Title");
            mProperId = getIntent().getStringExtra("Id");
            setTitle(mProductName);
        }


        //Pull To Refresh
        mPullToRefresh.setOnRefreshListener(this::Refresher);
        // The listener fires only on a user pull, so the first load is started here by hand.
        Refresher();

    }


    //Prepare Ids
    private void prepareIds() {
        mRecyclerView = findViewById(R.id.listviewitem);
        mPullToRefresh = findViewById(R.id.pullToRefreshProductActivity);
        mStateful = findViewById(R.id.StatefulProtectionItemActivity);
    }

    //Reloads the category items
    private void Refresher() {
        // Shows the spinner for programmatic loads too; every callback path below turns it off
        // again.
        mPullToRefresh.setRefreshing(true);
        ParseJsonCategory(Config.Request.Config_getERPApiUrl(), mProperId);
    }


    //Get Category Data
    private void ParseJsonCategory(String Url, String TheSelectedProductsID) {
        // The call is enqueued asynchronously, and Retrofit on Android delivers these callbacks on
        // the main thread, so the views can be changed directly.
        mRestManager.getRetrofitUtils(Url, getBaseContext())
                .getCategoryListItem(Config.Request.Config_getNewAuthorization(),
                        TheSelectedProductsID).enqueue(new Callback<List<CategoryListItemObject>>() {

            @Override
            public void onResponse(Call<List<CategoryListItemObject>> call, Response<List<CategoryListItemObject>> response) {

                if (response.isSuccessful()) {
                    // The old items and adapter are dropped before rebuilding, so a refresh
                    // replaces the list rather than appending to it.
                    mCategoryItemList.clear();
                    mRecyclerView.setAdapter(null);

                    List<CategoryListItemObject> items = response.body();
                    // Sorts ascending by order, e.g. orders 3, 1, 2 show as 1, 2, 3; a null order
                    // sorts as 0, the same as the copy below treats it.
                    Collections.sort(items, (o1, o2) -> Integer.compare(o1.getOrder() != null ? o1.getOrder() : 0, o2.getOrder() != null ? o2.getOrder() : 0));

                    // Each item is copied into a new object, with two changes: a null order
                    // becomes 0, and the file URL is replaced by the image upload base followed by
                    // the id, e.g. id "42" gives that base plus "42".
                    for (CategoryListItemObject T : items) {

                        List<String> categoriesS = T.getCategories();
                        List<Plan> planS = T.getPlans();
                        List<SectionFifth> sectionS = T.getSections();
                        List<String> wizardS = T.getWizard();

                        String createdDateS = T.getCreatedDate();
                        int orderS = (T.getOrder() != null ? T.getOrder() : 0);
                        String iconS = T.getIcon();
                        String idS = T.getId();
                        String nodeS = T.getNode();
                        String nameS = T.getName();
                        String syncDateS = T.getSyncDate();
                        String thumbnailPathS = T.getThumbnailPath();
                        String updatedDateS = T.getUpdatedDate();
                        String fileURLS = Config.Request.Config_getERPImageUploadProductAPI() + idS;
                        String priceS = T.getPrice();


                        CategoryListItemObject category = new CategoryListItemObject(categoriesS, createdDateS, fileURLS, iconS, idS, nameS, nodeS, orderS, planS, sectionS, syncDateS, thumbnailPathS, updatedDateS, wizardS, priceS);

                        mCategoryItemList.add(category);
                    }


                    // A new layout manager and adapter are set on each success; nested scrolling
                    // is turned off for the list.
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(ProductsActivity.this));
                    mRecyclerViewItems = new RecyclerViewItemsActivity(mCategoryItemList, ProductsActivity.this, getBaseContext());
                    mRecyclerView.setNestedScrollingEnabled(false);
                    mRecyclerView.setAdapter(mRecyclerViewItems);


                    // An empty but successful response shows the "No items available" state
                    // instead of an empty list.
                    if (mCategoryItemList.size() > 0) {
                        mStateful.showContent();
                    } else {
                        mCustomStateOptions.image(R.drawable.no_items);
                        mCustomStateOptions.message("No items available");
                        mStateful.showCustom(mCustomStateOptions);
                    }

                    mPullToRefresh.setRefreshing(false);
                } else {


                    // A non-2xx status only stops the spinner; the stateful layout keeps whatever
                    // it showed before.
                    mPullToRefresh.setRefreshing(false);
                }
            }

            // Network failures stop the refresh spinner and show the connection message.
            @Override
            public void onFailure(Call<List<CategoryListItemObject>> call, Throwable t) {
                mPullToRefresh.setRefreshing(false);
                mCustomStateOptions.image(R.drawable.no_items);
                mCustomStateOptions.message(getString(R.string.lbl_connection_description));
                mStateful.showCustom(mCustomStateOptions);
            }
        });
    }


    //Toolbar BackButton
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow closes this screen.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * The position indexes mCategoryItemList, the same sorted list given to the adapter, so it
     * picks the tapped row.
     */
    @Override
    public void onViewHolderClick(final int position) {

        // Navigation is refused while offline, and an OK-only dialog is shown instead.
        if (!NetworkUtilities.isNetworkConnectionAvailable(this)) {
            showAlertDialog("Error", getString(R.string.lbl_connection_description));
            return;
        }

        // The ERP singleton is refreshed before another product's protection screen opens.
        ERPSingletonManager.getInstance().refresh();

        // The double-brace HashMap carries the tapped item's id under "PRODUCT_ID", the key
        // ProtectionPresenter reads when "IS_FROM_OPTION" is not set.
        ActivityNavigator.goToProtectionActivity(ProductsActivity.this, new HashMap<String, Object>() {{
            put("PRODUCT_ID", mCategoryItemList.get(position).getId());
        }});
    }


    /**
     * Shortcut for an OK-only dialog: empty negative text, icon and message flags off, and both
     * button callbacks do nothing.
     */
    public void showAlertDialog(String title, String message) {
        String positiveButtonText = getString(R.string.btn_ok);
        String negativeButtonText = "";
        Boolean showIcon = false;
        Boolean showMessage = false;
        showAlertDialog(title, message, positiveButtonText, negativeButtonText, showIcon, showMessage, new AlertDialogInterface() {
            @Override
            public void onPositiveButtonClicked() {
            }

            @Override
            public void onNegativeButtonClicked() {
            }
        });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // finish is called after the default back handling.
        super.onBackPressed();
        finish();
    }

}
