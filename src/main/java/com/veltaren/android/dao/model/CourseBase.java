package com.veltaren.android.dao.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.greenrobot.dao.CachesViewData;
import de.greenrobot.dao.DbUtils;
import de.greenrobot.dao.annotations.SerializedField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base entity for a course row. Structured fields such as faq, promoAsset and the price details
 * are held in two forms: a decoded object and a byte blob in the matching double-underscore field.
 * At most one form is kept current, and the getters and setters switch between them.
 */
abstract public class CourseBase implements PostProcessed, SupportsUpdate<Course>, CachesViewData {

	protected java.lang.Long id;
	protected java.lang.String title;
	protected java.lang.String headline;
	protected java.lang.String description;
	protected java.lang.String url;
	protected java.lang.Integer numLectures;
	protected java.lang.Integer numSubscribers;
	protected java.lang.String contentInfo;
	protected java.lang.Integer numOfReviews;
	protected java.lang.Float avgRating;
	protected java.lang.String price;
	protected java.lang.Integer sortOrder;
	protected java.lang.Integer progress;
	protected java.lang.Boolean isPaid;
	protected java.lang.Boolean hasCertificate;
	protected java.lang.String img480x270;
	protected java.lang.String img240x135;
	/**
	 * Decoded form of __faq. It stays null until getFaq() decodes the blob or setFaq() assigns a
	 * value.
	 */
	@SerializedField
	private List<Faq> faq;
	@SerializedField
	private Map<String,List<String>> whatYouWillLearnData;
	@SerializedField
	private Map<String,List<String>> requirementsData;
	@SerializedField
	private Map<String,List<String>> whoShouldAttendData;
	@SerializedField
	private List<User> visibleInstructors;
	protected java.lang.Long ownerId;
	protected java.lang.Long nextLectureId;
	/**
	 * Not read from or written to JSON; getIsMyCourse and setIsMyCourse are also ignored.
	 */
	@JsonIgnore
	protected java.lang.Boolean isMyCourse;
	protected java.lang.Boolean isInAppPurchaseEnabled;
	protected java.lang.String inAppPurchasePriceText;
	protected java.lang.String originalPriceText;
	@SerializedField
	private Asset promoAsset;
	protected java.lang.Long lastVisitOnDevice;
	protected java.lang.String favoriteTime;
	protected java.lang.String archiveTime;
	protected java.lang.Boolean isUserSubscribed;
	/**
	 * The three local price fields are excluded from JSON.
	 */
	@JsonIgnore
	protected java.lang.String localPriceText;
	@JsonIgnore
	protected java.lang.String localPriceCurrencyCode;
	@JsonIgnore
	protected java.lang.Long localPriceAmountMicros;
	@SerializedField
	private PriceDetail priceDetail;
	@SerializedField
	private PriceDetail googlePriceDetail;
	protected java.lang.String sku;

	public CourseBase() {
	}

	public CourseBase(java.lang.Long id) {
		this.id = id;
	}

