/*
 * Declares the REST API's endpoints as one Retrofit interface and keeps a single shared, lazily
 * built implementation of it. The synchronized getter resolves the current base URL, compares it
 * with the URL the cached client was built for, and calls createClient again only when the two
 * differ. createClient chains an OkHttp client carrying the request interceptor, a Jackson mapper
 * from createObjectMapper, and NetworkUtils.createRetrofit into a generated implementation of the
 * interface. The mapper ignores JSON fields the models lack and maps camelCase properties to
 * snake_case names, and Results<T> is the generic paged envelope some endpoints return. The return
 * types range from plain models and Void to RxJava Maybe, Single and Completable, so the Retrofit
 * instance must be able to adapt each of these forms.
 */
package com.veltaren.android.client;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.veltaren.android.client.helper.UdemyAPIConstants;
import com.veltaren.android.client.helper.UdemyAPIRequestInterceptor;
import com.veltaren.android.core.model.ApiLegalContainer;
import com.veltaren.android.dao.model.AccessToken;
import com.veltaren.android.dao.model.AnnouncementRequest;
import com.veltaren.android.dao.model.Asset;
import com.veltaren.android.dao.model.ContinueLectureRequest;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.CourseCategoryList;
import com.veltaren.android.dao.model.CourseProgress;
import com.veltaren.android.dao.model.CourseSubCategoryList;
import com.veltaren.android.dao.model.CurriculumRequest20;
import com.veltaren.android.dao.model.DiscoverUnitResult20;
import com.veltaren.android.discover.DiscoveryPagedResult;
import com.veltaren.android.pricing.CoursePriceMap;
import com.veltaren.android.dao.model.Discussion;
import com.veltaren.android.dao.model.DiscussionReply;
import com.veltaren.android.dao.model.DiscussionReplyRequest;
import com.veltaren.android.dao.model.DiscussionRequest;
import com.veltaren.android.dao.model.EmailOptIn;
import com.veltaren.android.dao.model.FeedBackList;
import com.veltaren.android.dao.model.FilteredCourseList;
import com.veltaren.android.dao.model.Jul2016ToS;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.LectureNoteRequest;
import com.veltaren.android.dao.model.MyCoursesRequest20;
import com.veltaren.android.dao.model.Note;
import com.veltaren.android.dao.model.ReviewRequest;
import com.veltaren.android.dao.model.SearchSuggestionList;
import com.veltaren.android.dao.model.SupportSSOItem;
import com.veltaren.android.dao.model.SurveyContainer;
import com.veltaren.android.dao.model.User;
import com.veltaren.android.dao.model.Visit;
import com.veltaren.android.util.NetworkUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import com.veltaren.android.data.model.shopping.ApiShoppingSession;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The client of the REST API 2.0. Its JSON is snake_case, and lists come back as
 * {count, next, previous, results}. Each method runs at once on the calling thread and throws
 * UdemyHttpException when the server does not answer 2xx.
 */
public class UdemyAPI20 {

    /**
     * The cached client. It is null until the first call to the getter, and is replaced whenever
     * the base URL changes. It is only read and written inside the synchronized static getter, so
     * the class monitor guards it.
     */
    private static UdemyAPI20Client apiClient = null;
    /**
     * The base URL that apiClient was built with. Each call to the getter compares it with the
     * newly resolved URL.
     */
    private static String apiClientBaseUrl = null;

    /**
     * Returns the shared client for the base URL of UdemyAPIConstants, or of the server that its
     * setting names; it is built again when the setting has changed since.
     */
    public static synchronized UdemyAPI20Client getUdemyAPIClient() {
        // The URL is resolved again on every call, so a changed server setting takes effect on the
        // next request. baseUrl is the receiver of equals below, so it must not be null.
        String baseUrl = UdemyAPIConstants.onServer(UdemyAPIConstants.BASE_URL);
        // A client is rebuilt on the first call (apiClient is null) or when the URL differs by
        // content. For example, after a client is built for URL A, every later call with A returns
        // that cached instance. If the setting switches to B, a new client is built and the old
        // reference is dropped; calls made before the switch keep the instance they were given.
        if (apiClient == null || !baseUrl.equals(apiClientBaseUrl)) {
            // The client and its URL are assigned together under the lock, so no caller can see
            // the new URL paired with the old client.
            apiClient = createClient(baseUrl);
            apiClientBaseUrl = baseUrl;
        }
        return apiClient;
    }

