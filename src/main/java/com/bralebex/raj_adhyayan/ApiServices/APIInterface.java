/*
 * Declares the Retrofit endpoints the app calls on its backend. Each method POSTs a form-encoded
 * body and returns a Call, which the caller must execute or enqueue to get the typed response.
 * Every request carries an app_id field along with its own parameters. The category endpoints form
 * a drill-down chain: category lists top-level entries, subCategory takes a category id as cid,
 * childCategory adds the subcategory id as scid, and pdfList adds the child category id as csid.
 * Each level therefore needs the ids chosen at the levels above it.
 */
package com.bralebex.raj_adhyayan.ApiServices;

import com.bralebex.raj_adhyayan.ApiServices.ApiModel.AppDetailData;
import com.bralebex.raj_adhyayan.ApiServices.ApiModel.CategoryData;
import com.bralebex.raj_adhyayan.ApiServices.ApiModel.ChildCategoryData;
import com.bralebex.raj_adhyayan.ApiServices.ApiModel.NotificationData;
import com.bralebex.raj_adhyayan.ApiServices.ApiModel.OtherAppData;
import com.bralebex.raj_adhyayan.ApiServices.ApiModel.PdfListData;
import com.bralebex.raj_adhyayan.ApiServices.ApiModel.SliderData;
import com.bralebex.raj_adhyayan.ApiServices.ApiModel.SubCategoryData;
import com.bralebex.raj_adhyayan.network.Constants;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Extending Constants means any field declared in that interface can be reached through this type
 * without qualification.
 */
public interface APIInterface extends Constants {

    @FormUrlEncoded
    @POST("/api/otherAppDetails")
    Call<OtherAppData> otherAppDetails(@Field("apps") String apps,
                                       @Field("app_id") String app_id);

    @FormUrlEncoded
    @POST("/api/notification")
    Call<NotificationData> notification(@Field("app") String app,
                                     @Field("app_id") String app_id);


    @FormUrlEncoded
    @POST("/api/slider")
    Call<SliderData> getSliderData(@Field("sId") String sId,
                                   @Field("app_id") String app_id);


    @FormUrlEncoded
    @POST("/api/category")
    Call<CategoryData> category( @Field("name") String name,
                                 @Field("app_id") String app_id);


    @FormUrlEncoded
    @POST("/api/subCategory")
    Call<SubCategoryData> subCategory(@Field("cid") String cat_id,
                                      @Field("app_id") String app_id);



    @FormUrlEncoded
    @POST("/api/childCategory")
    Call<ChildCategoryData> childCategory(@Field("cid") String cat_id,
                                          @Field("scid") String scat_id,
                                      @Field("app_id") String app_id);


    /**
     * The Java parameter names differ from the names sent on the wire: cat_id is sent as cid,
     * scat_id as scid and cscat_id as csid.
     */
    @FormUrlEncoded
    @POST("/api/pdfList")
    Call<PdfListData> pdfList(@Field("cid") String cat_id,
                              @Field("scid") String scat_id,
                              @Field("csid") String cscat_id,
                                          @Field("app_id") String app_id);

    @FormUrlEncoded
    @POST("/api/appDetails")
    Call<AppDetailData> appDetails(@Field("app") String app,
                               @Field("app_id") String app_id);

}