	/**
	 * Full constructor used when loading a stored row. Blob parameters are stored as they come,
	 * without decoding, so a malformed blob only fails later, when its getter first decodes it.
	 */
	public CourseBase(java.lang.Long id, java.lang.String title, java.lang.String headline, java.lang.String description, java.lang.String url, java.lang.Integer numLectures, java.lang.Integer numSubscribers, java.lang.String contentInfo, java.lang.Integer numOfReviews, java.lang.Float avgRating, java.lang.String price, java.lang.Integer sortOrder, java.lang.Integer progress, java.lang.Boolean isPaid, java.lang.Boolean hasCertificate, java.lang.String img480x270, java.lang.String img240x135, byte[] faq, byte[] whatYouWillLearnData, byte[] requirementsData, byte[] whoShouldAttendData, byte[] visibleInstructors, java.lang.Long ownerId, java.lang.Long nextLectureId, java.lang.Boolean isMyCourse, java.lang.Boolean isInAppPurchaseEnabled, java.lang.String inAppPurchasePriceText, java.lang.String originalPriceText, byte[] promoAsset, java.lang.Long lastVisitOnDevice, java.lang.String favoriteTime, java.lang.String archiveTime, java.lang.Boolean isUserSubscribed, java.lang.String localPriceText, java.lang.String localPriceCurrencyCode, java.lang.Long localPriceAmountMicros, byte[] priceDetail, byte[] googlePriceDetail, java.lang.String sku) {
		this.id = id;
		this.title = title;
		this.headline = headline;
		this.description = description;
		this.url = url;
		this.numLectures = numLectures;
		this.numSubscribers = numSubscribers;
		this.contentInfo = contentInfo;
		this.numOfReviews = numOfReviews;
		this.avgRating = avgRating;
		this.price = price;
		this.sortOrder = sortOrder;
		this.progress = progress;
		this.isPaid = isPaid;
		this.hasCertificate = hasCertificate;
		this.img480x270 = img480x270;
		this.img240x135 = img240x135;
		// Only the raw bytes are kept here; the object field stays null until its getter runs.
		__faq = faq;
		__whatYouWillLearnData = whatYouWillLearnData;
		__requirementsData = requirementsData;
		__whoShouldAttendData = whoShouldAttendData;
		__visibleInstructors = visibleInstructors;
		this.ownerId = ownerId;
		this.nextLectureId = nextLectureId;
		this.isMyCourse = isMyCourse;
		this.isInAppPurchaseEnabled = isInAppPurchaseEnabled;
		this.inAppPurchasePriceText = inAppPurchasePriceText;
		this.originalPriceText = originalPriceText;
		__promoAsset = promoAsset;
		this.lastVisitOnDevice = lastVisitOnDevice;
		this.favoriteTime = favoriteTime;
		this.archiveTime = archiveTime;
		this.isUserSubscribed = isUserSubscribed;
		this.localPriceText = localPriceText;
		this.localPriceCurrencyCode = localPriceCurrencyCode;
		this.localPriceAmountMicros = localPriceAmountMicros;
		__priceDetail = priceDetail;
		__googlePriceDetail = googlePriceDetail;
		this.sku = sku;
	}

	public java.lang.Long getId() {
		return id;
	}

	public void setId(java.lang.Long id) {
		this.id = id;
	}

	public java.lang.String getTitle() {
		return title;
	}

	public void setTitle(java.lang.String title) {
		this.title = title;
	}

	public java.lang.String getHeadline() {
		return headline;
	}

	public void setHeadline(java.lang.String headline) {
		this.headline = headline;
	}

	public java.lang.String getDescription() {
		return description;
	}

	public void setDescription(java.lang.String description) {
		this.description = description;
	}

	public java.lang.String getUrl() {
		return url;
	}

	public void setUrl(java.lang.String url) {
		this.url = url;
	}

	public java.lang.Integer getNumLectures() {
		return numLectures;
	}

	public void setNumLectures(java.lang.Integer numLectures) {
		this.numLectures = numLectures;
	}

	public java.lang.Integer getNumSubscribers() {
		return numSubscribers;
	}

	public void setNumSubscribers(java.lang.Integer numSubscribers) {
		this.numSubscribers = numSubscribers;
	}

	public java.lang.String getContentInfo() {
		return contentInfo;
	}

	public void setContentInfo(java.lang.String contentInfo) {
		this.contentInfo = contentInfo;
	}

	public java.lang.Integer getNumOfReviews() {
		return numOfReviews;
	}

	public void setNumOfReviews(java.lang.Integer numOfReviews) {
		this.numOfReviews = numOfReviews;
	}

	public java.lang.Float getAvgRating() {
		return avgRating;
	}

	public void setAvgRating(java.lang.Float avgRating) {
		this.avgRating = avgRating;
	}

	public java.lang.String getPrice() {
		return price;
	}

	public void setPrice(java.lang.String price) {
		this.price = price;
	}

	public java.lang.Integer getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(java.lang.Integer sortOrder) {
		this.sortOrder = sortOrder;
	}

	public java.lang.Integer getProgress() {
		return progress;
	}

	public void setProgress(java.lang.Integer progress) {
		this.progress = progress;
	}

	public java.lang.Boolean getIsPaid() {
		return isPaid;
	}

	public void setIsPaid(java.lang.Boolean isPaid) {
		this.isPaid = isPaid;
	}

	public java.lang.Boolean getHasCertificate() {
		return hasCertificate;
	}

	public void setHasCertificate(java.lang.Boolean hasCertificate) {
		this.hasCertificate = hasCertificate;
	}

	/**
	 * The two image URL properties are ignored by JSON in both directions, so a JSON update never
	 * fills them.
	 */
	@JsonIgnore
	public java.lang.String getImg480x270() {
		return img480x270;
	}

	@JsonIgnore
	public void setImg480x270(java.lang.String img480x270) {
		this.img480x270 = img480x270;
	}

