package com.veltaren.android.client;

import com.squareup.okhttp.OkHttpClient;
import com.veltaren.android.client.helper.ResponseConverter;
import com.veltaren.android.client.helper.UdemyAPIConstants;
import com.veltaren.android.dao.model.AccessToken;
import com.veltaren.android.dao.model.Activity;
import com.veltaren.android.dao.model.ActivityPaginatedRequest;
import com.veltaren.android.dao.model.AutocompleteResult;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.CourseProgress;
import com.veltaren.android.dao.model.DiscoverRequest;
import com.veltaren.android.dao.model.DiscoverStructure;
import com.veltaren.android.dao.model.DiscoverUnit;
import com.veltaren.android.dao.model.DiscussionReply;
import com.veltaren.android.dao.model.DiscussionReplyRequest;
import com.veltaren.android.dao.model.FullscreenBanner;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.MyCoursesRequest;
import com.veltaren.android.dao.model.ReviewRequest;
import com.veltaren.android.dao.model.SupportSSOItem;
import com.veltaren.android.dao.model.User;
import com.veltaren.android.dao.model.Visit;
import com.veltaren.android.util.SecurePreferences;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import retrofit.Callback;
import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.http.DELETE;
import retrofit.http.Field;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

public class UdemyAPI {


    private static UdemyAPIClient apiClient = null;

    /**
     * Returns the single shared client and builds it on first use. It is synchronized so two
     * threads calling it at once cannot both see null and build two adapters. Once built, the
     * client keeps its endpoint until buildRestAdapter is called again.
     */
    public static synchronized UdemyAPIClient getUdemyAPIClient() {
        if (apiClient == null) {
            // An organization endpoint stored in SecurePreferences takes precedence over the
            // default host. Its value is read only while no client exists yet, so a change to the
            // stored endpoint is not picked up until buildRestAdapter is called again.
            String organizationEndpoint = SecurePreferences.getInstance().getString("ufb_organization_endpoint");
            // A null, empty or whitespace-only stored endpoint counts as absent, so the default
            // host is used instead.
            if (StringUtils.isNotBlank(organizationEndpoint)) {
                UdemyAPI.buildRestAdapter(organizationEndpoint + "/api-1.1");
            } else {
                UdemyAPI.buildRestAdapter("https://www.courses.example/api-1.1");
            }
        }
        return apiClient;
    }


    /**
     * Builds the Retrofit client for the given API endpoint.
     *
     * @param endpoint, API server endpoint
     */
    public static void buildRestAdapter(String endpoint) {

        /**
         * Set the cookie policy to none
         *
         */
        CookieManager cookieManager = new CookieManager();
        // ACCEPT_NONE makes the default handler refuse all cookies, so no server session cookie is
        // stored between requests.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_NONE);
        // This installs the handler process-wide, so it affects every HttpURLConnection in the
        // app, not only this client. It is reset on every rebuild.
        CookieHandler.setDefault(cookieManager);

        // A new OkHttpClient is created on each rebuild, so connection pools are not shared with
        // any earlier adapter.
        OkHttpClient client = new OkHttpClient();

        // Every request carries the JSON accept header and the user's token and is decoded by
        // ResponseConverter. Logging is off, so request bodies, which can include passwords and
        // receipts, are not logged.
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(endpoint)
                .setRequestInterceptor(new RequestInterceptor() {
                    @Override
                    public void intercept(RequestFacade request) {
                        request.addHeader("Accept", "application/json");
                        if (StringUtils.isNotBlank(UdemyAPIConstants.accessToken)) {
                            request.addHeader("Authorization", "Bearer " + UdemyAPIConstants.accessToken);
                        }
                    }
                })
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setConverter(new ResponseConverter())
                .setClient(new OkClient(client))
                .build();

        // This replaces the shared client without holding the lock that getUdemyAPIClient uses. A
        // call made from outside that method switches every later caller to the new endpoint.
        apiClient = restAdapter.create(UdemyAPIClient.class);
    }

