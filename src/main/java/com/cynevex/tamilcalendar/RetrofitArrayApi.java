/*
 * Describes the feed request: GET wp-json/wp/v2/posts?include=<id>, returning a WPPost list.
 */
package com.cynevex.tamilcalendar;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RetrofitArrayApi {
    @GET("wp-json/wp/v2/posts")
    Call<List<WPPost>> getPosts(@Query("include") int postid);
}