	@JsonIgnore
	public java.lang.String getImg240x135() {
		return img240x135;
	}

	@JsonIgnore
	public void setImg240x135(java.lang.String img240x135) {
		this.img240x135 = img240x135;
	}

	/**
	 * Returns the raw blob. After getFaq() or setFaq() has run, this is null even when a list
	 * exists, until onBeforeSave() serializes it again.
	 */
	public byte[] get__faq() {
		return __faq;
	}

	public void set__faq(byte[] faq) {
		__faq = faq;
	}

	public byte[] get__whatYouWillLearnData() {
		return __whatYouWillLearnData;
	}

	public void set__whatYouWillLearnData(byte[] whatYouWillLearnData) {
		__whatYouWillLearnData = whatYouWillLearnData;
	}

	public byte[] get__requirementsData() {
		return __requirementsData;
	}

	public void set__requirementsData(byte[] requirementsData) {
		__requirementsData = requirementsData;
	}

	public byte[] get__whoShouldAttendData() {
		return __whoShouldAttendData;
	}

	public void set__whoShouldAttendData(byte[] whoShouldAttendData) {
		__whoShouldAttendData = whoShouldAttendData;
	}

	public byte[] get__visibleInstructors() {
		return __visibleInstructors;
	}

	public void set__visibleInstructors(byte[] visibleInstructors) {
		__visibleInstructors = visibleInstructors;
	}

	public java.lang.Long getOwnerId() {
		return ownerId;
	}

	public void setOwnerId(java.lang.Long ownerId) {
		this.ownerId = ownerId;
	}

	public java.lang.Long getNextLectureId() {
		return nextLectureId;
	}

	public void setNextLectureId(java.lang.Long nextLectureId) {
		this.nextLectureId = nextLectureId;
	}

	@JsonIgnore
	public java.lang.Boolean getIsMyCourse() {
		return isMyCourse;
	}

	@JsonIgnore
	public void setIsMyCourse(java.lang.Boolean isMyCourse) {
		this.isMyCourse = isMyCourse;
	}

	/**
	 * In JSON this is "isGoogleInAppPurchaseEnabled", not the Java property name.
	 */
	@JsonProperty("isGoogleInAppPurchaseEnabled")
	public java.lang.Boolean getIsInAppPurchaseEnabled() {
		return isInAppPurchaseEnabled;
	}

	@JsonProperty("isGoogleInAppPurchaseEnabled")
	public void setIsInAppPurchaseEnabled(java.lang.Boolean isInAppPurchaseEnabled) {
		this.isInAppPurchaseEnabled = isInAppPurchaseEnabled;
	}

	@JsonProperty("googleInAppPurchasePriceText")
	public java.lang.String getInAppPurchasePriceText() {
		return inAppPurchasePriceText;
	}

	@JsonProperty("googleInAppPurchasePriceText")
	public void setInAppPurchasePriceText(java.lang.String inAppPurchasePriceText) {
		this.inAppPurchasePriceText = inAppPurchasePriceText;
	}

	public java.lang.String getOriginalPriceText() {
		return originalPriceText;
	}

	public void setOriginalPriceText(java.lang.String originalPriceText) {
		this.originalPriceText = originalPriceText;
	}

	public byte[] get__promoAsset() {
		return __promoAsset;
	}

	public void set__promoAsset(byte[] promoAsset) {
		__promoAsset = promoAsset;
	}

	public java.lang.Long getLastVisitOnDevice() {
		return lastVisitOnDevice;
	}

	public void setLastVisitOnDevice(java.lang.Long lastVisitOnDevice) {
		this.lastVisitOnDevice = lastVisitOnDevice;
	}

	@JsonProperty("favorite_time")
	public java.lang.String getFavoriteTime() {
		return favoriteTime;
	}

	@JsonProperty("favorite_time")
	public void setFavoriteTime(java.lang.String favoriteTime) {
		this.favoriteTime = favoriteTime;
	}

	@JsonProperty("archive_time")
	public java.lang.String getArchiveTime() {
		return archiveTime;
	}

	@JsonProperty("archive_time")
	public void setArchiveTime(java.lang.String archiveTime) {
		this.archiveTime = archiveTime;
	}

	public java.lang.Boolean getIsUserSubscribed() {
		return isUserSubscribed;
	}

	public void setIsUserSubscribed(java.lang.Boolean isUserSubscribed) {
		this.isUserSubscribed = isUserSubscribed;
	}