    /**
     * Public, so a client for any base URL can be built without touching the cache. Each call
     * creates its own OkHttpClient, with its own connection pool and dispatcher.
     */
    public static UdemyAPI20Client createClient(String baseUrl) {
        // As an application interceptor, it sees every request this client sends, once per call,
        // before any retries or redirects.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new UdemyAPIRequestInterceptor())
                .build();
        // Retrofit's create returns a dynamic proxy. Each method's HTTP verb, relative path, query
        // and body come from its annotations, and the path is resolved against baseUrl.
        return NetworkUtils.createRetrofit(baseUrl, client, createObjectMapper())
                .create(UdemyAPI20Client.class);
    }

    /**
     * Returns a new mapper on each call, so changes made to one instance do not affect the mapper
     * of any other client.
     */
    public static ObjectMapper createObjectMapper() {
        ObjectMapper mapper = new ObjectMapper();
        // With unknown properties ignored, extra fields in a response are skipped instead of
        // failing the whole parse. Fields that are absent from the JSON keep their Java defaults.
        mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        // A property named numSupplementaryAssets is read from and written as
        // "num_supplementary_assets". The same mapping applies to every model that this mapper
        // parses.
        mapper.setPropertyNamingStrategy(PropertyNamingStrategies.SNAKE_CASE);
        return mapper;
    }

    /** A list as the API sends it. */
    public static class Results<T> implements Serializable {
        /**
         * The value is taken from the server's count field as sent. Nothing here checks it against
         * the size of results.
         */
        private int count;
        /**
         * The URL of the following page. It stays null when the JSON carries null or omits the
         * field.
         */
        private String next;
        private String previous;
        /**
         * The element type comes from the declared return type, as in Results<Asset>. Java
         * serialization of a Results succeeds only if its list and every element in it are
         * Serializable too.
         */
        private List<T> results;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getNext() {
            return next;
        }

        public void setNext(String next) {
            this.next = next;
        }

        public String getPrevious() {
            return previous;
        }

        public void setPrevious(String previous) {
            this.previous = previous;
        }

        public List<T> getResults() {
            return results;
        }

        public void setResults(List<T> results) {
            this.results = results;
        }
    }

    public interface UdemyAPI20Client {

        // Account

        /** token is the sign-in challenge's answer, when the screen had one. */
        @FormUrlEncoded
        @POST("auth/token/")
        AccessToken getAccessToken(@Field("email") String email, @Field("password") String password,
                                   @Field("challenge_token") String token);

        /**
         * Posts to the same token endpoint as the password sign-in, carrying a third-party access
         * token instead of credentials.
         */
        @FormUrlEncoded
        @POST("auth/token/")
        AccessToken getAccessTokenFromFacebookToken(@Field("fb_access_token") String facebookAccessToken);

        /**
         * Posts to the token endpoint again. The boolean is sent as the form text "true" or
         * "false".
         */
        @FormUrlEncoded
        @POST("auth/token/")
        AccessToken getAccessTokenFromGoogleToken(@Field("google_access_token") String googleAccessToken,
                                                  @Field("is_signup") boolean isSignUp);

        /** Creates the user and answers with a token for it. */
        @FormUrlEncoded
        @POST("users/")
        AccessToken signup(@Field("fullname") String fullName, @Field("email") String email,
                           @Field("password") String password, @Field("newsletter") boolean newsletter,
                           @Field("signup_source") String signupSource, @Field("timezone") String timezone);