    /**
     * Retrofit UdemyAPI's interface
     *
     */
    public interface UdemyAPIClient {
        /**
         * Returns the access token needed for API calls.
         *
         * @param email
         * @param password
         * @return AccessToken
         */
        @FormUrlEncoded
        @POST("/oauth/token")
        AccessToken getAccessToken(@Field("email") String email, @Field("password") String password);

        /**
         * Uses the same token endpoint as getAccessToken. The server tells the login methods apart
         * only by which form field is sent.
         */
        @FormUrlEncoded
        @POST("/oauth/token")
        AccessToken getAccessTokenFromFacebookToken(@Field("fb_access_token") String facebookAccessToken);

        /**
         * isTok is sent as a string form field exactly as the caller supplies it.
         */
        @FormUrlEncoded
        @POST("/oauth/token")
        AccessToken getAccessTokenFromGooglePlusToken(@Field("gplus_access_token") String googlePlusAccessToken, @Field("istok") String isTok);

        /**
         * Creates a new user.
         */
        @FormUrlEncoded
        @POST("/users/")
        Void signup(@Field("fullname") String fullName,
                    @Field("email") String email,
                    @Field("password") String password,
                    @Field("timezone") String timezone);

        /**
         * Get my account information
         *
         * @return User
         */
        @GET("/users/me")
        User getMe();

        /*
         * Get the support single sign-on item
         *
         * @return SupportSSOItem
         * */
        @GET("/users/ssso")
        SupportSSOItem getUserSupportSSO();

        /**
         * Get a user's info
         *
         * @return User
         */
        @GET("/users/{id}")
        User getUser(@Path("id") long id);

        /**
         * Returns the courses the user is taking.
         *
         * @return MyCoursesRequest
         */
        @GET("/users/me/taking?fields[user]=title,jobTitle,images&fields[course]=title,headline,url,sortOrder,progress,hasCertificate,numLectures,visibleInstructors,images,favoriteTime")
        MyCoursesRequest getMyCourses();

        /**
         * Prefetch a pageSize of user's taking courses.
         *
         * @param pageSize The size of the page
         * @return MyCoursesRequest
         */
        @GET("/users/me/taking?fields[user]=title,jobTitle,images&fields[course]=title,headline,url,sortOrder,progress,hasCertificate,numLectures,visibleInstructors,images,favoriteTime")
        MyCoursesRequest prefetchMyCourses(@Query("pageSize") int pageSize);

        /**
         * Returns data for auto complete
         *
         * @param query The search query
         * @return List<AutocompleteResult>
         */
        @GET("/search/suggest")
        List<AutocompleteResult> getAutoComplete(@Query("q") String query);

        /**
         * The fields[...] lists limit which attributes the server returns. A model field that is
         * not listed here arrives unset, so new course or user properties must be added to this
         * query too. The same list is repeated in the other discover queries below, and each copy
         * has to be changed on its own.
         */
        @GET("/discover/{path}?mobileCompatible=2&fields[user]=title,jobTitle,images,description&fields[course]=title,headline,description,url,hasCertificate,numLectures,numSubscribers,contentInfo,numOfReviews,avgRating,price,isPaid,faq,whatYouWillLearnData,requirementsData,whoShouldAttendData,isGoogleInAppPurchaseEnabled,googleInAppPurchasePriceText,originalPriceText,visibleInstructors,images,promoAsset,isUserSubscribed,googleInAppProductId&fields[asset]=@default,-streamUrl,-viewHTML,-thumbnailUrl,-description,-contextInfo,-data,-remainingProcessingTime,-status")
        DiscoverRequest getDiscoverCourses(@Path("path") String path, @Query("locale") String locale);