	public java.lang.String getLocalPriceText() {
		return localPriceText;
	}

	public void setLocalPriceText(java.lang.String localPriceText) {
		this.localPriceText = localPriceText;
	}

	public java.lang.String getLocalPriceCurrencyCode() {
		return localPriceCurrencyCode;
	}

	public void setLocalPriceCurrencyCode(java.lang.String localPriceCurrencyCode) {
		this.localPriceCurrencyCode = localPriceCurrencyCode;
	}

	public java.lang.Long getLocalPriceAmountMicros() {
		return localPriceAmountMicros;
	}

	public void setLocalPriceAmountMicros(java.lang.Long localPriceAmountMicros) {
		this.localPriceAmountMicros = localPriceAmountMicros;
	}

	public byte[] get__priceDetail() {
		return __priceDetail;
	}

	public void set__priceDetail(byte[] priceDetail) {
		__priceDetail = priceDetail;
	}

	public byte[] get__googlePriceDetail() {
		return __googlePriceDetail;
	}

	public void set__googlePriceDetail(byte[] googlePriceDetail) {
		__googlePriceDetail = googlePriceDetail;
	}

	/**
	 * The sku is carried in JSON as "googleInAppProductId".
	 */
	@JsonProperty("googleInAppProductId")
	public java.lang.String getSku() {
		return sku;
	}

	@JsonProperty("googleInAppProductId")
	public void setSku(java.lang.String sku) {
		this.sku = sku;
	}

	/**
	 * Merges another course into this one, field by field. A null in data never clears a value
	 * here, so a partial payload can be applied over a full record. Passing the same instance
	 * returns at once.
	 */
	@Override
	public void updateNotNull(Course data) {
		if (this == data)
			return;
		// The id is copied too when present, so merging can change this object's identity.
		if (data.id != null) {
			this.id = data.id;
		}
		if (data.title != null) {
			this.title = data.title;
		}
		if (data.headline != null) {
			this.headline = data.headline;
		}
		if (data.description != null) {
			this.description = data.description;
		}
		if (data.url != null) {
			this.url = data.url;
		}
		if (data.numLectures != null) {
			this.numLectures = data.numLectures;
		}
		if (data.numSubscribers != null) {
			this.numSubscribers = data.numSubscribers;
		}
		if (data.contentInfo != null) {
			this.contentInfo = data.contentInfo;
		}
		if (data.numOfReviews != null) {
			this.numOfReviews = data.numOfReviews;
		}
		if (data.avgRating != null) {
			this.avgRating = data.avgRating;
		}
		if (data.price != null) {
			this.price = data.price;
		}
		if (data.sortOrder != null) {
			this.sortOrder = data.sortOrder;
		}
		if (data.progress != null) {
			this.progress = data.progress;
		}
		if (data.isPaid != null) {
			this.isPaid = data.isPaid;
		}
		if (data.hasCertificate != null) {
			this.hasCertificate = data.hasCertificate;
		}
		if (data.img480x270 != null) {
			this.img480x270 = data.img480x270;
		}
		if (data.img240x135 != null) {
			this.img240x135 = data.img240x135;
		}
		// Unlike the scalar fields, faq is taken from data only when this course has neither a
		// decoded list nor a blob. An existing value here, even an undecoded one, is kept. Calling
		// data.getFaq() also decodes data's own blob.
		if (__faq != null || faq != null) {
		} else {
			this.setFaq(data.getFaq());
		}
		// Same fill-only-if-empty rule as faq.
		if (__whatYouWillLearnData != null || whatYouWillLearnData != null) {
		} else {
			this.setWhatYouWillLearnData(data.getWhatYouWillLearnData());
		}
		if (__requirementsData != null || requirementsData != null) {
		} else {
			this.setRequirementsData(data.getRequirementsData());
		}
		if (__whoShouldAttendData != null || whoShouldAttendData != null) {
		} else {
			this.setWhoShouldAttendData(data.getWhoShouldAttendData());
		}
		// Visible instructors use the replace-if-present rule instead: a non-null list from data
		// overwrites whatever this course holds.
		if (data.getVisibleInstructors() != null) {
			this.setVisibleInstructors(data.getVisibleInstructors());
		}
		if (data.ownerId != null) {
			this.ownerId = data.ownerId;
		}
		if (data.nextLectureId != null) {
			this.nextLectureId = data.nextLectureId;
		}
		if (data.isMyCourse != null) {
			this.isMyCourse = data.isMyCourse;
		}
		if (data.isInAppPurchaseEnabled != null) {
			this.isInAppPurchaseEnabled = data.isInAppPurchaseEnabled;
		}
		if (data.inAppPurchasePriceText != null) {
			this.inAppPurchasePriceText = data.inAppPurchasePriceText;
		}
		if (data.originalPriceText != null) {
			this.originalPriceText = data.originalPriceText;
		}
		// The promo asset is filled only when this course has no asset in either form.
		if (__promoAsset != null || promoAsset != null) {
		} else {
			this.setPromoAsset(data.getPromoAsset());
		}
		if (data.lastVisitOnDevice != null) {
			this.lastVisitOnDevice = data.lastVisitOnDevice;
		}
		if (data.favoriteTime != null) {
			this.favoriteTime = data.favoriteTime;
		}
		if (data.archiveTime != null) {
			this.archiveTime = data.archiveTime;
		}
		if (data.isUserSubscribed != null) {
			this.isUserSubscribed = data.isUserSubscribed;
		}
		if (data.localPriceText != null) {
			this.localPriceText = data.localPriceText;
		}
		if (data.localPriceCurrencyCode != null) {
			this.localPriceCurrencyCode = data.localPriceCurrencyCode;
		}
		if (data.localPriceAmountMicros != null) {
			this.localPriceAmountMicros = data.localPriceAmountMicros;
		}
		// Both price details are replaced whenever data supplies one.
		if (data.getPriceDetail() != null) {
			this.setPriceDetail(data.getPriceDetail());
		}
		if (data.getGooglePriceDetail() != null) {
			this.setGooglePriceDetail(data.getGooglePriceDetail());
		}
		if (data.sku != null) {
			this.sku = data.sku;
		}
	}