        /**
         * Reads the user whose credentials the request carries.
         */
        @GET("users/me/")
        User getMe();

        @GET("users/me/support-sso/")
        SupportSSOItem getUserSupportSSO();

        /** The body is JSON {email, upow}. */
        @POST("users/forgot-password/")
        Void postForgotPassword(@Body RequestBody body);

        /**
         * This is the same path and result type as fetchJul2016ToSStatusRx, but without its query
         * parameters.
         */
        @GET("users/me/terms-of-service/")
        Jul2016ToS getJul2016ToSStatus();

        /** The body is JSON {status}. */
        @PUT("users/me/terms-of-service/")
        Jul2016ToS putJul2016ToSStatus(@Body RequestBody body);

        /** The same as getJul2016ToSStatus, for the terms use case; the params are AppPreferences' termsOfServiceParams. */
        @GET("users/me/terms-of-service/")
        Maybe<Jul2016ToS> fetchJul2016ToSStatusRx(@QueryMap Map<String, String> params);

        /** The body is JSON {status}. */
        @PUT("users/me/terms-of-service/")
        Maybe<Jul2016ToS> updateJul2016ToSStatusRx(@Body RequestBody body, @QueryMap Map<String, String> params);

        /** The legal messages the user has not accepted yet. */
        @GET("users/me/legal-messages/")
        Maybe<ApiLegalContainer> fetchLegalMessages();

        /** The body is JSON {user_id, legal_message_id}. */
        @POST("users/me/legal-messages/accepted/")
        Completable acceptLegalMessage(@Body LegalDataManager.LegalMessagePostBody body);

        @GET("users/me/email-opt-in/")
        EmailOptIn getEmailConfigOptIn();

        /**
         * The header is added to this request only. Each utm value that is null is left out of the
         * query, so a visit can be requested with any subset of them.
         */
        @Headers("X-Mobile-Visit-Enabled: true")
        @GET("visits/current/")
        Visit getVisitHash(@Query("utm_id") String utmId, @Query("utm_source") String utmSource,
                           @Query("utm_term") String utmTerm, @Query("utm_medium") String utmMedium,
                           @Query("utm_matchtype") String utmMatchType, @Query("utm_content") String utmContent,
                           @Query("utm_name") String utmName, @Query("utm_campaign") String utmCampaign);

        // Discover

        @GET("discover-units/")
        DiscoverUnitResult20 getDiscoverUnits(@Query("lang") String language);

        /**
         * Uses the same discover-units path as getDiscoverUnits; the context and category_id
         * parameters select which units come back. page, page_size and item_count are ints, so all
         * three are always sent.
         */
        @GET("discover-units/")
        Maybe<DiscoveryPagedResult> fetchCategoryUnitsV2Rx(@Query("context") String context,
                                                           @Query("category_id") long categoryId,
                                                           @Query("source_page") String sourcePage,
                                                           @Query("page") int page, @Query("page_size") int pageSize,
                                                           @Query("item_count") int itemCount);

        /**
         * Like the category variant, except that the subcategory id is sent as subcategory_id.
         */
        @GET("discover-units/")
        Maybe<DiscoveryPagedResult> fetchSubcategoryUnitsV2Rx(@Query("context") String context,
                                                              @Query("subcategory_id") long subcategoryId,
                                                              @Query("source_page") String sourcePage,
                                                              @Query("page") int page, @Query("page_size") int pageSize,
                                                              @Query("item_count") int itemCount);

        /**
         * This is the only units query with no paging parameters. The topic id goes out as
         * label_id.
         */
        @GET("discover-units/")
        Maybe<DiscoveryPagedResult> fetchTopicUnitsV2Rx(@Query("context") String context,
                                                        @Query("source_page") String sourcePage,
                                                        @Query("label_id") long topicId);