        /**
         * Paging is part of the path here, not a query parameter. pageSize and page must both be
         * supplied, and their order in the URL is pageSize then page.
         */
        @GET("/discover/{path}/{pageSize}/{page}?mobileCompatible=2&fields[user]=title,jobTitle,images,description&fields[course]=title,headline,description,url,hasCertificate,numLectures,numSubscribers,contentInfo,numOfReviews,avgRating,price,isPaid,faq,whatYouWillLearnData,requirementsData,whoShouldAttendData,isGoogleInAppPurchaseEnabled,googleInAppPurchasePriceText,originalPriceText,visibleInstructors,images,promoAsset,isUserSubscribed,googleInAppProductId&fields[asset]=@default,-streamUrl,-viewHTML,-thumbnailUrl,-description,-contextInfo,-data,-remainingProcessingTime,-status")
        DiscoverRequest getPaginatedDiscoverCourses(@Path("path") String path, @Path("pageSize") int pageSize, @Path("page") int page, @Query("locale") String locale);

        /**
         * Unlike getPaginatedCategoryCourses, the category is addressed by a numeric id in this
         * path.
         */
        @GET("/discover/subcategories/{category}/{pageSize}/{page}?mobileCompatible=2&fields[user]=title,jobTitle,images,description&fields[course]=title,headline,description,url,hasCertificate,numLectures,numSubscribers,contentInfo,numOfReviews,avgRating,price,isPaid,faq,whatYouWillLearnData,requirementsData,whoShouldAttendData,isGoogleInAppPurchaseEnabled,googleInAppPurchasePriceText,originalPriceText,visibleInstructors,images,promoAsset,isUserSubscribed,googleInAppProductId&fields[asset]=@default,-streamUrl,-viewHTML,-thumbnailUrl,-description,-contextInfo,-data,-remainingProcessingTime,-status")
        DiscoverRequest getPaginatedSubcategoryCourses(@Path("category") long category, @Path("pageSize") int pageSize, @Path("page") int page, @Query("locale") String locale);


        /**
         * The category is a string path segment, so Retrofit URL-encodes it before it is placed in
         * the path.
         */
        @GET("/discover/category/{category}/{pageSize}/{page}?mobileCompatible=2&fields[user]=title,jobTitle,images,description&fields[course]=title,headline,description,url,hasCertificate,numLectures,numSubscribers,contentInfo,numOfReviews,avgRating,price,isPaid,faq,whatYouWillLearnData,requirementsData,whoShouldAttendData,isGoogleInAppPurchaseEnabled,googleInAppPurchasePriceText,originalPriceText,visibleInstructors,images,promoAsset,isUserSubscribed,googleInAppProductId&fields[asset]=@default,-streamUrl,-viewHTML,-thumbnailUrl,-description,-contextInfo,-data,-remainingProcessingTime,-status")
        DiscoverRequest getPaginatedCategoryCourses(@Path("category") String category, @Path("pageSize") int pageSize, @Path("page") int page, @Query("locale") String locale);


        @GET("/discover/related-courses/{courseId}/{pageSize}/{page}?mobileCompatible=2&fields[user]=title,jobTitle,images,description&fields[course]=title,headline,description,url,hasCertificate,numLectures,numSubscribers,contentInfo,numOfReviews,avgRating,price,isPaid,faq,whatYouWillLearnData,requirementsData,whoShouldAttendData,isGoogleInAppPurchaseEnabled,googleInAppPurchasePriceText,originalPriceText,visibleInstructors,images,promoAsset,isUserSubscribed,googleInAppProductId&fields[asset]=@default,-streamUrl,-viewHTML,-thumbnailUrl,-description,-contextInfo,-data,-remainingProcessingTime,-status")
        DiscoverRequest getRelatedCourses(@Path("courseId") long courseId, @Path("page") int page, @Path("pageSize") int pageSize, @Query("locale") String locale);

