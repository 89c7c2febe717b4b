package com.veltaren.android.dao.model;

import android.support.v4.util.ArrayMap;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Builder to construct {@link AssetDownloadInfo} objects which can then be saved in the Downloaded
 * Asset table.
 */
public class AssetDownloadInfo20 {

  private static final String AUDIO_KEY = "Audio";
  private static final String EBOOK_KEY = "EBook";
  private static final String E_BOOK_KEY = "E-Book";
  private static final String FILE_KEY = "File";
  public static final String IMAGE_KEY = "Image";
  public static final String PRESENTATION_KEY = "Presentation";
  public static final String VIDEO_KEY = "Video";

  private static final String LABEL_KEY = "label";
  private static final String FILE_URL_KEY = "file";

  public static final String VIDEO_QUALITY_360P_LABEL = "360";
  public static final String VIDEO_QUALITY_480P_LABEL = "480";
  public static final String VIDEO_QUALITY_720P_LABEL = "720";
  public static final String VIDEO_QUALITY_1080P_LABEL = "1080";


  /**
   * Gets an {@link AssetDownloadInfo} from the asset downloads map.
   *
   * @param map The entire:
   *            <pre>"download_urls": {[..]}</pre>
   *            map from an Asset's JSON.
   * @return The downloads, keyed by:
   * <ul>
   * <li>The asset type (for example {@link #PRESENTATION_KEY}): a list with the download path for
   * assets other than video.</li>
   * <li>{@link #VIDEO_KEY}: A video path for Lecture DownloadedAsset objects of video type.</li>
   * <li>{@link #VIDEO_QUALITY_360P_LABEL} followed by "p": The video download for 360p quality.</li>
   * <li>{@link #VIDEO_QUALITY_480P_LABEL} followed by "p": The video download for 480p quality.</li>
   * <li>{@link #VIDEO_QUALITY_720P_LABEL} followed by "p": the video download for 720p quality.</li>
   * <li>{@link #VIDEO_QUALITY_1080P_LABEL} followed by "p": The video download for 1080p quality.</li>
   * <li>"download": The download url.</li>
   * </ul>
   * or null if the map is null or empty.
   */
  public AssetDownloadInfo getAssetDownloadInfo(Map<String, List<Map<String, String>>> map) {
    //sanity check
    if (map == null || map.size() == 0) {
      return null;
    }

    //An "E-Book" entry is renamed to "EBook" unless an "EBook" entry already exists.
    Map<String, Object> result = new ArrayMap<>();
    // The input map is modified in place here, so a caller still holding it afterwards sees
    // "EBook" rather than "E-Book". If both keys are present, both are kept and each is processed
    // as its own type.
    if (map.containsKey(E_BOOK_KEY) && !map.containsKey(EBOOK_KEY)) {
      map.put(EBOOK_KEY, map.get(E_BOOK_KEY));
      map.remove(E_BOOK_KEY);
    }

    // Type keys are matched case-insensitively only for video. Every other key becomes its own
    // result key exactly as spelled in the JSON.
    for (String value : map.keySet()) {
      List<Map<String, String>> urls = map.get(value);

      // A type with a null or empty list adds nothing. If every type is empty, the result is an
      // empty AssetDownloadInfo, not null.
      if (urls == null || urls.size() == 0) {
        continue;
      }
      if (VIDEO_KEY.equalsIgnoreCase(value)) {
        //build download infos for videos, such as 720, 360, etc.
        buildAssetDownloadInfoForVideo(result, urls);
      } else {
        //build download infos for other assets.
        buildAssetDownloadInfoForGeneric(result, urls, value);
      }
    }

    return new AssetDownloadInfo(result);
  }

  /**
   * Builds {@link AssetDownloadInfo} for types other than video.
   *
   * @param result The built download info map.
   * @param urls   The urls map of the asset.
   * @param value  The type of the asset.
   */
  private void buildAssetDownloadInfoForGeneric(Map<String, Object> result, List<Map<String, String>> urls,
    String value) {
    for (Map<String, String> download : urls) {
      // A label is required even though it is never read for non-video assets. An entry with only
      // "file" is skipped.
      if (!download.containsKey(LABEL_KEY) || !download.containsKey(FILE_URL_KEY)) {
        continue;
      }
      // The last valid entry wins: each pass overwrites both the type key and "download". The type
      // key therefore always holds a one-element list.
      String url = download.get(FILE_URL_KEY);

      //put it in the map keyed by the asset type, for example, if type is EBook, put entry
      //with key EBook and a list holding the download url as value.
      result.put(value, Arrays.asList(url));

      //non video assets are downloadable through the download entry as well.
      result.put("download", url);
    }
  }

  /**
   * Builds {@link AssetDownloadInfo} for video and specific for different video qualities.
   *
   * @param result The download info map.
   * @param urls   The download urls map of the asset.
   */
  private void buildAssetDownloadInfoForVideo(Map<String, Object> result, List<Map<String, String>> urls) {
    // Results depend on list order. For example, with [360, 720], VIDEO_KEY and "download" both
    // become the 360 url. With [720, 360], VIDEO_KEY is the 720 url and "download" is the 360 url.
    for (Map<String, String> download : urls) {
      if (!download.containsKey(LABEL_KEY) || !download.containsKey(FILE_URL_KEY)) {
        continue;
      }

      String label = download.get(LABEL_KEY);
      String url = download.get(FILE_URL_KEY);
      // Labels are matched exactly, so a label such as "720p" or " 720" falls through every branch
      // and is ignored.
      if (StringUtils.isEmpty(label) || StringUtils.isEmpty(url)) {
        //skip entries with a blank label or url.
        continue;
      }
      if (VIDEO_QUALITY_720P_LABEL.equals(label)) {
        //for different video qualities, put entries in the map keyed by the quality label followed by "p"
        //with corresponding download urls of each quality.
        result.put(VIDEO_QUALITY_720P_LABEL + "p", url);

        //the first 720, 480 or 360 url also becomes the VIDEO_KEY entry.
        if (result.get(VIDEO_KEY) == null) {
          result.put(VIDEO_KEY, url);
        }
      } else if (VIDEO_QUALITY_1080P_LABEL.equals(label)) {
        // A 1080 url never sets VIDEO_KEY or "download", so a list holding only 1080 leaves both
        // unset.
        result.put(VIDEO_QUALITY_1080P_LABEL + "p", url);
      } else if (VIDEO_QUALITY_480P_LABEL.equals(label)) {
        // A 480 url overwrites any earlier "download" value, including one set by 360.
        result.put(VIDEO_QUALITY_480P_LABEL + "p", url);
        //480 is always the preferred download url
        result.put("download", url);

        if (result.get(VIDEO_KEY) == null) {
          result.put(VIDEO_KEY, url);
        }
      } else if (VIDEO_QUALITY_360P_LABEL.equals(label)) {
        result.put(VIDEO_QUALITY_360P_LABEL + "p", url);
        if (result.get(VIDEO_KEY) == null) {
          result.put(VIDEO_KEY, url);
        }
        //360 is only the download url when no other has been set
        if (result.get("download") == null) {
          result.put("download", url);
        }
      }
    }
  }
}