        /**
         * Pages through one unit's courses. When language is null, lang is left out of the query.
         */
        @GET("discover-units/{unitId}/courses/")
        FilteredCourseList getFeaturedDiscoverUnitCourses(@Path("unitId") long unitId, @Query("page") int page,
                                                          @Query("page_size") int pageSize, @Query("lang") String language);

        /**
         * The entries of params are added to the query next to search, src and the paging values.
         * The map must be non-null and hold no null key or value, or Retrofit rejects the call; an
         * empty map adds nothing.
         */
        @GET("courses/")
        FilteredCourseList getFilteredSearchCourses(@Query("search") String searchKey, @Query("src") String source,
                                                    @Query("page") int page, @Query("page_size") int pageSize,
                                                    @QueryMap Map<String, String> params, @Query("lang") String language);

        /**
         * The same QueryMap rules as getFilteredSearchCourses apply to params here.
         */
        @GET("channels/{channelId}/courses/")
        FilteredCourseList getFilteredCourses(@Path("channelId") long channelId, @QueryMap Map<String, String> params,
                                              @Query("page") int page, @Query("page_size") int pageSize,
                                              @Query("lang") String language);

        @GET("users/me/wishlisted-courses/")
        FilteredCourseList getWishlistedCourses(@Query("page") int page, @Query("page_size") int pageSize);

        /** url is a path under the base URL, with its own query. */
        @GET
        FilteredCourseList getViewPagerCourses(@Url String url, @Query("page") int page,
                                               @Query("page_size") int pageSize, @Query("lang") String language);

        @GET("users/{instructorId}/taught-courses/")
        FilteredCourseList getInstructorOtherCourses(@Path("instructorId") long instructorId, @Query("page") int page,
                                                     @Query("page_size") int pageSize);

        /**
         * The count parameter is sent as page_size, so it caps how many recommendations come back
         * on the one page requested.
         */
        @GET("users/{userId}/recommended-courses/")
        FilteredCourseList getRecommendedCourses(@Path("userId") long userId, @Query("lang") String language,
                                                 @Query("page_size") int count);

        @GET("search-suggestions/")
        SearchSuggestionList searchSuggestion(@Query("q") String query);

        @GET("course-categories/")
        CourseCategoryList getCourseCategories();

        @GET("course-categories/{id}/subcategories/")
        CourseSubCategoryList getCourseSubcategories(@Path("id") long categoryId);

        /**
         * Overloaded with the slug variant below. Java picks the variant by argument type: a long
         * goes to this one and a String goes to the slug one. Both fill the same single path
         * segment.
         */
        @GET("courses/{id}/")
        Course getDiscoverCourse(@Path("id") long courseId);

        @GET("courses/{slug}/")
        Course getDiscoverCourse(@Path("slug") String courseSlug);

        /**
         * The public curriculum, paged. The enrolled user's version is getSubscriberCurriculum,
         * which uses a different path.
         */
        @GET("courses/{id}/public-curriculum-items/")
        CurriculumRequest20 getPublicCurriculum(@Path("id") long courseId, @Query("page") int page,
                                                @Query("page_size") int pageSize);

        @GET("courses/{id}/reviews/")
        ReviewRequest getReviews(@Path("id") long courseId, @Query("page") int page, @Query("page_size") int pageSize);

        /** The body is JSON {course_ids, source}. */
        @POST("discover-units/courses-seen/")
        Void sendUnitCoursesSeen(@Body RequestBody body);

        // Wishlist and my courses

        /** Answers 404 when the course is not on the wishlist. */
        @GET("users/me/wishlisted-courses/{id}/")
        Course isCourseWishlisted(@Path("id") long courseId);

        /**
         * Adding uses POST and removing uses DELETE on the same per-course URL. The response body
         * is not parsed into a model.
         */
        @POST("users/me/wishlisted-courses/{id}/")
        Void addCourseToWishlist(@Path("id") long courseId);

        @DELETE("users/me/wishlisted-courses/{id}/")
        Void removeCourseFromWishlist(@Path("id") long courseId);

