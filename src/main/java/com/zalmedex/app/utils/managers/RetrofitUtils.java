/*
 * Declares Retrofit endpoints for carousel items, categories, product search and the products in
 * one category. Each endpoint takes its Authorization header value from the caller. Paths resolve
 * against the base URL set when the service is built, and each method returns a Call that the
 * caller must execute or enqueue.
 */
package com.zalmedex.app.utils.managers;

import com.zalmedex.app.data.Carousel.CarouselObject;
import com.zalmedex.app.data.Categories.CategoriesObject;
import com.zalmedex.app.data.CategoryListItem.CategoryListItemObject;
import com.zalmedex.app.data.local.model.Search;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface RetrofitUtils {

    /**
     * The header value is sent exactly as given, so callers include any scheme prefix themselves.
     */
    @GET("carousel?status=Active")
    Call<List<CarouselObject>> getCarousel(@Header("Authorization") String authorization);

    /**
     * Filtering to Active records is fixed in the path's query string, so callers cannot ask for
     * other statuses through this method.
     */
    @GET("category?status=Active")
    Call<List<CategoriesObject>> getCategory(@Header("Authorization") String authorization);

    //--------------- Search Get -----------------------------------------------------------------

    @GET("product/search/{itemName}?sort_column=order&status=Active")
    Call<List<Search>> getAllCarouselProduct(@Header("Authorization") String authorization, @Path("itemName") String itemName);

    //--------------- Category List Item Get -----------------------------------------------------------------

    @GET("product/category/{id}?index=categories&sort_column=name&status=Active")
    Call<List<CategoryListItemObject>> getCategoryListItem(@Header("Authorization") String authorization, @Path("id") String itemName);


}
