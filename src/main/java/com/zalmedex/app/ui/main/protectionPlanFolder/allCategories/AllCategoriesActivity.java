/*
 * Shows a list of categories and an image carousel, each filled by its own asynchronous Retrofit
 * request against the same API base URL. onCreate binds the views, starts both requests and then
 * wires the click and image listeners. The response callbacks fill categoriesObjects and
 * carouselObjectsPro, and the click and image listeners read those lists back by position. Taps
 * open a product list, a link viewer, a protection screen or the search screen, and each tap is
 * checked for a network connection first. The pull-to-refresh spinner is switched on before
 * loading and switched off only by the categories callbacks.
 */
package com.zalmedex.app.ui.main.protectionPlanFolder.allCategories;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.zalmedex.app.Config;
import com.zalmedex.app.R;
import com.zalmedex.app.data.Carousel.CarouselObject;
import com.zalmedex.app.data.Categories.CategoriesObject;
import com.zalmedex.app.ui.main.protectionPlanFolder.Base.BaseActivity;
import com.zalmedex.app.ui.main.protectionPlanFolder.products.ProductsActivity;
import com.zalmedex.app.ui.main.protectionPlanFolder.searchProduct.SearchProduct;
import com.zalmedex.app.utils.GetStripeKey;
import com.zalmedex.app.utils.NetworkUtilities;
import com.zalmedex.app.utils.RecyclerAdapters.RecyclerAdapters.RecyclerViewMainActivity;
import com.zalmedex.app.utils.interfaces.AlertDialogInterface;
import com.zalmedex.app.utils.managers.ERPSingletonManager;
import com.zalmedex.app.utils.managers.RestManager;
import com.zalmedex.app.utils.navigators.ActivityNavigator;
import com.synnapps.carouselview.CarouselView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * UI (Activity) management of the Categories
 * <p><p>
 * Note<br>
 * Used view:<ul><p>
 * <li>{@link R.layout#activity_main_protection}</li>
 */
public class AllCategoriesActivity
        extends BaseActivity
        implements RecyclerViewMainActivity.viewHolderClicker {

    // Elements in UI (Activity)
    RecyclerView mRecyclerViewAdapter;
    Button mAddButton;
    LinearLayout mHomeButton;
    LinearLayout mShieldButton;
    CarouselView mCustomCarouselView;
    SwipeRefreshLayout mPullToRefresh;
    // Private
    private RecyclerViewMainActivity mRecyclerMainActivity;
    /**
     * Holds the categories sorted by their order field, one entry per adapter row, so
     * onViewHolderClick can index it directly with the clicked row position.
     */
    private ArrayList<CategoriesObject> categoriesObjects = new ArrayList<>();
    /**
     * Holds the carousel items sorted by name; CarouselView page positions index it, and the page
     * count is set from its size.
     */
    private ArrayList<CarouselObject> carouselObjectsPro = new ArrayList<>();
    private RestManager mRestManager;

    /**
     * Set to the current instance at the end of onCreate, so code outside this class can reach the
     * activity through a static field.
     */
    public static Activity CategoriesActivity;
    /**
     * Obtained in onCreate and asked for the Stripe key again each time isConnected reports a
     * connection.
     */
    GetStripeKey getStripeKey;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_protection);
        // Must come first, because Refresher and prepareButtons dereference the view fields it
        // assigns and would throw a NullPointerException on unbound views.
        prepareIds();

        getStripeKey = GetStripeKey.getInstance(this);
        
        // Dark status bar icons on a light status bar
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Shows the up arrow; its tap arrives as android.R.id.home in onOptionsItemSelected, which
        // finishes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Must exist before Refresher, because both ParseJson methods build their calls through
        // it.
        mRestManager = new RestManager();
        // Starts both network loads; the spinner turned on here is turned off once the categories
        // request completes, successfully or not.
        Refresher();
        prepareButtons();

        CategoriesActivity = this;
    }

    private void prepareButtons() {

        /* mAddButton Method */
        mAddButton.setOnClickListener(v -> {
            // Opens the search screen; the search menu item opens the same SearchProduct screen.
            Intent addScreenIntent = new Intent(AllCategoriesActivity.this, SearchProduct.class);
            startActivity(addScreenIntent);
        });

        /* mHomeButton Method */
        mHomeButton.setOnClickListener(v -> finish());

        /** View the image from the URL and implement it on the carousel view
          * Load all the photos previously stored into custom cache (Glide Library)
          * If the photo has changed in the database run for the first time this
          * method so we update the image since it is being stored in the cache **/
        mCustomCarouselView.setImageListener((position, imageView) -> {

            // The image URL is the carousel upload base with the item id appended; positions stay
            // in range because the page count equals the list size.
            String imagesUrl = Config.Request.Config_getERPImageUploadCarouselAPI() + carouselObjectsPro.get(position).getId();
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The ObjectKey built from updatedDate becomes part of Glide's cache key. If an item's
            // updatedDate changes, the key differs, so the image is downloaded again instead of
            // being read from the cache.
            Glide.with(AllCategoriesActivity.this)
                    .load(imagesUrl)
                    .placeholder(R.drawable.placeholder_protection)
                    .centerInside()
                    .fitCenter()
                    .signature(new ObjectKey(String.valueOf(carouselObjectsPro.get(position).getUpdatedDate())))
                    .into(imageView);
        });

        /* Based on user interaction we run different actions (links) */
        mCustomCarouselView.setImageClickListener(position -> {

            CarouselObject clickedObject = carouselObjectsPro.get(position);

            // When offline, only an alert is shown and no screen is opened.
            if (!NetworkUtilities.isNetworkConnectionAvailable(this)) {
                showAlertDialog("Error", getString(R.string.lbl_connection_description));
                return;
            }

            // The carousel item's type chooses the action, and its actionValue is the payload: a
            // link for "link", a category id for "category", or a product id for any other type
            // except "nothing".
            switch (clickedObject.getType()) {
                case "link":
                    ActivityNavigator.goToLinkViewerActivity(AllCategoriesActivity.this, clickedObject.getActionValue(), clickedObject.getName());
                    break;

                case "category":
                    // Uses the same "Title" and "Id" extras as a category row tap, so
                    // ProductsActivity is opened the same way from both places.
                    Intent productsIntent = new Intent(AllCategoriesActivity.this, ProductsActivity.class);
                    productsIntent.putExtra("Title", clickedObject.getName());
                    productsIntent.putExtra("Id", clickedObject.getActionValue());
                    startActivity(productsIntent);
                    break;

                case "nothing":
                    showAlertDialog("zalmeDex", "Carousel is empty");
                    break;

                default:
                    // ERPSingletonManager is refreshed before the product map is built and the
                    // protection screen is opened.
                    ERPSingletonManager.getInstance().refresh();
                    HashMap<String, Object> clickedProductObject = new HashMap<>();
                    clickedProductObject.put("PRODUCT_ID", clickedObject.getActionValue());
                    ActivityNavigator.goToProtectionActivity(AllCategoriesActivity.this, clickedProductObject);
                    break;
            }

        });
    }

    private void prepareIds() {
        // The casts throw ClassCastException if a layout id refers to a different widget type.
        mRecyclerViewAdapter = (RecyclerView) findViewById(R.id.listview);
        mAddButton = (Button) findViewById(R.id.fabMenu);
        mHomeButton = (LinearLayout) findViewById(R.id.homeButton);
        mShieldButton = (LinearLayout) findViewById(R.id.shieldButton);
        mCustomCarouselView = (CarouselView) findViewById(R.id.slider);
        mPullToRefresh = (SwipeRefreshLayout) findViewById(R.id.pullToRefreshCategoriesActivity);
    }

    private void Refresher() {
        // Only the categories callbacks turn the spinner off, so it stays visible until that
        // request finishes, however the carousel request ends.
        mPullToRefresh.setRefreshing(true);

        /** Parse the data from the server with the URL provided above **/
        ParseJsonCategory(Config.Request.Config_getERPApiUrl());
        // The two requests run concurrently and can finish in either order; each one writes only
        // its own list and its own view.
        ParseJsonCarousel(Config.Request.Config_getERPApiUrl());
    }


    @Override
    public void onViewHolderClick(int clickedItemPosition) {

        // Same offline guard as carousel taps: an alert is shown and no screen is opened.
        if (!NetworkUtilities.isNetworkConnectionAvailable(this)) {
            showAlertDialog("Error", getString(R.string.lbl_connection_description));
            return;
        }

        // The adapter is built from this same list, so the row position maps straight to the
        // category that was tapped.
        CategoriesObject clickedObject = categoriesObjects.get(clickedItemPosition);

        Intent productsIntent = new Intent(AllCategoriesActivity.this, ProductsActivity.class);
        productsIntent.putExtra("Title", clickedObject.getName());
        productsIntent.putExtra("Id", clickedObject.getId());
        startActivity(productsIntent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.navigation_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // Uses break rather than return, so the result comes from the superclass handler
                // after finish() has been called.
                finish();
                break;

            case R.id.search_menu:
                // Returns true to mark the search item as handled.
                Intent swipeDetectorSearch = new Intent(this, SearchProduct.class);
                startActivity(swipeDetectorSearch);
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void isConnected(boolean connected) {
        if (connected) {
            // Fetches the Stripe key before passing the connection state to the base class.
            getStripeKey.getStripeKey();
        }
        super.isConnected(connected);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Calls finish() explicitly after the default back handling has run.
        finish();
    }


    /**
     * Get the Categories through the web using Retrofit and JSON to parse the Data requested.
     */
    private void ParseJsonCategory(String url) {

        // Builds the categories call against the given base URL with the authorization value from
        // Config; enqueue runs it asynchronously, and Retrofit on Android delivers the callbacks
        // on the main thread.
        Call<List<CategoriesObject>> call = mRestManager.getRetrofitUtils(url, getBaseContext()).getCategory(Config.Request.Config_getNewAuthorization());
        call.enqueue(new Callback<List<CategoriesObject>>() {
            @Override
            public void onResponse(Call<List<CategoriesObject>> call, Response<List<CategoriesObject>> response) {
                if (response.isSuccessful()) {

                    // Detaches the adapter before clearing the list so the RecyclerView cannot
                    // bind rows from a list that is being rebuilt.
                    mRecyclerViewAdapter.setAdapter(null);
                    categoriesObjects.clear();
                    List<CategoriesObject> JsonData = response.body();

                    // Sorts ascending by order, for example orders 3, 1, 2 become 1, 2, 3;
                    // Integer.compare avoids the overflow that subtracting the values could cause.
                    Collections.sort(JsonData, (t, t1) -> Integer.compare(t.getOrder(), t1.getOrder()));
                    for (CategoriesObject jsonResponse : JsonData) {
                        String id = jsonResponse.getId();
                        String thumbnailPath = jsonResponse.getThumbnailPath();
                        // The image path stored for each category is the category upload base plus
                        // its id; the server's thumbnailPath is kept unchanged.
                        String filePath = Config.Request.Config_getERPImageUploadCategoryAPI() + id;
                        String syncDate = jsonResponse.getSyncDate();
                        String companyId = jsonResponse.getCompanyId();
                        String updatedDate = jsonResponse.getUpdatedDate();
                        String createdDate = jsonResponse.getCreatedDate();
                        String status = jsonResponse.getStatus();
                        String name = jsonResponse.getName();
                        categoriesObjects.add(new CategoriesObject(companyId, createdDate, filePath, id, name, status, syncDate, thumbnailPath, updatedDate));
                    }

                    // A fresh layout manager and adapter are installed on every successful load;
                    // passing this activity as the click handler routes row taps to
                    // onViewHolderClick.
                    mRecyclerViewAdapter.setLayoutManager(new LinearLayoutManager(AllCategoriesActivity.this));
                    mRecyclerMainActivity = new RecyclerViewMainActivity(categoriesObjects, AllCategoriesActivity.this, getBaseContext());
                    mRecyclerViewAdapter.setAdapter(mRecyclerMainActivity);

                    // Stops the spinner once the list is shown.
                    mPullToRefresh.setRefreshing(false);
                } else {
                    // On an unsuccessful status the adapter and list are left as they were, so any
                    // previously shown categories stay visible beside the error.
                    mPullToRefresh.setRefreshing(false);
                    showAlertDialog("Error", getString(R.string.err_somethings_wrong));
                }
            }

            @Override
            public void onFailure(Call<List<CategoriesObject>> call, Throwable t) {
                // Transport failures such as no connection or a timeout show the connection
                // message instead of the generic error.
                mPullToRefresh.setRefreshing(false);
                showAlertDialog("Error", getString(R.string.lbl_connection_description));
            }
        });
    }

    /** Get the Images for the slider from Retrofit and Gson**/
    private void ParseJsonCarousel(String url) {

        Call<List<CarouselObject>> call = mRestManager.getRetrofitUtils(url, getBaseContext()).getCarousel(Config.Request.Config_getNewAuthorization());
        call.enqueue(new Callback<List<CarouselObject>>() {
            @Override
            public void onResponse(Call<List<CarouselObject>> call, Response<List<CarouselObject>> response) {
                if (response.isSuccessful()) {

                    // The list is cleared only on success, so an unsuccessful status keeps the
                    // previous carousel items.
                    carouselObjectsPro.clear();

                    List<CarouselObject> JsonData = response.body();
                    // String.compareTo sorts case-sensitively by character code, so "Zeta" is
                    // placed before "alpha".
                    Collections.sort(JsonData, (t, t1) -> t.getName().compareTo(t1.getName()));

                    for (CarouselObject jsonResponse : JsonData) {

                        String id = jsonResponse.getId();
                        String action = jsonResponse.getAction();
                        String actionValue = jsonResponse.getActionValue();
                        String createdDate = jsonResponse.getCreatedDate();
                        String filePath = jsonResponse.getFilePath();
                        String syncDate = jsonResponse.getSyncDate();
                        String type = jsonResponse.getType();
                        String updatedDate = jsonResponse.getUpdatedDate();
                        String node = jsonResponse.getNode();
                        String name = jsonResponse.getName();

                        carouselObjectsPro.add(new CarouselObject(action, actionValue, createdDate, filePath, id, name, node, syncDate, type, updatedDate));
                    }
                }
                // Runs whether or not the response succeeded; an empty list hides the carousel
                // entirely rather than showing zero pages.
                if (carouselObjectsPro.size() <= 0) {
                    mCustomCarouselView.setVisibility(View.GONE);
                } else {
                    mCustomCarouselView.setVisibility(View.VISIBLE);
                }
                // The page count always tracks the list size, which keeps the positions given to
                // the image and click listeners valid indexes.
                mCustomCarouselView.setPageCount(carouselObjectsPro.size());
            }

            // A failed carousel request leaves its visibility and pages unchanged and shows no
            // alert.
            @Override
            public void onFailure(Call<List<CarouselObject>> call, Throwable t) {

            }
        });
    }


    /**
     * Short form used by every error path in this class: it passes an OK label, an empty second
     * label, two false flags and no-op callbacks to the base-class overload.
     */
    public void showAlertDialog(String title, String message) {

        showAlertDialog(title, message, getString(R.string.btn_ok), "", false, false, new AlertDialogInterface() {
            @Override
            public void onPositiveButtonClicked() {

            }

            @Override
            public void onNegativeButtonClicked() {

            }
        });
    }
}