	/**
	 * Decodes the stored blob on first access and caches the list. The blob is then cleared, so
	 * each blob is decoded at most once. If both forms are null, this returns null.
	 */
	@JsonProperty("faq")
	public List<Faq> getFaq() {
		if (faq == null && __faq != null) {
			// The blob is decoded as an ArrayList. The element type is only asserted by the
			// unchecked cast, so a mismatch surfaces where elements are used, not here.
			faq = (List<Faq>)DbUtils.deserializeObject(__faq, ArrayList.class);
			__faq = null;
		}
		return faq;
	}

	@JsonProperty("faq")
	public void setFaq(List<Faq> faq) {
		this.faq = faq;
		// Clearing the blob stops a later getFaq() from replacing the new value with stale stored
		// data. This holds even when faq is null.
		__faq = null;
	}

	@JsonProperty("whatYouWillLearnData")
	public Map<String,List<String>> getWhatYouWillLearnData() {
		if (whatYouWillLearnData == null && __whatYouWillLearnData != null) {
			// The blob is decoded as a HashMap. The cast to Map of String to List of String is
			// unchecked.
			whatYouWillLearnData = (Map<String,List<String>>)DbUtils.deserializeObject(__whatYouWillLearnData, HashMap.class);
			__whatYouWillLearnData = null;
		}
		return whatYouWillLearnData;
	}

	@JsonProperty("whatYouWillLearnData")
	public void setWhatYouWillLearnData(Map<String,List<String>> whatYouWillLearnData) {
		this.whatYouWillLearnData = whatYouWillLearnData;
		__whatYouWillLearnData = null;
	}

	@JsonProperty("requirementsData")
	public Map<String,List<String>> getRequirementsData() {
		if (requirementsData == null && __requirementsData != null) {
			requirementsData = (Map<String,List<String>>)DbUtils.deserializeObject(__requirementsData, HashMap.class);
			__requirementsData = null;
		}
		return requirementsData;
	}

	@JsonProperty("requirementsData")
	public void setRequirementsData(Map<String,List<String>> requirementsData) {
		this.requirementsData = requirementsData;
		__requirementsData = null;
	}

	@JsonProperty("whoShouldAttendData")
	public Map<String,List<String>> getWhoShouldAttendData() {
		if (whoShouldAttendData == null && __whoShouldAttendData != null) {
			whoShouldAttendData = (Map<String,List<String>>)DbUtils.deserializeObject(__whoShouldAttendData, HashMap.class);
			__whoShouldAttendData = null;
		}
		return whoShouldAttendData;
	}