        @GET("/discover/unit/{unitId}/{pageSize}/{page}?mobileCompatible=2&fields[user]=title,jobTitle,images,description&fields[course]=title,headline,description,url,hasCertificate,numLectures,numSubscribers,contentInfo,numOfReviews,avgRating,price,isPaid,faq,whatYouWillLearnData,requirementsData,whoShouldAttendData,isGoogleInAppPurchaseEnabled,googleInAppPurchasePriceText,originalPriceText,visibleInstructors,images,promoAsset,isUserSubscribed,googleInAppProductId&fields[asset]=@default,-streamUrl,-viewHTML,-thumbnailUrl,-description,-contextInfo,-data,-remainingProcessingTime,-status")
        DiscoverRequest getDiscoverUnitCourses(@Path("unitId") long unitId, @Path("page") int page, @Path("pageSize") int pageSize, @Query("locale") String locale);

        /**
         * The search key is placed in the path, so Retrofit URL-encodes it as a path segment.
         */
        @GET("/discover/search/{searchKey}/{pageSize}/{page}?mobileCompatible=2&fields[user]=title,jobTitle,images,description&fields[course]=title,headline,description,url,hasCertificate,numLectures,numSubscribers,contentInfo,numOfReviews,avgRating,price,isPaid,faq,whatYouWillLearnData,requirementsData,whoShouldAttendData,isGoogleInAppPurchaseEnabled,googleInAppPurchasePriceText,originalPriceText,visibleInstructors,images,promoAsset,isUserSubscribed,googleInAppProductId&fields[asset]=@default,-streamUrl,-viewHTML,-thumbnailUrl,-description,-contextInfo,-data,-remainingProcessingTime,-status")
        DiscoverRequest getPaginatedSearchCourses(@Path("searchKey") String searchKey, @Path("pageSize") int pageSize, @Path("page") int page, @Query("locale") String locale);


        @GET("/mobile-devices/discover")
        DiscoverStructure getDiscoverStructure(@Query("locale") String locale);

        @GET("/discover/available-units")
        List<DiscoverUnit> getDiscoverUnits(@Query("locale") String locale);

        /**
         * courseids and dtcodes are each sent as one string field. Any list formatting of these
         * values is left to the caller.
         */
        @FormUrlEncoded
        @POST("/discover/log/mark-as-seen")
        Boolean logMarkAsSeen(@Field("courseids") String courseids, @Field("dtcodes") String dtcodes);

        /**
         * Returns course details including its curriculum.
         *
         * @param id
         * @return Course
         */
        @GET("/courses/{id}?fields[course]=description,curriculum&fields[lecture]=title,assetType,lectureIndex,contextInfo,courseId,url,isFree,chapterIndex,sortOrder,hasCaption&fields[asset]=@default,-streamUrl,-viewHTML,-description,-contextInfo,-remainingProcessingTime,-status")
        Course getCourseDetails(@Path("id") long id);

        /**
         * Returns only the lecture list, with the same lecture fields as getCourseDetails but
         * without the course description.
         */
        @GET("/courses/{id}/curriculum?fields[lecture]=title,assetType,lectureIndex,contextInfo,courseId,url,isFree,chapterIndex,sortOrder,hasCaption")
        List<Lecture> getCurriculum(@Path("id") long id);

        /**
         * Call /courses/{id} for course info. This is all about course discover.
         *
         * @param id
         * @return Course
         */
        @GET("/courses/{id}?fields[user]=title,jobTitle,images,description&fields[course]=title,headline,description,url,hasCertificate,numLectures,numSubscribers,contentInfo,numOfReviews,avgRating,price,isPaid,faq,whatYouWillLearnData,requirementsData,whoShouldAttendData,isGoogleInAppPurchaseEnabled,googleInAppPurchasePriceText,originalPriceText,visibleInstructors,images,promoAsset,isUserSubscribed,googleInAppProductId&fields[asset]=@default,-streamUrl,-viewHTML,-thumbnailUrl,-description,-contextInfo,-data,-remainingProcessingTime,-status")
        Course getDiscoverCourse(@Path("id") long id);

