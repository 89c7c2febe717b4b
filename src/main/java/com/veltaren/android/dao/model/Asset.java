package com.veltaren.android.dao.model;

import android.net.Uri;

import com.facebook.network.connectionclass.ConnectionClassManager;
import com.facebook.network.connectionclass.ConnectionQuality;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.veltaren.android.dao.CachesViewData;
import com.veltaren.android.dao.ModelInjectHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * An Asset. Provides helper methods for getting an easy reference to a particular kind of asset (e.g. Video, Slide)
 */
public class Asset implements CachesViewData, PostProcessed, SupportsUpdate<Asset>, Serializable {

  public final static String VIDEO = "Video", MASHUP = "VideoMashup", AUDIO = "Audio";
  private final static String VIDEO_LOWER_CASE = "video";

  private Long id;

  private String type;

  private String title;

  private String description;

  @JsonIgnore
  private transient ThreadSensitiveCachedObject<Lecture> lecture = newLectureCache();

  private ThreadSensitiveCachedObject<Lecture> newLectureCache() {
    return new ThreadSensitiveCachedObject<Lecture>() {
      @Override
      protected Lecture fetch() {
        // The lecture is loaded by composite id, and there is no lecture while that id is null.
        return lectureCompositeId == null ? null : ModelInjectHelper.getInstance().getLectureModel()
          .getLecture(lectureCompositeId);
      }
    };
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    lecture = newLectureCache();
  }

  private String contextInfo;

  private AssetDownloadInfo downloadUrl;

  private String lectureCompositeId;

  @JsonIgnore
  private Map<String, List<String>> offlinePath;

  @JsonIgnore
  private DownloadState downloadState;

  private Integer downloadProgressRatio;

  private Long updatedAt;

  private String thumbnailUrl;

  private ListCaption captions;

  private Integer length;

  /**
   * HLS url for the stream
   */
  private String hlsUrl;

  private String resourceLectureCompositeId;

  private String articleBody;
  private AssetData data;

  private Long fileSize;

  private String fileName;

  private String externalUrl;

  private ListSlideSyndication slideSyndication;

  @JsonIgnore
  public DownloadState getDownloadStateSafe() {
    // Lazily replaces a null state with NONE, so callers such as isDownloading never see null.
    if (downloadState == null) {
      downloadState = DownloadState.NONE;
    }
    return downloadState;
  }

  /**
   * If there isn't an explicit value set for {@link #downloadState}, will set it to {@link DownloadState}.{@code
   * NONE}.
   */
  public void onBeforeSave() {
    if (getDownloadState() == null) {
      setDownloadState(DownloadState.NONE);
    }
    // Marks the cached lecture dirty so it is refetched after saving.
    lecture.markDirty();
  }

  public void setOfflinePathMap(Map<String, List<String>> map) {
    this.offlinePath = map;
  }

  /**
   * @param list - Collection of {@link Caption}'s. Will ignore Caption's that are not accompanied by an underlying,
   *             actual caption file url or for which a locale was designated which was already used
   */
  @JsonProperty("captions")
  public void setCaptions(List<Caption> list) {
    if (captions == null) {
      captions = new ListCaption();
    }
    // A null list leaves any existing captions untouched, but an empty holder is still created
    // first.
    if (list == null) {
      return;
    }
    // Holds the locales already kept, so later duplicates are found without a rescan.
    HashSet<String> uniqueIds = new HashSet<>();
    Iterator<Caption> iterator = list.iterator();
    while (iterator.hasNext()) {
      Caption caption = iterator.next();
      try {
        URL url = new URL(caption.getUrl());
        // Drop captions without a url path or with an already used locale
        if (StringUtils.isEmpty(url.getPath()) || uniqueIds.contains(caption.getLocaleStr())) {
          iterator.remove();
        }
        else {
          uniqueIds.add(caption.getLocaleStr());
        }
      }
      catch (MalformedURLException ex) {
        // A caption whose url cannot be parsed is dropped, not rethrown.
        iterator.remove();
      }
    }
    captions.setList(list);
  }