        /** path is users/me/subscribed-courses or users/me/archived-courses. */
        @GET("{path}/")
        MyCoursesRequest20 getMyCourses(@Path(value = "path", encoded = true) String path,
                                        @Query("fields[user]") String userFields,
                                        @Query("fields[course]") String courseFields,
                                        @Query("ordering") String ordering,
                                        @Query("page") int page, @Query("page_size") int pageSize);

        /**
         * Searches the subscribed courses only. A null query leaves search out of the request.
         */
        @GET("users/me/subscribed-courses/")
        MyCoursesRequest20 getMyCoursesSearchResult(@Query("page") int page, @Query("page_size") int pageSize,
                                                    @Query("search") String query);

        /**
         * Favoriting and archiving each come as a POST/DELETE pair on the same URL, the first
         * setting the flag and the second clearing it.
         */
        @POST("users/me/subscribed-courses/{id}/favorite/")
        Void favoriteCourse(@Path("id") long courseId);

        @DELETE("users/me/subscribed-courses/{id}/favorite/")
        Void unfavoriteCourse(@Path("id") long courseId);

        @POST("users/me/subscribed-courses/{id}/archive/")
        Void archiveCourse(@Path("id") long courseId);

        @DELETE("users/me/subscribed-courses/{id}/archive/")
        Void unarchiveCourse(@Path("id") long courseId);

        /** The access time is ISO 8601 UTC; without it the server keeps the time of the call. */
        @POST("users/me/subscribed-courses/{id}/accessed/")
        Void postCourseAccessed(@Path("id") long courseId, @Query("access_time") String accessTime);

        /** The user's own feedback on the course: no result or one. */
        @GET("courses/{courseId}/feedback/")
        FeedBackList getCoursesFeedback(@Path("courseId") long courseId);

        /**
         * rating is a boxed Long, so a null rating is left out of the form and only the comment is
         * posted.
         */
        @FormUrlEncoded
        @POST("courses/{courseId}/feedback/")
        Void postFeedback(@Field("rating") Long rating, @Field("comment") String comment,
                          @Path("courseId") long courseId);

        @FormUrlEncoded
        @PUT("courses/{courseId}/feedback/{id}/")
        Void updateFeedback(@Path("id") long feedbackId, @Field("rating") Long rating,
                            @Field("comment") String comment, @Path("courseId") long courseId);

        // Enrolment

        @POST("courses/{id}/enroll/")
        Course enrollFreeCourse(@Path("id") long courseId);

        /**
         * Uses a separate unenroll path rather than DELETE on the enroll URL.
         */
        @POST("courses/{id}/unenroll/")
        Void unenrollCourse(@Path("id") long courseId);

        /**
         * Returns an RxJava Single, so the request runs only when the Single is subscribed.
         */
        @GET("courses/{courseId}/survey-questions/")
        Single<SurveyContainer> getSurveyQuestionsRx(@Path("courseId") long courseId);

        /** The body is the survey answer as JSON {question_id, answer_option_id}. */
        @POST("courses/{courseId}/survey-responses/")
        Void postSurveyResponse(@Path("courseId") long courseId, @Body Map<String, Object> answer);

        /**
         * This overload and the store overload below share the same path. They differ in their
         * number of parameters (eight here, seven there), so Java tells them apart by arity. The
         * float amount is sent as its text, for example 19.99f becomes "19.99".
         */
        @FormUrlEncoded
        @POST("courses/{id}/enroll-paid/")
        Course enrollPaidCourse(@Path("id") long courseId, @Field("payment_method") String paymentMethod,
                                @Field("promo_code") String promoCode, @Field("payment_type") String paymentType,
                                @Field("amount") float amount, @Field("currency") String currency,
                                @Field("country") String country, @Field("payment_source") String paymentSource);