	@JsonProperty("whoShouldAttendData")
	public void setWhoShouldAttendData(Map<String,List<String>> whoShouldAttendData) {
		this.whoShouldAttendData = whoShouldAttendData;
		__whoShouldAttendData = null;
	}

	/**
	 * Excluded from JSON, so visible instructors only come from storage or from
	 * setVisibleInstructors.
	 */
	@JsonIgnore
	public List<User> getVisibleInstructors() {
		if (visibleInstructors == null && __visibleInstructors != null) {
			visibleInstructors = (List<User>)DbUtils.deserializeObject(__visibleInstructors, ArrayList.class);
			__visibleInstructors = null;
		}
		return visibleInstructors;
	}

	@JsonIgnore
	public void setVisibleInstructors(List<User> visibleInstructors) {
		this.visibleInstructors = visibleInstructors;
		__visibleInstructors = null;
	}

	@JsonProperty("promoAsset")
	public Asset getPromoAsset() {
		if (promoAsset == null && __promoAsset != null) {
			promoAsset = (Asset)DbUtils.deserializeObject(__promoAsset, Asset.class);
			__promoAsset = null;
		}
		return promoAsset;
	}

	@JsonProperty("promoAsset")
	public void setPromoAsset(Asset promoAsset) {
		this.promoAsset = promoAsset;
		__promoAsset = null;
	}

	/**
	 * Read and written in JSON as "price_detail". It uses the same lazy decode-and-clear pattern
	 * as the other blob fields.
	 */
	@JsonProperty("price_detail")
	public PriceDetail getPriceDetail() {
		if (priceDetail == null && __priceDetail != null) {
			priceDetail = (PriceDetail)DbUtils.deserializeObject(__priceDetail, PriceDetail.class);
			__priceDetail = null;
		}
		return priceDetail;
	}

	@JsonProperty("price_detail")
	public void setPriceDetail(PriceDetail priceDetail) {
		this.priceDetail = priceDetail;
		__priceDetail = null;
	}

	/**
	 * The JSON key here is "google_in_app_price_detail".
	 */
	@JsonProperty("google_in_app_price_detail")
	public PriceDetail getGooglePriceDetail() {
		if (googlePriceDetail == null && __googlePriceDetail != null) {
			googlePriceDetail = (PriceDetail)DbUtils.deserializeObject(__googlePriceDetail, PriceDetail.class);
			__googlePriceDetail = null;
		}
		return googlePriceDetail;
	}

	@JsonProperty("google_in_app_price_detail")
	public void setGooglePriceDetail(PriceDetail googlePriceDetail) {
		this.googlePriceDetail = googlePriceDetail;
		__googlePriceDetail = null;
	}

	/**
	 * Serialized storage forms of the structured fields. Each one is null once its object has been
	 * decoded or set, and it is filled again by onBeforeSave().
	 */
	protected byte[] __faq;
	protected byte[] __whatYouWillLearnData;
	protected byte[] __requirementsData;
	protected byte[] __whoShouldAttendData;
	protected byte[] __visibleInstructors;
	protected byte[] __promoAsset;
	protected byte[] __priceDetail;
	protected byte[] __googlePriceDetail;

	/**
	 * Must run before the entity is written, or the blob columns keep stale bytes or stay null
	 * after a change made through a setter. Only non-null objects are serialized. When an object
	 * is null, its blob is left as it is, so undecoded stored data survives a save unchanged.
	 */
	public void onBeforeSave() {
		if (faq != null) {
			// After this step both forms are set. A later setFaq() clears the blob again.
			__faq = DbUtils.serializeObject(faq);
		}
		if (whatYouWillLearnData != null) {
			__whatYouWillLearnData = DbUtils.serializeObject(whatYouWillLearnData);
		}
		if (requirementsData != null) {
			__requirementsData = DbUtils.serializeObject(requirementsData);
		}
		if (whoShouldAttendData != null) {
			__whoShouldAttendData = DbUtils.serializeObject(whoShouldAttendData);
		}
		if (visibleInstructors != null) {
			__visibleInstructors = DbUtils.serializeObject(visibleInstructors);
		}
		if (promoAsset != null) {
			__promoAsset = DbUtils.serializeObject(promoAsset);
		}
		if (priceDetail != null) {
			__priceDetail = DbUtils.serializeObject(priceDetail);
		}
		if (googlePriceDetail != null) {
			__googlePriceDetail = DbUtils.serializeObject(googlePriceDetail);
		}
	}

}