        /**
         * Here paging uses the p and pageSize query parameters rather than path segments as in the
         * discover endpoints.
         */
        @GET("/users/me/wishlisted-courses?mobileCompatible=2&fields[user]=title,jobTitle,images,description&fields[course]=title,headline,description,url,hasCertificate,numLectures,numSubscribers,contentInfo,numOfReviews,avgRating,price,isPaid,faq,whatYouWillLearnData,requirementsData,whoShouldAttendData,isGoogleInAppPurchaseEnabled,googleInAppPurchasePriceText,originalPriceText,visibleInstructors,images,promoAsset,isUserSubscribed,googleInAppProductId&fields[asset]=@default,-streamUrl,-viewHTML,-thumbnailUrl,-description,-contextInfo,-data,-remainingProcessingTime,-status")
        DiscoverRequest getWishlist(@Query("p") int page, @Query("pageSize") int pageSize);

        /**
         * The wishlist state is derived from the response of a GET on this course's wishlist
         * entry.
         */
        @GET("/users/me/wishlisted-courses/{id}")
        Course isCourseWishlisted(@Path("id") long courseId);

        @FormUrlEncoded
        @POST("/users/me/wishlisted-courses/")
        Boolean addCourseToWishlist(@Field("courseId") long courseId);

        @DELETE("/users/me/wishlisted-courses/{id}")
        Boolean removeCourseFromWishlist(@Path("id") long courseId);

        /**
         * Boxed Long fields are used, so the caller may pass null values.
         */
        @FormUrlEncoded
        @POST("/discover/log/lecture-preview")
        Boolean logLecturePreview(@Field("courseId") Long courseId, @Field("lectureId") Long lectureId);

        @FormUrlEncoded
        @POST("/discover/log/promo-video-watch")
        Boolean logPromoVideoWatch(@Field("courseId") Long courseId);


        /**
         * Call /courses/{id}/feed?types=discussions&fields[user]=title,jobTitle,images&fields[activity]=@default,-readableTitle,-extras,-comments,-isReported,-reportCount,-url,-activityClassName&fields[course_discussion]=@min,-created,-user
         * for discussions.
         *
         * @param id
         * @return List<Activity>
         */
        @GET("/courses/{id}/feed?types=discussions&fields[user]=title,jobTitle,images&fields[activity]=@default,-readableTitle,-extras,-comments,-isReported,-reportCount,-url,-activityClassName&fields[course_discussion]=@min,-created,-user")
        List<Activity> getCourseDiscussions(@Path("id") long id, @Query("beforeId") long beforeId);

        /**
         * ignoreWarnings=0 and the field filters live in the URL, while the discussion content is
         * sent as form fields. The returned Activity uses the same field set as
         * getCourseDiscussions.
         */
        @FormUrlEncoded
        @POST("/discussions/?ignoreWarnings=0&fields[user]=title,jobTitle,images&fields[activity]=@default,-readableTitle,-extras,-comments,-isReported,-reportCount,-url,-activityClassName&fields[course_discussion]=@min,-created,-user")
        Activity postDiscussion(@Field("courseId") Long courseId, @Field("lectureId") Long lectureId, @Field("title") String title, @Field("body") String body);

        /**
         * The discussion id goes into the path, while the course, lecture, title and body are sent
         * again as form fields.
         */
        @FormUrlEncoded
        @PUT("/discussions/{id}?ignoreWarnings=0&fields[user]=title,jobTitle,images&fields[activity]=@default,-readableTitle,-extras,-comments,-isReported,-reportCount,-url,-activityClassName&fields[course_discussion]=@min,-created,-user")
        Activity updateDiscussion(@Path("id") Long id, @Field("courseId") Long courseId, @Field("lectureId") Long lectureId, @Field("title") String title, @Field("body") String body);

        /**
         * Discussions are deleted through the generic activity resource rather than through
         * /discussions.
         */
        @DELETE("/activity/{id}")
        Activity deleteDiscussion(@Path("id") long discussionId);

        @FormUrlEncoded
        @POST("/discussions/{id}/replies?ignoreWarnings=0&fields[user]=title,jobTitle,images")
        DiscussionReply postDiscussionReply(@Path("id") long id, @Field("body") String body);

        @DELETE("/discussions/{id}/replies/{replyId}")
        Boolean deleteDiscussionReply(@Path("id") long id, @Path("replyId") long replyId);