  /**
   * Will return an empty list if this asset held not collection of captions. Otherwise a collection of captions.
   */
  @JsonIgnore
  public List<Caption> getCaptionsList() {
    // A fresh list is returned each time when no captions exist, so adding to it does not affect
    // the asset.
    if (captions == null) {
      return new ArrayList<>();
    }
    return captions.getList();
  }

  @JsonIgnore
  public Map<String, List<String>> getOfflinePathMap() {
    if (offlinePath == null) {
      // Creates and stores an empty map on first access, so this getter never returns null, unlike
      // getOfflinePath.
      offlinePath = new HashMap<>();
    }
    return offlinePath;
  }

  // catchall for the downloadUrl object
  @JsonAnySetter
  public void setAny(String key, Object value) {
    // Only a "downloadUrl" key with an object value is taken. Every other unknown JSON property is
    // silently ignored.
    if ("downloadUrl".equals(key) && value instanceof Map) {
      downloadUrl = new AssetDownloadInfo((Map) value);
    }
  }

  /**
   * Maps a type name to its generic asset type (Video or Audio), or returns it unchanged.
   *
   * @return abstract asset type
   */
  @JsonIgnore
  public String getGenericType(String theVal) {
    // Matching is by substring, so any value containing "video" maps to Video. Video is checked
    // before Audio. Throws if theVal is null.
    if (theVal.contains(VIDEO.toLowerCase()) || theVal.equalsIgnoreCase(VIDEO)) {
      return VIDEO;
    }
    if (theVal.contains(AUDIO.toLowerCase()) || theVal.equalsIgnoreCase(AUDIO)) {
      return AUDIO;
    }
    return theVal;
  }

  @JsonIgnore
  public String getArticleBodyHTML() {
    return getArticleBody();
  }

  @JsonIgnore
  public Uri getYouTubeVideoUrl() {
    if (StringUtils.isNotEmpty(getExternalUrl())) {
      Uri uri = Uri.parse(getExternalUrl());
      // Only hosts containing youtube.com or youtu.be are accepted. Any other external url gives
      // null.
      if (StringUtils.isNotEmpty(uri.getHost()) && (uri.getHost().contains("youtube.com") || uri.getHost().contains(
        "youtu.be"))) {
        return uri;
      }
    }
    return null;
  }

  @JsonIgnore
  public List<Syndication> getVideoMashupData() {
    if (getSlideSyndication() != null) {
      return getSlideSyndication().getList();
    }
    return null;
  }

  @JsonIgnore
  public Uri getHLSStreamingUrl() {

    String videoUrl = getHlsUrl();
    return StringUtils.isNotEmpty(videoUrl) ? Uri.parse(videoUrl) : null;
  }

  public Asset() {
  }

  public Asset(Long id) {
    this.id = id;
  }

