package com.brilarel.remote;

import network.ApiObservable;
import request.JsonRequestBody;

import com.brilarel.model.Eventor;
import com.brilarel.model.FollowResult;
import com.brilarel.model.LocationLast;
import com.brilarel.model.LocationNew;
import com.brilarel.model.PerQuery;
import com.brilarel.model.PermissionQuery;
import com.brilarel.model.RegisterData;
import com.brilarel.model.User;
import com.brilarel.model.UserData;
import com.brilarel.model.UserFind;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

// Api request
public interface Api {

    /**
     * preRegister and eventorActive are the only calls that send no X-Token header.
     */
    @POST("auth/preregister")
    ApiObservable<UserData> preRegister(@Body JsonRequestBody body);
    
    /**
     * register needs the X-Token header as well as a JSON body.
     */
    @POST("auth/register")
    ApiObservable<RegisterData> register(@Header("X-Token") String token,
                                         @Body JsonRequestBody body);
    
    @GET("eventor/active")
    ApiObservable<Eventor> eventorActive();
    
    @POST("location/new")
    ApiObservable<LocationNew> locationNew(@Header("X-Token") String token,
                                         @Body JsonRequestBody body);
    
    @POST("location/last")
    ApiObservable<LocationLast> locationLast(@Header("X-Token") String token,
                                         @Body JsonRequestBody body);
    
    /**
     * perQuery returns a list, while perNew returns a single PerQuery.
     */
    @POST("per/query")
    ApiObservable<List<PerQuery>> perQuery(@Header("X-Token") String token,
                                             @Body JsonRequestBody body);
    
    @POST("per/new")
    ApiObservable<PerQuery> perNew(@Header("X-Token") String token,
                                           @Body JsonRequestBody body);
    
    @POST("per/approve")
    ApiObservable<PermissionQuery> perApprove(@Header("X-Token") String token,
                                   @Body JsonRequestBody body);
    
    @POST("per/decline")
    ApiObservable<PermissionQuery> perDecline(@Header("X-Token") String token,
                                   @Body JsonRequestBody body);
    
    @POST("per/remove")
    ApiObservable<PermissionQuery> perRemove(@Header("X-Token") String token,
                                   @Body JsonRequestBody body);
    
    /**
     * The result is an array rather than a List.
     */
    @POST("user/find")
    ApiObservable<UserFind[]> userFind(@Header("X-Token") String token,
                                   @Body JsonRequestBody body);
    
    /**
     * This is a POST with no body; only the X-Token header is sent.
     */
    @POST("user/me")
    ApiObservable<User> userMe(@Header("X-Token") String token);
    
    /**
     * Retrofit URL-encodes the id before placing it in the path.
     */
    @GET("user/{id}")
    ApiObservable<UserFind> userById(@Header("X-Token") String token,
                                     @Path("id") String id);
    
    @POST("rt/follow")
    ApiObservable<FollowResult> rtFollow(@Header("X-Token") String token,
                                         @Body JsonRequestBody body);
    
    @POST("rt/unfollow")
    ApiObservable<FollowResult> rtUnfollow(@Header("X-Token") String token,
                                         @Body JsonRequestBody body);
    
    /**
     * The RegisterData object is sent as the body itself, not wrapped in a JsonRequestBody.
     */
    @POST("user/update")
    ApiObservable<RegisterData> userUpdate(@Header("X-Token") String token,
                                         @Body RegisterData body);

}