        /**
         * The discussion id is sent as the id query parameter, and the course goes into the path.
         */
        @GET("/users/me/taking/{courseId}/my-activity/?activityClassName=DiscussionPostActivity&fields[user]=title,jobTitle,images&fields[activity]=@default,-readableTitle,-extras,-comments,-isReported,-reportCount,-url,-activityClassName&fields[course_discussion]=@min,-created,-user")
        Activity getIndividualDiscussionActivity(@Query("id") long id, @Path("courseId") long courseId);

        /**
         * Call /discussions/{id}/replies for replies to a discussion.
         *
         * @param id
         * @return DiscussionReplyRequest
         */
        @GET("/discussions/{id}/replies?p=1&fields[user]=title,jobTitle,images")
        DiscussionReplyRequest getDiscussionReplies(@Path("id") long id,@Query("pageSize") int pageSize);

        /**
         * Call /courses/{id}/feed?types=announcements&fields[user]=title,jobTitle,images&fields[activity]=@default,-readableTitle,-extras,-comments,-isReported,-reportCount,-url,-activityClassName&fields[course_announcement]=@min,-created,-user,-contentNoHtml,-createdRelative
         * for announcements.
         *
         * @param id
         * @return List<Activity>
         */
        @GET("/courses/{id}/feed?types=announcements&fields[user]=title,jobTitle,images&fields[activity]=@default,-readableTitle,-extras,-comments,-isReported,-reportCount,-url,-activityClassName&fields[course_announcement]=@min,-created,-user,-contentNoHtml,-createdRelative")
        List<Activity> getCourseAnnouncements(@Path("id") long id, @Query("beforeId") long beforeId);

        /**
         * Return the reviews for a course.
         *
         * @param id
         * @return ReviewRequest
         */
        @GET("/courses/{id}/reviews?fields[user]=title,jobTitle,images,description")
        ReviewRequest getReviews(@Path("id") long id, @Query("p") int page, @Query("pageSize") int pageSize);

        /**
         * The query string contains "&&", which yields an empty parameter between fields[lecture]
         * and fields[asset].
         */
        @GET("/lectures/{id}?fields[lecture]=asset,extras,startPosition,description&&fields[asset]=@default,-streamUrl,-viewHTML,-description,-contextInfo,-remainingProcessingTime,-status")
        Lecture getLectureAsset(@Path("id") long id);

        /**
         * Asks for the asset fields together with the curriculum fields, so a single call can fill
         * both parts of a Lecture.
         */
        @GET("/lectures/{id}?fields[lecture]=asset,extras,startPosition,description,title,assetType,lectureIndex,contextInfo,courseId,url,isFree,chapterIndex,sortOrder,hasCaption&fields[asset]=@default,-streamUrl,-viewHTML,-description,-contextInfo,-remainingProcessingTime,-status")
        Lecture getLecture(@Path("id") long id);

        @GET("/lectures/{id}/discussion-activities?fields[user]=title,jobTitle,images&fields[activity]=@default,-readableTitle,-extras,-comments,-isReported,-reportCount,-url,-activityClassName&fields[course_discussion]=@min,-created,-user")
        ActivityPaginatedRequest getLectureDiscussions(@Path("id") long id, @Query("p") int page, @Query("pageSize") int pageSize);

        @GET("/courses/{id}/progress")
        CourseProgress getCourseProgress(@Path("id") long id);

        @POST("/lectures/{id}/completed")
        Void postCompleted(@Path("id") long id);

        @POST("/lectures/{id}/viewed")
        Void postViewed(@Path("id") long id);

        @POST("/lectures/{id}/uncompleted")
        Void postUncompleted(@Path("id") long id);

        /**
         * position is sent as an int form field.
         */
        @FormUrlEncoded
        @POST("/lectures/{id}/last-position")
        String postLastPosition(@Path("id") long id, @Field("position") int position);

        @POST("/activity/{id}/follow")
        Void postActivityFollow(@Path("id") long id);