  public Asset(Long id, String type, String title, String description,
               String contextInfo, AssetDownloadInfo downloadInfo, String lectureCompositeId,
               Map<String, List<String>> offlinePath, DownloadState downloadState,
               Integer downloadProgressRatio, Long updatedAt, String thumbnailUrl, ListCaption captions,
               Integer length, String hlsUrl, String resourceLectureCompositeId,
               String articleBody, Long fileSize, String fileName, String externalUrl, ListSlideSyndication slideSyndication) {
    this.id = id;
    this.type = type;
    this.title = title;
    this.description = description;
    this.contextInfo = contextInfo;
    this.downloadUrl = downloadInfo;
    this.lectureCompositeId = lectureCompositeId;
    this.offlinePath = offlinePath;
    this.downloadState = downloadState;
    this.downloadProgressRatio = downloadProgressRatio;
    this.updatedAt = updatedAt;
    this.thumbnailUrl = thumbnailUrl;
    this.captions = captions;
    this.length = length;
    this.hlsUrl = hlsUrl;
    this.resourceLectureCompositeId = resourceLectureCompositeId;
    this.articleBody = articleBody;
    this.fileSize = fileSize;
    this.fileName = fileName;
    this.externalUrl = externalUrl;
    this.slideSyndication = slideSyndication;
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  @JsonProperty("asset_type")
  public String getType() {
    return type;
  }

  @JsonProperty("asset_type")
  public void setType(String type) {
    this.type = type;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getContextInfo() {
    return contextInfo;
  }

  public void setContextInfo(String contextInfo) {
    this.contextInfo = contextInfo;
  }

  @JsonIgnore
  public AssetDownloadInfo getDownloadUrl() {
    return downloadUrl;
  }

  @JsonIgnore
  public void setDownloadUrl(AssetDownloadInfo downloadUrl) {
    this.downloadUrl = downloadUrl;
    this.availableVideoQualities = null;
  }

  public String getLectureCompositeId() {
    return lectureCompositeId;
  }

  public void setLectureCompositeId(String lectureCompositeId) {
    this.lectureCompositeId = lectureCompositeId;
  }

  public Map<String, List<String>> getOfflinePath() {
    return offlinePath;
  }

  public void setOfflinePath(Map<String, List<String>> offlinePath) {
    this.offlinePath = offlinePath;
  }

  public DownloadState getDownloadState() {
    return downloadState;
  }

  public void setDownloadState(DownloadState downloadState) {
    this.downloadState = downloadState;
  }

  public Integer getDownloadProgressRatio() {
    return downloadProgressRatio;
  }

  public void setDownloadProgressRatio(Integer downloadProgressRatio) {
    this.downloadProgressRatio = downloadProgressRatio;
  }

  public Long getUpdatedAt() {
    return updatedAt;
  }

  public void setUpdatedAt(Long updatedAt) {
    this.updatedAt = updatedAt;
  }

  public String getThumbnailUrl() {
    return thumbnailUrl;
  }

  public void setThumbnailUrl(String thumbnailUrl) {
    this.thumbnailUrl = thumbnailUrl;
  }

  public ListCaption getCaptions() {
    return captions;
  }

  public void setCaptions(ListCaption captions) {
    this.captions = captions;
  }

  public Integer getLength() {
    return length;
  }

  public void setLength(Integer length) {
    this.length = length;
  }

  @JsonProperty("hls_url")
  public String getHlsUrl() {
    return hlsUrl;
  }

  @JsonProperty("hls_url")
  public void setHlsUrl(String hlsUrl) {
    this.hlsUrl = hlsUrl;
  }

  public String getResourceLectureCompositeId() {
    return resourceLectureCompositeId;
  }

  public void setResourceLectureCompositeId(String resourceLectureCompositeId) {
    this.resourceLectureCompositeId = resourceLectureCompositeId;
  }

  @JsonProperty("body")
  /** Content sent along with the asset, such as the text of an article; not stored. */
  @JsonIgnore
  public AssetData getData() {
    return data;
  }

  @JsonProperty("data")
  public void setData(AssetData data) {
    this.data = data;
  }

  public String getArticleBody() {
    return articleBody;
  }

  @JsonProperty("body")
  public void setArticleBody(String articleBody) {
    this.articleBody = articleBody;
  }

  @JsonProperty("file_size")
  public Long getFileSize() {
    return fileSize;
  }

  @JsonProperty("file_size")
  public void setFileSize(Long fileSize) {
    this.fileSize = fileSize;
  }

  @JsonProperty("filename")
  public String getFileName() {
    return fileName;
  }

  @JsonProperty("filename")
  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  @JsonProperty("external_url")
  public String getExternalUrl() {
    return externalUrl;
  }

  @JsonProperty("external_url")
  public void setExternalUrl(String externalUrl) {
    this.externalUrl = externalUrl;
  }

  @JsonIgnore
  public ListSlideSyndication getSlideSyndication() {
    return slideSyndication;
  }

  @JsonIgnore
  public void setSlideSyndication(ListSlideSyndication slideSyndication) {
    this.slideSyndication = slideSyndication;
  }

  @JsonProperty("download_urls")
  public void setDownloadUrl20(Map<String, List<Map<String, String>>> downloadUrls) {
    // A null download_urls value leaves the current download info in place.
    if (downloadUrls != null) {
      setDownloadUrl(new AssetDownloadInfo20().getAssetDownloadInfo(downloadUrls));
    }
  }

  @JsonProperty("slides")
  public void setSlideSyndication20(List<Syndication> slides) {
    if (slides != null) {
      setSlideSyndication(new ListSlideSyndication(slides));
      // Slide urls are copied into the presentation list only if download info already exists. The
      // result therefore depends on whether download_urls was read before slides.
      if (getDownloadUrl() != null) {
        List<String> ppts = new ArrayList<>();
        for (Syndication slide : slides) {
          ppts.add(slide.getUrl());
        }
        getDownloadUrl().setPresentation(ppts);
      }
    }
  }


  @Override
  public void postProcess() {
    // Only an already cached lecture is used, so this never triggers a fetch. The lecture's safe
    // composite id replaces the stored one.
    Lecture lecture = this.lecture.getCached();
    if (lecture != null) {
      lectureCompositeId = lecture.getSafeCompositeId();
    }
  }

  public void setLecture(Lecture lecture) {
    this.lecture.set(lecture);
  }

  public Lecture getLecture() {
    return lecture.get(false);
  }

  @Override
  public void cacheViewData() {
    lecture.get(true);
  }

  @Override
  public void refreshDirtyData() {
    lecture.refetchIfDirty();
  }

  /**
   * @param quality - requested video quality label
   * @return Uri to blob stored on server (not streaming, not offline)
   */
  @JsonIgnore
  public Uri getRemoteMediaUrl(String quality) {
    Uri uri = null;
    // Audio types use the first audio url. Video and mashup types use quality selection and reset
    // streamingFromDownloaded. Any type that yields no url falls back to an external YouTube link,
    // which may also be null.
    if (AUDIO.equalsIgnoreCase(getType())) {
      uri = getAudioUrl();
    }
    else if (VIDEO.equalsIgnoreCase(getType()) || MASHUP.equalsIgnoreCase(getType())) {
      uri = getVideoUrl(quality);
      streamingFromDownloaded = false;
    }
    if (uri == null) {
      uri = getYouTubeVideoUrl();
    }
    return uri;
  }

  public Uri getBookmarksUri(String quality) {
    Uri uri = null;
    if (AUDIO.equalsIgnoreCase(getType())) {
      return getAudioUrl();
    }
    else if (currentQuality == null) {
      return getVideoUrl(quality);
    }
    else {
      uri = Uri.parse(currentQuality.getUrl());
    }
    return uri;
  }


  /**
   * @return the appropriate path based on the type of asset
   */
  @JsonIgnore
  public String getOfflinePathOfInterest() {
    if (StringUtils.isEmpty(getType())) {
      return null;
    }
    String theType = getType();
    // The type is lower-cased before generic mapping, so "VideoMashup" becomes "videomashup". That
    // contains "video", so it maps to Video and then to the key "video".
    String theKey = getGenericType(theType.toLowerCase());
    if (StringUtils.isEmpty(theKey)) {
      return null;
    }
    theKey = theKey.toLowerCase(); // avoid inconsistencies
    Map<String, List<String>> map = getOfflinePathMap();
    // For video, reading the offline path also records the downloaded quality and marks playback
    // as coming from the download. Calling this getter therefore changes player state.
    if (map != null && map.get(theKey) != null && map.get(theKey).size() > 0) {
      if (VIDEO_LOWER_CASE.equals(theKey)) {
        setCurrentQualityBasedOnDownloadedContent(map.get(theKey).get(0));
      }
      List<String> theList = map.get(theKey);
      if (!CollectionUtils.isEmpty(theList)) {
        return theList.get(0);
      }
    }
    return null;
  }

  /**
   * Once the file isDownloaded from downloads, get the quality and set is as currentQuality so that it can be shown in
   * the settings menu
   */
  @JsonIgnore
  private void setCurrentQualityBasedOnDownloadedContent(String downloadedVideoUrl) {
    currentQuality = getDownloadedQuality(downloadedVideoUrl);
    streamingFromDownloaded = true;
  }

  @JsonIgnore
  public VideoData getDownloadedQuality(String downloadedVideoUrl) {
    // The quality is guessed from substrings of the path, checked in the order 480, 720, 1080. A
    // path with none of them counts as 360p. For example, "lecture_720.mp4" maps to 720p.
    if (downloadedVideoUrl.contains("480")) {
      return new VideoData("480p", downloadedVideoUrl);
    }
    else if (downloadedVideoUrl.contains("720")) {
      return new VideoData("720p", downloadedVideoUrl);
    }
    else if (downloadedVideoUrl.contains("1080")) {
      return new VideoData("1080p", downloadedVideoUrl);
    }
    // 360 as default
    return new VideoData("360p", downloadedVideoUrl);
  }

  @JsonIgnore
  public boolean isExpired() {
    if (updatedAt == null) {
      return true;
    }
    // An asset counts as expired one hour after updatedAt: 1000 * 60 * 60 = 3,600,000 ms. A
    // missing timestamp always counts as expired.
    return (System.currentTimeMillis() - updatedAt) > (1000 * 60 * 60);
  }

  private HashMap<String, String> availableVideoQualities;

  private VideoData currentQuality; // To know what quality we are watching if we want to swith to a different quality

  private boolean switchToAuto;

  private boolean streamingFromDownloaded;

  @JsonIgnore
  public Uri getVideoUrl(String quality) {
    String videoUrl = null;
    if (StringUtils.isNotBlank(quality)) {
      getAllAvailableVideoQualities();
      // A requested label with no matching url falls back to auto selection and sets switchToAuto.
      // A matching label pins currentQuality to that label and clears switchToAuto.
      if (availableVideoQualities.get(quality) != null) {
        currentQuality = new VideoData(quality, availableVideoQualities.get(quality));
        videoUrl = availableVideoQualities.get(quality);
        switchToAuto = false;
      }
      else {
        videoUrl = getVideoUrlString();
        switchToAuto = true;
      }
    }
    else {
      videoUrl = getVideoUrlString();
    }
    return StringUtils.isNotBlank(videoUrl) ? Uri.parse(videoUrl) : null;
  }

  @JsonIgnore
  public String getVideoUrlString() {
    if (updateCurrentQualityAutoSelection() == null) {
      return null;
    }
    else {
      return currentQuality.getUrl();
    }
  }

  // Auto mode
  public VideoData updateCurrentQualityAutoSelection() {
    // Auto selection takes the high quality only when the measured connection is GOOD or EXCELLENT
    // and a high entry exists. Otherwise it falls back to the low entry, which may be null. Either
    // way currentQuality is overwritten.
    ConnectionQuality connectionQuality = ConnectionClassManager.getInstance().getCurrentBandwidthQuality();
    AssetDownloadInfo downloadInfo = getDownloadUrl();
    if (downloadInfo == null) {
      return null;
    }
    VideoData videoDataResult = downloadInfo.getHighVideoQuality();

    if (connectionQuality == ConnectionQuality.GOOD || connectionQuality == ConnectionQuality.EXCELLENT) {
      if (videoDataResult != null) {
        currentQuality = videoDataResult;
        return currentQuality;
      }
    }
    currentQuality = downloadInfo.getLowVideoQuality();

    return currentQuality;
  }

  @JsonIgnore
  public HashMap<String, String> getAllAvailableVideoQualities() {
    // The quality map is built once and cached until setDownloadUrl resets it. If there is no
    // download info, the cached map stays empty until then.
    if (availableVideoQualities == null) {
      availableVideoQualities = new HashMap<String, String>();
      AssetDownloadInfo downloadInfo = getDownloadUrl();
      if (downloadInfo == null) {
        return availableVideoQualities;
      }
      if (downloadInfo.getVideo360p() != null) {
        availableVideoQualities.put(downloadInfo.getVideo360p()
          .getLabel(), downloadInfo.getVideo360p().getUrl());
      }
      if (downloadInfo.getVideo480p() != null) {
        availableVideoQualities.put(downloadInfo.getVideo480p()
          .getLabel(), downloadInfo.getVideo480p().getUrl());
      }
      if (downloadInfo.getVideo720p() != null) {
        availableVideoQualities.put(downloadInfo.getVideo720p()
          .getLabel(), downloadInfo.getVideo720p().getUrl());
      }
      if (downloadInfo.getVideo1080p() != null) {
        availableVideoQualities.put(downloadInfo.getVideo1080p()
          .getLabel(), downloadInfo.getVideo1080p().getUrl());
      }
    }
    return availableVideoQualities;
  }

  /**
   * A remote (not streaming, not offline) media file of the asset and the quality it is in.
   */
  public static class RemoteMedia {
    private final com.veltaren.android.data.model.asset.VideoQuality quality;
    private final Uri uri;

    public RemoteMedia(com.veltaren.android.data.model.asset.VideoQuality quality, Uri uri) {
      this.quality = quality;
      this.uri = uri;
    }

    public com.veltaren.android.data.model.asset.VideoQuality getQuality() {
      return quality;
    }

    public Uri getUri() {
      return uri;
    }
  }

  /**
   * The remote media file to play: of the requested quality when the asset has it; else, by the
   * connection, the highest quality for a good or excellent connection and the lowest for any
   * other. An audio asset gives its audio file (no quality); an asset with no file gives null.
   */
  @JsonIgnore
  public RemoteMedia getRemoteMedia(com.veltaren.android.data.model.asset.VideoQuality quality,
      com.veltaren.android.data.model.VideoConnectionQuality connectionQuality) {
    if (AUDIO.equalsIgnoreCase(getType())) {
      Uri audio = getRemoteMediaUrl(null);
      return audio == null ? null : new RemoteMedia(null, audio);
    }
    String bestLabel = null;
    int bestResolution = -1;
    boolean wantHighest = connectionQuality == com.veltaren.android.data.model.VideoConnectionQuality.GOOD
        || connectionQuality == com.veltaren.android.data.model.VideoConnectionQuality.EXCELLENT;
    for (Map.Entry<String, String> entry : getAllAvailableVideoQualities().entrySet()) {
      int resolution = resolutionOf(entry.getKey());
      if (resolution < 0 || StringUtils.isBlank(entry.getValue())) {
        continue;
      }
      if (quality != null && resolution == quality.getResolution()) {
        bestLabel = entry.getKey();
        bestResolution = resolution;
        break;
      }
      if (bestLabel == null || (wantHighest ? resolution > bestResolution : resolution < bestResolution)) {
        bestLabel = entry.getKey();
        bestResolution = resolution;
      }
    }
    if (bestLabel == null) {
      return null;
    }
    Uri uri = getVideoUrl(bestLabel);
    if (uri == null) {
      return null;
    }
    return new RemoteMedia(com.veltaren.android.data.model.asset.VideoQuality.Companion.valueOf(bestResolution), uri);
  }

  /** Whether the asset says where to play it from: an HLS stream or a remote file. */
  @JsonIgnore
  public boolean hasSourceInfo() {
    return StringUtils.isNotBlank(getHlsUrl()) || !getAllAvailableVideoQualities().isEmpty()
        || (AUDIO.equalsIgnoreCase(getType()) && getRemoteMediaUrl(null) != null);
  }

  private static int resolutionOf(String label) {
    if (label == null) {
      return -1;
    }
    String digits = label.replaceAll("[^0-9]", "");
    try {
      return digits.isEmpty() ? -1 : Integer.parseInt(digits);
    } catch (NumberFormatException e) {
      return -1;
    }
  }

  @JsonIgnore
  public List<String> getAllAvailableVideoQualitiesTitles() {
    getAllAvailableVideoQualities();
    List<String> allVideoQualities = new ArrayList<String>();
    // Titles are listed in ascending quality order, independent of the map's unordered iteration.
    if (availableVideoQualities.containsKey("360p")) {
      allVideoQualities.add("360p");
    }
    if (availableVideoQualities.containsKey("480p")) {
      allVideoQualities.add("480p");
    }
    if (availableVideoQualities.containsKey("720p")) {
      allVideoQualities.add("720p");
    }
    if (availableVideoQualities.containsKey("1080p")) {
      allVideoQualities.add("1080p");
    }
    return allVideoQualities;
  }

  @JsonIgnore
  public Uri getAudioUrl() {
    String audioUrl =
      (getDownloadUrl() != null && getDownloadUrl().getAudio() != null && getDownloadUrl().getAudio().size() > 0) ?
        getDownloadUrl().getAudio().get(0) : null;

    return audioUrl != null ? Uri.parse(audioUrl) : null;
  }

  @Override
  public void updateNotNull(Asset another) {
    // Merging an asset into itself would change nothing, so it returns early. Every field below is
    // copied only when the other asset's value is non-null.
    if (this == another) {
      return;
    }
    if (another.id != null) {
      id = another.id;
    }
    if (another.type != null) {
      type = another.type;
    }
    if (another.title != null) {
      title = another.title;
    }
    if (another.description != null) {
      description = another.description;
    }
    if (another.contextInfo != null) {
      contextInfo = another.contextInfo;
    }
    if (another.getDownloadUrl() != null) {
      setDownloadUrl(another.getDownloadUrl());
    }
    if (another.getSlideSyndication() != null) {
      setSlideSyndication(another.getSlideSyndication());
    }
    if (another.lectureCompositeId != null) {
      lectureCompositeId = another.lectureCompositeId;
    }
    if (another.getOfflinePath() != null) {
      setOfflinePath(another.getOfflinePath());
    }
    if (another.getDownloadState() != null) {
      setDownloadState(another.getDownloadState());
    }
    if (another.downloadProgressRatio != null) {
      downloadProgressRatio = another.downloadProgressRatio;
    }
    if (another.updatedAt != null) {
      updatedAt = another.updatedAt;
    }
    if (another.thumbnailUrl != null) {
      thumbnailUrl = another.thumbnailUrl;
    }
    if (another.getCaptions() != null) {
      setCaptions(another.getCaptions());
    }
    if (another.length != null) {
      length = another.length;
    }
    if (another.articleBody != null) {
      articleBody = another.articleBody;
    }
    if (another.fileName != null) {
      fileName = another.fileName;
    }
    if (another.fileSize != null) {
      fileSize = another.fileSize;
    }
    if (another.slideSyndication != null) {
      slideSyndication = another.slideSyndication;
    }
    if (another.externalUrl != null) {
      externalUrl = another.externalUrl;
    }
    // Unlike every other field, hlsUrl is copied even when the other value is null, so merging can
    // clear an existing HLS url.
    hlsUrl = another.hlsUrl; // Always overwrite hlsUrl
  }

  @JsonIgnore
  public VideoData getCurrentQuality() {
    return currentQuality;
  }

  @JsonIgnore
  public boolean isSwitchToAuto() {
    return switchToAuto;
  }

  @JsonIgnore
  public boolean isStreamingFromDownloaded() {
    return streamingFromDownloaded;
  }

  @JsonIgnore
  public String getNextAvailableVideoDownloadUrl(String currentOfflineNetworkVideoPath) {
    String url = null;
    List<String> allVideoQualitiesSortedByQuality = Arrays.asList(new String[]{"360p", "480p", "720p", "1080p"});
    int assetKeyToFetchIndex = allVideoQualitiesSortedByQuality.indexOf(currentOfflineNetworkVideoPath);
    // keep the strategy to search downwards:
    // so if 480 fails, check 360; if that goes fine
    // don't try 720 onwards
    boolean goUp = false;
    // Index -1 (label not in the ladder) and index 0 (360p) both have nothing below them, so the
    // search starts upward.
    if (assetKeyToFetchIndex <= 0) {
      goUp = true;
    }

    HashMap<String, String> allVideoQualities = getAllAvailableVideoQualities();
    if (allVideoQualities.isEmpty()) {
      // With no video qualities known, an empty string is returned rather than null.
      return "";
    }
    // Walks the fixed 360p, 480p, 720p, 1080p ladder from the current label. It goes down first
    // and turns upward only after reaching index 0. An unknown label (index -1) or 360p starts
    // going up at once, so the first try is 360p or 480p. The loop stops at the first label with a
    // url, and it is only reached when the quality map is non-empty.
    while (url == null) {
      if (!goUp) {
        assetKeyToFetchIndex--;
        url = allVideoQualities.get(allVideoQualitiesSortedByQuality.get(assetKeyToFetchIndex));
        if (assetKeyToFetchIndex == 0) {
          goUp = true;
        }
      }
      else {
        assetKeyToFetchIndex++;
        url = allVideoQualities.get(allVideoQualitiesSortedByQuality.get(assetKeyToFetchIndex));
      }
    }
    return url;
  }

  public boolean isDownloading() {
    return getDownloadStateSafe().equals(DownloadState.DOWNLOADING);
  }

  /** The id of the asset's lecture, taken from its "courseId-lectureId" key; null without one. */
  @JsonIgnore
  public Long getLectureId() {
    if (lectureCompositeId == null || !lectureCompositeId.contains("-")) {
      return null;
    }
    return Long.valueOf(lectureCompositeId.substring(lectureCompositeId.lastIndexOf('-') + 1));
  }

  @JsonIgnore
  public boolean isVideo() {
    return VIDEO.equalsIgnoreCase(getType());
  }

  @JsonIgnore
  public boolean isAudio() {
    return AUDIO.equalsIgnoreCase(getType());
  }

  @JsonIgnore
  public boolean isMashup() {
    return MASHUP.equalsIgnoreCase(getType());
  }

  /** E-books and presentations, which are downloaded as pdf. */
  @JsonIgnore
  public boolean isPdf() {
    return "e-book".equalsIgnoreCase(getType()) || "ebook".equalsIgnoreCase(getType())
      || "presentation".equalsIgnoreCase(getType());
  }

  @JsonIgnore
  public boolean isArticle() {
    return "article".equalsIgnoreCase(getType());
  }

  /** The video sources the asset's download urls offer, one per quality; null without download urls. */
  @JsonIgnore
  public List<VideoData> getMediaSources() {
    AssetDownloadInfo downloadInfo = getDownloadUrl();
    if (downloadInfo == null) {
      return null;
    }
    List<VideoData> sources = new ArrayList<VideoData>();
    for (VideoData source : Arrays.asList(downloadInfo.getVideo360p(), downloadInfo.getVideo480p(),
      downloadInfo.getVideo720p(), downloadInfo.getVideo1080p())) {
      if (source != null) {
        sources.add(source);
      }
    }
    return sources;
  }

  /**
   * The video at the requested quality label, or else the nearest quality offered (lower ones first);
   * a mashup without qualities gives its single video url; null when there is no video.
   */
  @JsonIgnore
  public VideoData getBestAvailableVideo(String quality) {
    HashMap<String, String> qualities = getAllAvailableVideoQualities();
    if (qualities.isEmpty()) {
      String video = getDownloadUrl() != null ? getDownloadUrl().getVideo() : null;
      return video != null ? getDownloadedQuality(video) : null;
    }
    if (qualities.containsKey(quality)) {
      return new VideoData(quality, qualities.get(quality));
    }
    return getDownloadedQuality(getNextAvailableVideoDownloadUrl(quality));
  }

  /** The first audio url, as text; null without one. */
  @JsonIgnore
  public String audioUrl() {
    Uri audioUri = getAudioUrl();
    return audioUri != null ? audioUri.toString() : null;
  }

  /** The id of the asset's course, taken from its "courseId-lectureId" key; null without one. */
  @JsonIgnore
  public Long getCourseId() {
    if (lectureCompositeId == null || !lectureCompositeId.contains("-")) {
      return null;
    }
    return Long.valueOf(lectureCompositeId.substring(0, lectureCompositeId.lastIndexOf('-')));
  }

  /** The HTML that embeds imported content, as sent in the asset's data. */
  @JsonIgnore
  public String getImportContentEmbedHtml() {
    return data == null ? null : data.getBody();
  }

  // the lecture container (LectureContainerFragment) asks for file assets
  /** Whether the asset is a downloadable file. */
  public boolean isFile() {
    return "file".equalsIgnoreCase(getType());
  }
}