        /**
         * Enrols a course bought through the store: the store's purchase data and its signature
         * go along for the server to check.
         */
        @FormUrlEncoded
        @POST("courses/{id}/enroll-paid/")
        Course enrollPaidCourse(@Path("id") long courseId, @Field("sku") String sku,
                                @Field("purchase_data") String purchaseData, @Field("transaction_id") String transactionId,
                                @Field("amount") float amount, @Field("currency") String currency,
                                @Field("signature") String signature);

        /**
         * The user's shopping session: cart, saved for later and wishlist, each with its courses.
         */
        @GET("shopping-sessions/me/")
        Single<ApiShoppingSession> fetchShoppingSession();

        /**
         * Moves buyables (a {"buyables": [{"id", "buyable_object_type"}]} body) into one list of
         * the session: "cart", "saved-for-later" or "wishlist"; answers with the session.
         */
        @POST("shopping-sessions/me/{list}/")
        Single<ApiShoppingSession> moveBuyables(@Path("list") String list, @Body RequestBody buyables);

        /**
         * Takes a buyable out of one list of the session; answers with the session.
         */
        @DELETE("shopping-sessions/me/{list}/{type}/{id}/")
        Single<ApiShoppingSession> removeBuyable(@Path("list") String list, @Path("id") long id, @Path("type") String type);

        /**
         * The recommendation rows the cart's success screen shows for a course just added to the
         * cart ("students also bought"), one page of them, with whether more rows follow.
         */
        @GET("shopping-sessions/me/cart/courses/{id}/recommendations/")
        Single<com.veltaren.android.cart.data.CartUnit> fetchShoppingCartSuccessItemsRx(@Path("id") long courseId,
                                                                                         @Query("page") int page);

        /**
         * The prices of the courses of a comma-separated id list, by course id, as a screen of the given
         * discovery context shows them (the in-app store's prices and skus).
         */
        @GET("pricing/")
        CoursePriceMap getCoursePrices(@Query("context") String discoveryContext, @Query("course_ids") String courseIds);

        /**
         * The same prices as the web checkout sells at.
         */
        @GET("pricing/web-checkout/")
        CoursePriceMap getWebCheckoutCoursePrices(@Query("context") String discoveryContext, @Query("course_ids") String courseIds);

        /**
         * Posts only the course id in the path, with no body.
         */
        @POST("courses/{id}/cart-abandonment/")
        Void postCartAbandonmentData(@Path("id") long courseId);

        // Course taking

        @GET("users/me/subscribed-courses/{id}/")
        Course getSubscribedCourse(@Path("id") long courseId);

        /**
         * The same path and result type as getCourseProgress; only the method name differs.
         */
        @GET("users/me/subscribed-courses/{id}/progress/")
        CourseProgress getLastLectureId(@Path("id") long courseId);

        @GET("users/me/subscribed-courses/{id}/progress/")
        CourseProgress getCourseProgress(@Path("id") long courseId);

        /**
         * The enrolled user's curriculum, paged through page and page_size.
         */
        @GET("users/me/subscribed-courses/{id}/curriculum-items/")
        CurriculumRequest20 getSubscriberCurriculum(@Path("id") long courseId, @Query("page") int page,
                                                    @Query("page_size") int pageSize);

        /**
         * Shares its URL with the two methods below. This one and the Rx one send with_asset,
         * which is always present as a primitive; getSubscribedCourseLecture sends no query at
         * all.
         */
        @GET("users/me/subscribed-courses/{courseId}/lectures/{lectureId}/")
        Lecture getLecture(@Path("courseId") long courseId, @Path("lectureId") long lectureId,
                           @Query("with_asset") boolean withAsset);

        /**
         * Same request as getLecture, wrapped in a Single so it runs on subscription.
         */
        @GET("users/me/subscribed-courses/{courseId}/lectures/{lectureId}/")
        Single<Lecture> getSubscribedCourseLectureRx(@Path("courseId") long courseId, @Path("lectureId") long lectureId,
                                                     @Query("with_asset") boolean withAsset);

        @GET("users/me/subscribed-courses/{courseId}/lectures/{lectureId}/")
        Lecture getSubscribedCourseLecture(@Path("courseId") long courseId, @Path("lectureId") long lectureId);

