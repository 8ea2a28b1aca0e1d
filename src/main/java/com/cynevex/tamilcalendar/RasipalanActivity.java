/*
 * Loads one feed post by id and shows its date and content text. onCreate binds the views and sets
 * the toolbar title from the "categoryname" extra. load then checks for an active network and
 * either shows the progress bar and starts getRetrofit or shows the offline message. getRetrofit
 * reads the "id" extra and queries RetrofitArrayApi asynchronously; its callback fills the two
 * TextViews or shows a toast. The last response body is also kept in the static mListPost, which
 * getList returns.
 */
package com.cynevex.tamilcalendar;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RasipalanActivity extends AppCompatActivity {

    private TextView rasidate, rasicontent;
    ImageView emptyImageView;
    TextView emptyView;
    /**
     * Static, so it is shared by every instance and outlives this screen. Each response replaces
     * it, and a non-successful response leaves it null because Retrofit's body() is null then.
     */
    public static List<WPPost> mListPost;
    /**
     * Read from the JVM system property rasipalan.feed.url, with the default as fallback. Retrofit
     * requires the base URL to end in a slash for the relative path in RetrofitArrayApi to resolve
     * beneath it.
     */
    private String baseURL = System.getProperty("rasipalan.feed.url", "https://rasi-feed.example/");
    Button refreshbutton;
    private Toolbar toolbar;
    private ProgressBar progressBar;
    public int postid;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rasipalan);
        rasidate = findViewById(R.id.rasidate);
        rasicontent = findViewById(R.id.rasicontent);
        emptyImageView = findViewById(R.id.empty_imageview);
        emptyView = findViewById(R.id.empty_view);
        progressBar = findViewById(R.id.progressbar);
        String categoryname = getIntent().getStringExtra("categoryname");
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(categoryname);

        load();
    }

    public void load() {
        if (isNetworkConnected()) {
            emptyView.setVisibility(View.GONE);
            emptyImageView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            getRetrofit();
        } else {
            errorView();

        }

    }

    public void getRetrofit() {

        // With id 29082 from the grid, the request becomes wp-json/wp/v2/posts?include=29082 under
        // baseURL.
        postid = getIntent().getIntExtra("id", 0); //post id, 0 is default if id is not found


        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseURL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RetrofitArrayApi retrofitArrayApi = retrofit.create(RetrofitArrayApi.class);

        Call<List<WPPost>> call = retrofitArrayApi.getPosts(postid);
        // enqueue runs the request off the main thread. On Android, Retrofit delivers onResponse
        // and onFailure on the main thread, which lets both touch views directly.
        call.enqueue(new Callback<List<WPPost>>() {
            @Override
            public void onResponse(Call<List<WPPost>> call, Response<List<WPPost>> response) {

                mListPost = response.body();
                progressBar.setVisibility(View.GONE);

                if (response.isSuccessful()) {
                    // Each post overwrites the same two TextViews, so with several posts the last
                    // one whose fields read without an exception stays on screen.
                    for (int i = 0; i < response.body().size(); i++) {
                        // The try sits inside the loop, so a post whose acf data throws is skipped
                        // and the loop moves on.
                        try {
                            rasidate.setText(response.body().get(i).getAcf().getRasipalandate());
                            rasicontent.setText((response.body().get(i).getAcf().getRasipalancontent()));


                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }


                } else {
                    // Only 404 and 500 get their own text; any other HTTP error, such as 401 or
                    // 503, shows "Unknown Error".
                    switch (response.code()) {
                        case 404:
                            Toast.makeText(RasipalanActivity.this, "Not Found", Toast.LENGTH_SHORT).show();
                            break;
                        case 500:
                            Toast.makeText(RasipalanActivity.this, "Server Busy", Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            Toast.makeText(RasipalanActivity.this, "Unknown Error", Toast.LENGTH_SHORT).show();
                            break;
                    }
                }


            }

            @Override
            public void onFailure(Call<List<WPPost>> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // Reached when no usable HTTP response arrives, such as a timeout or a body that
                // can't be parsed. The offline views from errorView are not used here.
                Toast.makeText(RasipalanActivity.this, "Network Issue", Toast.LENGTH_SHORT).show();

            }
        });


    }

    public static List<WPPost> getList() {
        return mListPost;
    }


    /**
     * Get the network info
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) Objects.requireNonNull(getSystemService(Context.CONNECTIVITY_SERVICE));
        // Treats any active network as connected. requireNonNull throws if the connectivity
        // service is unavailable.
        return cm.getActiveNetworkInfo() != null;
    }

    /**
     * Display the view when there is an error.
     */
    private void errorView() {
        emptyView.setText("இணைய இணைப்பை சரி பார்க்கவும்");
        emptyView.setVisibility(View.VISIBLE);
        emptyImageView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
    }
}
