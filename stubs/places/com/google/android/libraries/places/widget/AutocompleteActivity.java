// Stand-in for Google Places' AutocompleteActivity (com.google.android.libraries.places:places),
// whose served 6.x dropped it. A search field over a list: each edit asks the Place Autocomplete web
// service (<maps base>/maps/api/place/autocomplete/json?input=..&key=..) off the main thread and
// lists predictions[].description; picking one finishes with RESULT_OK and that place. The maps base
// is http://localhost:<zalmedex.local.port, default 4999> when the system property zalmedex.environment is "Local", else Google's.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = 2;

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "places-autocomplete");
        thread.setDaemon(true);
        return thread;
    });

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<JSONObject> predictions = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView message;
    private int generation;

    static String mapsBaseUrl() {
        return "Local".equals(System.getProperty("zalmedex.environment"))
                ? "http://localhost:" + System.getProperty("zalmedex.local.port", "4999") : "https://maps.googleapis.com";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Plain views with no styling; the library's activity draws its own search screen with
        // Google attribution.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText query = new EditText(this);
        query.setHint("Search");
        query.setSingleLine(true);
        message = new TextView(this);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> pick(predictions.get(position)));
        root.addView(query, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        root.addView(message, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        root.addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(root);
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString().trim());
            }
        });
    }

    private void search(String input) {
        int current = ++generation;
        if (input.isEmpty()) {
            show(new ArrayList<>(), "");
            return;
        }
        // The library's activity gets predictions through its own Places client rather than
        // calling this web service with the key as a query parameter.
        HttpUrl url = HttpUrl.get(mapsBaseUrl() + "/maps/api/place/autocomplete/json").newBuilder()
                .addQueryParameter("input", input)
                .addQueryParameter("key", String.valueOf(Places.getApiKey()))
                .build();
        WORKER.execute(() -> {
            Runnable answer;
            try (Response response = CLIENT.newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
                JSONObject body = new JSONObject(response.body().string());
                String status = body.optString("status");
                if (!status.equals("OK") && !status.equals("ZERO_RESULTS")) {
                    String error = body.optString("error_message", status);
                    answer = () -> fail(new Status(CommonStatusCodes.ERROR, error));
                } else {
                    JSONArray array = body.optJSONArray("predictions");
                    List<JSONObject> found = new ArrayList<>();
                    for (int i = 0; array != null && i < array.length(); i++) {
                        found.add(array.getJSONObject(i));
                    }
                    answer = () -> show(found, found.isEmpty() ? "No results" : "");
                }
            } catch (Exception e) {
                answer = () -> show(new ArrayList<>(), "Can't search right now");
            }
            Runnable result = answer;
            mainHandler.post(() -> {
                if (current == generation && !isFinishing()) {
                    result.run();
                }
            });
        });
    }

    private void show(List<JSONObject> found, String text) {
        predictions.clear();
        predictions.addAll(found);
        adapter.clear();
        for (JSONObject prediction : found) {
            adapter.add(prediction.optString("description"));
        }
        message.setText(text);
    }

    private void pick(JSONObject prediction) {
        String description = prediction.optString("description");
        JSONObject formatting = prediction.optJSONObject("structured_formatting");
        String name = formatting == null ? description : formatting.optString("main_text", description);
        setResult(RESULT_OK, new Intent()
                .putExtra(Autocomplete.EXTRA_ID, prediction.optString("place_id"))
                .putExtra(Autocomplete.EXTRA_NAME, name)
                .putExtra(Autocomplete.EXTRA_ADDRESS, description));
        finish();
    }

    private void fail(Status status) {
        setResult(RESULT_ERROR, new Intent().putExtra(Autocomplete.EXTRA_STATUS, status));
        finish();
    }
}