        /**
         * One of the few endpoints parsed straight into the generic Results envelope.
         */
        @GET("users/me/subscribed-courses/{courseId}/lectures/{lectureId}/supplementary-assets/")
        Results<Asset> getSupplementaryAssets(@Path("courseId") long courseId, @Path("lectureId") long lectureId);

        @GET("assets/{id}/")
        Asset getAsset(@Path("id") long assetId);

        /**
         * A quiz's progress is read into a Lecture model.
         */
        @GET("users/me/subscribed-courses/{courseId}/quizzes/{lectureId}/")
        Lecture getQuizProgress(@Path("courseId") long courseId, @Path("lectureId") long lectureId);

        @GET("users/me/continue-watching/")
        ContinueLectureRequest getContinueWatchLecture();

        /**
         * Uses PUT with a form field, so repeated calls overwrite the stored position rather than
         * adding entries.
         */
        @FormUrlEncoded
        @PUT("users/me/subscribed-courses/{courseId}/lectures/{lectureId}/last-position/")
        Void postLastPosition(@Path("courseId") long courseId, @Path("lectureId") long lectureId,
                              @Field("position") int position);

        /** The body is the JSON of the lecture's progress logs. */
        @POST("users/me/subscribed-courses/{courseId}/lectures/{lectureId}/progress-logs/")
        Void postProgress(@Path("courseId") long courseId, @Path("lectureId") long lectureId,
                          @Body RequestBody progress);

        /**
         * Completion is asymmetric: marking done POSTs the lecture id as a form field to the
         * collection, while undoing it DELETEs the item with the lecture id in the path.
         */
        @FormUrlEncoded
        @POST("users/me/subscribed-courses/{courseId}/completed-lectures/")
        Void markLectureComplete(@Path("courseId") long courseId, @Field("lecture_id") long lectureId);

        @DELETE("users/me/subscribed-courses/{courseId}/completed-lectures/{lectureId}/")
        Void markLectureIncomplete(@Path("courseId") long courseId, @Path("lectureId") long lectureId);

        @POST("users/me/subscribed-courses/{courseId}/lectures/{lectureId}/viewed/")
        Void postLectureViewed(@Path("courseId") long courseId, @Path("lectureId") long lectureId);

        /**
         * The lecture's notes, paged through page and page_size.
         */
        @GET("users/me/subscribed-courses/{courseId}/lectures/{lectureId}/notes/")
        LectureNoteRequest getLectureNotes(@Path("courseId") long courseId, @Path("lectureId") long lectureId,
                                           @Query("page") int page, @Query("page_size") int pageSize);

        /**
         * The new note's text and its position go out as form fields. The server answers with the
         * created Note.
         */
        @FormUrlEncoded
        @POST("users/me/subscribed-courses/{courseId}/lectures/{lectureId}/notes/")
        Note sendNote(@Path("courseId") long courseId, @Path("lectureId") long lectureId,
                      @Field("body") String body, @Field("position") long position);

        @DELETE("users/me/subscribed-courses/{courseId}/lectures/{lectureId}/notes/{noteId}/")
        Void deleteNote(@Path("courseId") long courseId, @Path("lectureId") long lectureId,
                        @Path("noteId") long noteId);

        // Discussions and announcements

        @GET("courses/{courseId}/discussions/")
        DiscussionRequest getCourseDiscussions(@Path("courseId") long courseId, @Query("page") int page,
                                               @Query("page_size") int pageSize);

        /**
         * The same discussions path as getCourseDiscussions, narrowed by lecture_id and
         * related_object_id. Both are primitives, so they are always sent, a 0 included.
         */
        @GET("courses/{courseId}/discussions/")
        DiscussionRequest getLectureDiscussions(@Path("courseId") long courseId,
                                                @Query("lecture_id") long lectureId,
                                                @Query("related_object_id") long relatedObjectId,
                                                @Query("page") int page, @Query("page_size") int pageSize);

