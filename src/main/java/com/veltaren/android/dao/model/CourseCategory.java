package com.veltaren.android.dao.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.util.LongSparseArray;

import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.veltaren.android.legacy.R;
import com.veltaren.android.util.IDiscoverCategory;

import org.apache.commons.lang3.StringUtils;

/**
 * Category images, channel ids and icons come from static tables keyed by category id. Only the
 * fifteen ids listed have entries, and any other id yields null from each lookup.
 */
public class CourseCategory
  implements SearchSuggestion, SupportsUpdate<CourseCategory>, IDiscoverCategory {

  private static final String DEFAULT_ICON_CLASS = "fontawesome_th";

  private static final LongSparseArray<String> categoryImages = new LongSparseArray<>();

  private static final LongSparseArray<Long> categoryChannelIds;

  private static final String DEFAULT_ICON_CODE = "f00a";

  private static final LongSparseArray<Integer> categoryIcons;

  static {

    // category id -> image url
    categoryImages
      .put(268L, "https://udemy-images.veltaren.com/course/480x270/1290678_79a8_2.jpg");
    categoryImages.put(269L, "https://udemy-images.veltaren.com/course/480x270/381850_d819_10.jpg");
    categoryImages
      .put(273L, "https://udemy-images.veltaren.com/course/480x270/394968_538b_5.jpg");

    categoryImages.put(274L, "https://udemy-images.veltaren.com/course/480x270/356500_a78e_4.jpg");
    categoryImages.put(276L, "https://udemy-images.veltaren.com/course/480x270/208726_966c_4.jpg");
    categoryImages.put(277L, "https://udemy-images.veltaren.com/course/480x270/441920_0fd8_7.jpg");
    categoryImages
      .put(278L, "https://udemy-images.veltaren.com/course/480x270/238934_4d81_4.jpg");
    categoryImages
      .put(279L, "https://udemy-images.veltaren.com/course/480x270/1265618_008e_2.jpg");

    categoryImages.put(288L, "https://udemy-images.veltaren.com/course/480x270/364426_2991_5.jpg");
    categoryImages
      .put(290L, "https://udemy-images.veltaren.com/course/480x270/203556_5ff1_3.jpg");
    categoryImages
      .put(292L, "https://udemy-images.veltaren.com/course/480x270/9287_d093_15.jpg");
    categoryImages.put(294L, "https://udemy-images.veltaren.com/course/480x270/362328_91f3_10.jpg");
    categoryImages
      .put(296L, "https://udemy-images.veltaren.com/course/480x270/59527_ac27_15.jpg");
    categoryImages
      .put(298L, "https://udemy-images.veltaren.com/course/480x270/694190_ecb2_2.jpg");
    categoryImages
      .put(300L, "https://udemy-images.veltaren.com/course/480x270/116286_a3bd_10.jpg");

    // category id -> channel id
    categoryChannelIds = new LongSparseArray<>(categoryImages.size());
    categoryChannelIds.put(268L, 1624L);
    categoryChannelIds.put(269L, 1626L);
    categoryChannelIds.put(273L, 1628L);
    categoryChannelIds.put(274L, 1630L);
    categoryChannelIds.put(276L, 1632L);
    categoryChannelIds.put(277L, 1634L);
    categoryChannelIds.put(278L, 1636L);
    categoryChannelIds.put(279L, 1638L);

    categoryChannelIds.put(288L, 1640L);
    categoryChannelIds.put(290L, 1642L);
    categoryChannelIds.put(292L, 1644L);
    categoryChannelIds.put(294L, 1646L);
    categoryChannelIds.put(296L, 1648L);
    categoryChannelIds.put(298L, 1650L);
    categoryChannelIds.put(300L, 1652L);

    // category id -> icon drawable
    categoryIcons = new LongSparseArray<>(categoryImages.size());
    categoryIcons.put(268L, R.drawable.ic_business);
    categoryIcons.put(269L, R.drawable.ic_design);
    categoryIcons.put(273L, R.drawable.ic_photography);
    categoryIcons.put(274L, R.drawable.ic_lifestyle);
    categoryIcons.put(276L, R.drawable.ic_healthfitness);
    categoryIcons.put(277L, R.drawable.ic_teachertraining);
    categoryIcons.put(278L, R.drawable.ic_music);
    categoryIcons.put(279L, R.drawable.ic_language);

    categoryIcons.put(288L, R.drawable.ic_development);
    categoryIcons.put(290L, R.drawable.ic_marketing);
    categoryIcons
      .put(292L, R.drawable.ic_officeproductivity);
    categoryIcons.put(294L, R.drawable.ic_it);
    categoryIcons
      .put(296L, R.drawable.ic_personaldevelopment);
    categoryIcons.put(298L, R.drawable.ic_testprep);
    categoryIcons.put(300L, R.drawable.ic_academics);
  }

  /**
   * A null id makes every static lookup below return null. Instances restored from a Parcel always
   * have a null id.
   */
  private Long id;

  private String title;

  private Long channelId;

  private Long sortOrder;

  private String titleCleaned;

  private String iconClass;

  private String iconCode;

  public CourseCategory() {
  }

  public CourseCategory(Long id) {
    this.id = id;
  }

  public CourseCategory(Long id, String title, Long channelId, Long sortOrder,
    String titleCleaned, String iconClass, String iconCode) {
    this.id = id;
    this.title = title;
    this.channelId = channelId;
    this.sortOrder = sortOrder;
    this.titleCleaned = titleCleaned;
    this.iconClass = iconClass;
    this.iconCode = iconCode;
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  @JsonProperty("channel_id")
  public Long getChannelId() {
    // If no channel id has been set, this falls back to the static table. Because the DAO binds
    // this getter, the fallback value is written to CHANNEL_ID on save.
    return channelId != null ? channelId : (id != null ? categoryChannelIds.get(id) : null);
  }

  @JsonProperty("channel_id")
  public void setChannelId(Long channelId) {
    this.channelId = channelId;
  }

  @JsonProperty("sort_order")
  public Long getSortOrder() {
    return sortOrder;
  }

  @JsonProperty("sort_order")
  public void setSortOrder(Long sortOrder) {
    this.sortOrder = sortOrder;
  }

  @JsonProperty("title_cleaned")
  public String getTitleCleaned() {
    return titleCleaned;
  }

  @JsonProperty("title_cleaned")
  public void setTitleCleaned(String titleCleaned) {
    this.titleCleaned = titleCleaned;
  }

  public String getIconClass() {
    return iconClass;
  }

  public void setIconClass(String iconClass) {
    this.iconClass = iconClass;
  }

  @JsonIgnore
  public String getIconCode() {
    return iconCode;
  }

  @JsonIgnore
  public void setIconCode(String iconCode) {
    this.iconCode = iconCode;
  }

  /**
   * This returns the same value as getChannelId but carries no JSON mapping.
   */
  public Long getSafeChannelId() {
    return channelId != null ? channelId : (id != null ? categoryChannelIds.get(id) : null);
  }

  public Integer getIcon() {
    return id != null ? categoryIcons.get(id) : null;
  }

  /**
   * Incoming "icon_class" JSON passes through prepareIconClass, while the plain setter and the DAO
   * store the value unchanged.
   */
  @JsonProperty("icon_class")
  public void setIconClassPrepared(String iconClass) {
    this.iconClass = prepareIconClass(iconClass);
  }

  @JsonProperty("icon_code")
  public void setIconCodePrepared(String iconCode) {
    this.iconCode = prepareIconCode(iconCode);
  }

  /**
   * The icon code as stored, already prepared by setIconCodePrepared.
   */
  public String getIconCodePrepared() {
    return iconCode;
  }

  public static String prepareIconClass(String iconClass) {
    // Dashes become underscores, and a blank value falls back to DEFAULT_ICON_CLASS.
    return StringUtils.isEmpty(iconClass) ? DEFAULT_ICON_CLASS : iconClass.replace("-", "_");
  }

  public static String prepareIconCode(String iconCode) {
    // Blank input yields DEFAULT_ICON_CODE without the "&#x" prefix, so the stored code may be
    // either form.
    return StringUtils.isEmpty(iconCode) ? DEFAULT_ICON_CODE : "&#x" + iconCode;
  }

  public String getImage() {
    return getId() != null ? categoryImages.get(getId()) : null;
  }

  @Override
  public String getBody() {
    return title;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Only the title is parcelled. The id, channel and icon fields are lost across a Parcel round
    // trip.
    dest.writeString(this.title);
  }

  private CourseCategory(Parcel in) {
    this.title = in.readString();
  }

  public static final Parcelable.Creator<CourseCategory> CREATOR =
    new Parcelable.Creator<CourseCategory>() {
      @Override
      public CourseCategory createFromParcel(Parcel source) {
        return new CourseCategory(source);
      }

      @Override
      public CourseCategory[] newArray(int size) {
        return new CourseCategory[size];
      }
    };

  @Override public void updateNotNull(CourseCategory category) {
    // This copies only non-null fields, so a null in the incoming object never clears an existing
    // value. A null argument throws.
    if (this == category) {
      return;
    }
    if (category.id != null) {
      id = category.id;
    }
    if (category.title != null) {
      title = category.title;
    }
    if (category.channelId != null) {
      channelId = category.channelId;
    }
    if (category.sortOrder != null) {
      sortOrder = category.sortOrder;
    }
    if (category.titleCleaned != null) {
      titleCleaned = category.titleCleaned;
    }
    if (category.iconClass != null) {
      iconClass = category.iconClass;
    }
    if (category.iconCode != null) {
      iconCode = category.iconCode;
    }
  }
}
