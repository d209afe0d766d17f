/*
 * Searches products as the user types and lists the results in a RecyclerView inside a
 * StatefulLayout. Each text change calls ParseJsonSearch, and onCreate calls it once with an empty
 * query. ParseJsonSearch enqueues a Retrofit call against the API URL from Config. On success, the
 * reply is sorted by order and rebuilt into mSearch, with an image path built from each id, then
 * handed to a new adapter. A tapped row comes back through onViewHolderClicker, which checks
 * connectivity, refreshes the ERPSingletonManager instance and opens the protection screen with
 * that row's id.
 */
package com.zalmedex.app.ui.main.protectionPlanFolder.searchProduct;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gturedi.views.CustomStateOptions;
import com.gturedi.views.StatefulLayout;
import com.zalmedex.app.Config;
import com.zalmedex.app.R;
import com.zalmedex.app.data.local.model.Search;
import com.zalmedex.app.ui.main.protectionPlanFolder.Base.BaseActivity;
import com.zalmedex.app.utils.NetworkUtilities;
import com.zalmedex.app.utils.RecyclerAdapters.RecyclerAdapters.RecyclerViewSearch;
import com.zalmedex.app.utils.interfaces.AlertDialogInterface;
import com.zalmedex.app.utils.managers.ERPSingletonManager;
import com.zalmedex.app.utils.managers.RetrofitFactory;
import com.zalmedex.app.utils.managers.RetrofitUtils;
import com.zalmedex.app.utils.navigators.ActivityNavigator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SearchProduct extends BaseActivity implements RecyclerViewSearch.ObjectListHolder
{
    /**
     * Replaced by a new instance on every successful reply rather than updated in place.
     */
    private RecyclerViewSearch mRecyclerViewAdapter;

    /**
     * The one list shown on screen: each successful reply empties and refills it, and the new
     * adapter receives this same list object.
     */
    private ArrayList<Search> mSearch = new ArrayList<>();

    /**
     * Reused for both the empty-result and error states; image and message are set again before
     * each showCustom call.
     */
    private CustomStateOptions mCustomStateOptions = new CustomStateOptions();

    TextView mTextViewSearch;

    RecyclerView mRecyclerViewSearchList;

    StatefulLayout mStateful;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_item_protection);
        // Must run before the listener is attached below, since mTextViewSearch is null until
        // findViewById binds it.
        prepareIds();

        // Throws if the activity's theme provides no action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        mTextViewSearch.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count)
            {
                // Lower-cases the typed text before sending it. A cleared field sends an empty
                // query, the same request as the first load in onCreate.
                if (sequence.length() > 0)
                {
                    String typed = sequence.toString().toLowerCase();
                    ParseJsonSearch(Config.Request.Config_getERPApiUrl(), typed);
                }
                else
                {
                    ParseJsonSearch(Config.Request.Config_getERPApiUrl(), "");
                }
            }

            @Override
            public void afterTextChanged(Editable editable)
            {
            }
        });

        // Fills the list before the user types anything.
        ParseJsonSearch(Config.Request.Config_getERPApiUrl(), "");
    }

    private void prepareIds()
    {
        mTextViewSearch = findViewById(R.id.edtvSearchAreaEngine);
        mRecyclerViewSearchList = findViewById(R.id.RecyclerViewSeach);
        mStateful = findViewById(R.id.StatefulProtectionSearchActivity);


    }

    /**
     * Builds a Retrofit instance from the given base URL and this activity, then sends the
     * authorization value from Config with the search text. Each reply rebuilds the whole list.
     */
    private void ParseJsonSearch(String url, String search)
    {
        Retrofit retrofit = RetrofitFactory.getRetrofit(url, this);

        Call<List<Search>> call = retrofit.create(RetrofitUtils.class).getAllCarouselProduct(Config.Request.Config_getNewAuthorization(), search);

        call.enqueue(new Callback<List<Search>>()
        {
            @Override
            public void onResponse(Call<List<Search>> call, Response<List<Search>> response)
            {
                if (response.isSuccessful())
                {
                    List<Search> list = response.body();

                    // An empty result clears the previous results and shows the "no items" state
                    // below. A null body throws instead.
                    Objects.requireNonNull(list);

                    // Old results are removed so the new reply replaces them instead of being
                    // appended.
                    if (!mSearch.isEmpty())
                    {
                        mSearch.clear();
                    }

                    // Ascending by order, so orders 3, 1, 2 come out as 1, 2, 3; Integer.compare
                    // gives the sign without subtracting the values.
                    Collections.sort(list, (first, second) -> Integer.compare(first.getOrder(), second.getOrder()));

                    for (Search collection : list)
                    {
                        String name = collection.getName();
                        String plan_id = collection.getId();
                        // The id is appended straight onto the image base from Config, with no
                        // separator added here.
                        String image_path = Config.Request.Config_getERPImageUploadProductAPI() + plan_id;
                        String status = collection.getStatus();
                        String price = collection.getPrice();
                        String updated_date = collection.getUpdated_date();
                        Integer order = collection.getOrder();
                        order.intValue();
                        // Constructor arguments run image path, name, id, status, order, price,
                        // updated date; the image path takes the first slot in place of whatever
                        // the reply carried.
                        mSearch.add(new Search(image_path, name, plan_id, status, order, price, updated_date));
                    }

                    // The layout manager and adapter are set afresh on every reply, so the list
                    // always shows the latest mSearch.
                    mRecyclerViewSearchList.setLayoutManager(new LinearLayoutManager(SearchProduct.this));
                    mRecyclerViewAdapter = new RecyclerViewSearch(mSearch, SearchProduct.this, getBaseContext());
                    mRecyclerViewSearchList.setAdapter(mRecyclerViewAdapter);

                    // mSearch is empty when the reply held no items, which shows the "no items"
                    // state.
                    if (mSearch.size() > 0)
                    {
                        mStateful.showContent();
                    }
                    else
                    {
                        mCustomStateOptions.image(R.drawable.no_items);
                        mCustomStateOptions.message("No searchable items available");
                        mStateful.showCustom(mCustomStateOptions);
                    }
                }
                else
                {
                    // A non-success HTTP status shows the same no-items state as an empty result.
                    mCustomStateOptions.image(R.drawable.no_items);
                    mCustomStateOptions.message("No searchable items available");
                    mStateful.showCustom(mCustomStateOptions);
                }
            }

            // A network failure leaves whatever state is already on screen.
            @Override
            public void onFailure(Call<List<Search>> call, Throwable t)
            {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int itemId = item.getItemId();
        // The Up arrow closes this screen.
        if (itemId == android.R.id.home)
        {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * objectPosition is the tapped Search item itself. Offline, only the error dialog appears and
     * nothing is opened. Online, the singleton is refreshed before the protection activity starts.
     */
    @Override
    public void onViewHolderClicker(Search objectPosition)
    {
        if (!NetworkUtilities.isNetworkConnectionAvailable(this))
        {
            showAlertDialog("Error", getString(R.string.lbl_connection_description));
        }
        else
        {
            ERPSingletonManager.getInstance().refresh();
            ActivityNavigator.goToProtectionActivity(this, new HashMap<String, Object>()
            {
                {
                    // The id passed on is the plan id taken from the search reply.
                    put("PRODUCT_ID", objectPosition.getId());
                }
            });
        }

    }

    /**
     * Shows one OK button with an empty negative label. Both button callbacks are empty, so any
     * action beyond BaseActivity's own dialog handling is none.
     */
    public void showAlertDialog(String title, String description)
    {
        showAlertDialog(title, description, getString(R.string.btn_ok), "", false, false, new AlertDialogInterface()
        {
            @Override
            public void onPositiveButtonClicked()
            {
            }

            @Override
            public void onNegativeButtonClicked()
            {
            }
        });
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }
}