        /**
         * Sends only page_size, with no page, so it asks for the first page of replies.
         */
        @GET("courses/{courseId}/discussions/{id}/replies/")
        DiscussionReplyRequest getDiscussionReplies(@Path("id") long discussionId, @Path("courseId") long courseId,
                                                    @Query("page_size") int limit);

        /**
         * relatedObject holds related_object_type, related_object_id and lecture_id for a lecture's
         * question, and is empty for a course-wide one; it is sent in the form and in the query.
         */
        @FormUrlEncoded
        @POST("courses/{courseId}/discussions/")
        Discussion postDiscussion(@Path("courseId") long courseId, @FieldMap Map<String, String> relatedObject,
                                  @Field("title") String title, @Field("body") String body,
                                  @Field("user_id") Long userId, @QueryMap Map<String, String> related,
                                  @Field("is_retry") boolean retry);

        /**
         * is_edit is a primitive boolean, so it is always in the form. A null userId is left out.
         */
        @FormUrlEncoded
        @PUT("courses/{courseId}/discussions/{id}/")
        Discussion updateDiscussion(@Path("id") long discussionId, @Path("courseId") long courseId,
                                    @Field("title") String title, @Field("body") String body,
                                    @Field("user_id") Long userId, @Field("is_edit") boolean edit);

        @DELETE("courses/{courseId}/discussions/{id}/")
        Void deleteDiscussion(@Path("courseId") long courseId, @Path("id") long discussionId);

        /**
         * is_anonymous is always sent, as "true" or "false".
         */
        @FormUrlEncoded
        @POST("courses/{courseId}/discussions/{id}/replies/")
        DiscussionReply postDiscussionReply(@Path("courseId") long courseId, @Path("id") long discussionId,
                                            @Field("body") String content, @Field("is_anonymous") boolean anonymous);

        /**
         * Deletes one reply, addressed by course, discussion and reply id.
         */
        @DELETE("courses/{courseId}/discussions/{id}/replies/{replyId}/")
        Void deleteDiscussionReply(@Path("courseId") long courseId, @Path("id") long discussionId,
                                   @Path("replyId") long replyId);

        /**
         * A like is created with POST on the discussion's likes collection.
         */
        @POST("courses/{courseId}/discussions/{id}/likes/")
        Void postActivityLike(@Path("courseId") long courseId, @Path("id") long discussionId);

        /**
         * Unliking DELETEs the like addressed by the user's id, not by a like id.
         */
        @DELETE("courses/{courseId}/discussions/{id}/likes/{userId}/")
        Void postActivityUnlike(@Path("courseId") long courseId, @Path("id") long discussionId,
                                @Path("userId") long userId);

        @GET("courses/{courseId}/announcements/")
        AnnouncementRequest getCourseAnnouncements(@Path("courseId") long courseId, @Query("page") int page,
                                                   @Query("page_size") int pageSize);

        // Tracking

        /** The body is JSON {event_id, ...properties}. */
        @POST("mobile-tracking-events/")
        Void sendMobileTrackingEvent(@Body RequestBody body);

        /** The body is JSON {source, course}. */
        @POST("course-source-events/")
        Void sendCourseSourceEvent(@Body RequestBody body);

        /** The body is JSON {course_id, lecture_id, type}. */
        @POST("watch-events/")
        Void postWatchEvent(@Body RequestBody body);

        // Experiments and remote variables: the raw JSON, which the callers store and parse

        @GET("experiments/assignments/")
        Single<String> fetchExperimentAssignments(@Query("platform") String platform);

        /**
         * A null userId is left out of the query. appVersion is an int and is always sent.
         */
        @GET("variables/assignments/")
        Single<String> fetchVariableAssignments(@Query("site_id") String siteId, @Query("user_id") Long userId,
                                                @Query("country") String country,
                                                @Query("app_version") int appVersion);
    }
}
