/*
 * Retrofit service interface for the app's HTTP endpoints, each returning an RxJava Observable
 * that makes the call when subscribed. Authenticated calls pass the session token in the X-Token
 * header. Most of them send a prebuilt okhttp RequestBody whose content the caller chooses.
 */
package com.brilarel.remote;

import io.reactivex.Observable;
import okhttp3.RequestBody;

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
     * Called without a token, unlike the authenticated endpoints below.
     */
    @POST("auth/preregister")
    Observable<UserData> preRegister(@Body RequestBody body);
    
    @POST("auth/register")
    Observable<RegisterData> register(@Header("X-Token") String token,
                                         @Body RequestBody body);
    
    /**
     * The only GET with no header or argument; the response comes back as a single Eventor.
     */
    @GET("eventor/active")
    Observable<Eventor> eventorActive();
    
    @POST("location/new")
    Observable<LocationNew> locationNew(@Header("X-Token") String token,
                                         @Body RequestBody body);
    
    @POST("location/last")
    Observable<LocationLast> locationLast(@Header("X-Token") String token,
                                         @Body RequestBody body);
    
    /**
     * The response is a JSON list, delivered as one List emission rather than item by item.
     */
    @POST("per/query")
    Observable<List<PerQuery>> perQuery(@Header("X-Token") String token,
                                             @Body RequestBody body);
    
    @POST("per/new")
    Observable<PerQuery> perNew(@Header("X-Token") String token,
                                           @Body RequestBody body);
    
    @POST("per/approve")
    Observable<PermissionQuery> perApprove(@Header("X-Token") String token,
                                   @Body RequestBody body);
    
    @POST("per/decline")
    Observable<PermissionQuery> perDecline(@Header("X-Token") String token,
                                   @Body RequestBody body);
    
    @POST("per/remove")
    Observable<PermissionQuery> perRemove(@Header("X-Token") String token,
                                   @Body RequestBody body);
    
    /**
     * Results arrive as an array rather than a List, so callers index them directly.
     */
    @POST("user/find")
    Observable<UserFind[]> userFind(@Header("X-Token") String token,
                                   @Body RequestBody body);
    
    /**
     * A POST with neither a body nor other parameters, so the token alone decides which user is
     * returned.
     */
    @POST("user/me")
    Observable<User> userMe(@Header("X-Token") String token);
    
    /**
     * The id is substituted into the URL path, and Retrofit URL-encodes it there by default.
     */
    @GET("user/{id}")
    Observable<UserFind> userById(@Header("X-Token") String token,
                                     @Path("id") String id);
    
    @POST("rt/follow")
    Observable<FollowResult> rtFollow(@Header("X-Token") String token,
                                         @Body RequestBody body);
    
    @POST("rt/unfollow")
    Observable<FollowResult> rtUnfollow(@Header("X-Token") String token,
                                         @Body RequestBody body);
    
    /**
     * The RegisterData object is sent as the body itself, not wrapped in a RequestBody.
     */
    @POST("user/update")
    Observable<RegisterData> userUpdate(@Header("X-Token") String token,
                                         @Body RegisterData body);

}