        @POST("/activity/{id}/unfollow")
        Void postActivityUnfollow(@Path("id") long id);

        @POST("/activity/{id}/like")
        Void postActivityLike(@Path("id") long id);

        @POST("/activity/{id}/unlike")
        Void postActivityUnlike(@Path("id") long id);

        /**
         * The two flags are sent as ints rather than booleans.
         */
        @FormUrlEncoded
        @POST("/lectures/{id}/progress")
        Void postProgress(@Path("id") long id, @Field("data") String data, @Field("is_offline_progress") int isOfflineProgress, @Field("is_bg_progress") int isBackground);

        @GET("/fraud-users/{userId}")
        User checkFraudUser(@Path("userId") long userId);

        @POST("/courses/{id}/purchaseRequest")
        String postCartAbondanmentData(@Path("id") long id);

        /**
         * The same enroll endpoint is also used by enrollPaidCourse. Without form fields, this
         * call posts an empty body.
         */
        @POST("/courses/{id}/enroll?fields[lecture]=@min,-images,asset,-publicUrl,-isDownloadable,-isPublished,-questionExists,-sourceCodeExists,-externalLinkExists,completionRatio,progressStatus&fields[asset]=@default,downloadUrl,-description,-thumbnailUrl,-remainingProcessingTime,-status,-streamUrl,-viewHTML")
        Course enrollFreeCourse(@Path("id") long id);

        /**
         * The Java parameter names do not match the form keys. The value in uniqueAppCustomId is
         * sent as fbAppUserId, and the one in fbAppUserId is sent as userId. The form key is what
         * the server sees.
         */
        @FormUrlEncoded
        @POST("/mobile-devices/facebookAppUserId")
        String postFacebookAppCustomUserId(@Field("fbAppUserId") String uniqueAppCustomId, @Field("userId") Long fbAppUserId, @Field("mac") String macAddressToLong);

        /**
         * Sends the purchase receipt, its signature and the price details as form fields to the
         * same enroll endpoint used for free courses.
         */
        @FormUrlEncoded
        @POST("/courses/{id}/enroll?fields[lecture]=@min,-images,asset,-publicUrl,-isDownloadable,-isPublished,-questionExists,-sourceCodeExists,-externalLinkExists,completionRatio,progressStatus&fields[asset]=@default,downloadUrl,-description,-thumbnailUrl,-remainingProcessingTime,-status,-streamUrl,-viewHTML")
        Course enrollPaidCourse(@Path("id") long id,
                                @Field("sku") String sku,
                                @Field("userId") long userId,
                                @Field("signedReceipt") String signedReceipt,
                                @Field("price") String price,
                                @Field("amount") Float amount,
                                @Field("currency") String currency,
                                @Field("country") String country,
                                @Field("signature") String signature);

        /**
         * The entries in params are sent as extra form fields next to event_id.
         */
        @FormUrlEncoded
        @POST("/mobile-devices/")
        String postEvent(@Field("event_id") String eventId, @FieldMap Map<String,
                        String> params);

        @FormUrlEncoded
        @POST("/mobile-devices/mini-app-popup-banner")
        FullscreenBanner postFullScreenBannerForMiniApps(@Field("resumeCount") int resumeCount,
                                                         @Field("device") String device);

        /**
         * This is the only asynchronous call: it returns void and delivers its result through the
         * callback instead of blocking. The header is added to this request only. All utm values
         * are optional query parameters.
         */
        @Headers("X-Mobile-Visit-Enabled:true")
        @GET("/visits/current")
        void getVisitHash(@Query("utm_id") String utm_id, @Query("utm_source") String utm_source,
                          @Query("utm_term") String utm_term, @Query("utm_medium") String utm_medium,
                          @Query("utm_matchtype") String utm_matchtype, @Query("utm_content") String utm_content,
                          @Query("utm_name") String utm_name, @Query("utm_campaign") String utm_campaign,
                          Callback<Visit> callback);
    }

}
