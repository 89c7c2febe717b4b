/*
 * Stateless helpers for the screens, grouped by area. They cover grid card margins, screen size
 * and orientation, the soft keyboard, typefaces, spans and text formatting, comma lists and a
 * preference-backed timeout. They also cover the next occurrence of a clock time, path and uri
 * checks, subtitle file cleanup, a JSON fetch, auth headers for web views, dialogs and store
 * links. The one piece of state is the static featured-row list, which setFeaturedRowList
 * replaces.
 */
package com.veltaren.android.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.model.FeaturedRow;
import com.veltaren.android.helper.Constants;
import com.veltaren.android.service.DownloadManager;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import com.veltaren.android.interfaces.NetworkConfiguration;
import java.util.Map;

/**
 * Small helpers shared by the screens, jobs and adapters.
 */
public final class Utils {

    /**
     * Shared by all callers, and null until setFeaturedRowList is first called.
     */
    private static List<FeaturedRow> featuredRows;

    private Utils() {
    }

    /**
     * Left and right offsets of a grid card, so that every column gets the same width.
     */
    public static class CardMargin {
        public int left;
        public int right;
    }

    public static CardMargin getCardMargin(int spanCount, int column, int offset) {
        CardMargin margin = new CardMargin();
        // The integer division runs after the multiplication. With 3 columns and offset 12, the
        // columns get left/right 12/4, 8/8 and 4/12. Every column takes 16 in total, and
        // neighbours add up to 12 between them.
        margin.left = offset - column * offset / spanCount;
        margin.right = (column + 1) * offset / spanCount;
        return margin;
    }

    // Screen

    public static Point getScreenSize(Activity activity) {
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        return size;
    }

    /**
     * One of Configuration.ORIENTATION_PORTRAIT or ORIENTATION_LANDSCAPE.
     */
    public static int getScreenOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }

    public static int getOrientation(Context context) {
        return getScreenOrientation(context);
    }

    public static boolean isPortrait(Context context) {
        return getScreenOrientation(context) == Configuration.ORIENTATION_PORTRAIT;
    }

    // Keyboard

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view still gives a window token to hide the keyboard
            // from.
            view = activity.getWindow().getDecorView();
        }
        hideKeyboard(activity, view);
    }

    public static void hideKeyboard(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        // Focus comes first because the input method shows the keyboard for the focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    // Typefaces. The icon font is not part of the sources: the icon strings are plain symbols that
    // the default face draws.

    public static Typeface getIconTypeFace(Context context) {
        return Typeface.DEFAULT;
    }

    public static Typeface getIconTypeface(Context context) {
        return Typeface.DEFAULT;
    }

    public static Typeface getFontAwesomeIconTypeFace(Context context) {
        return Typeface.DEFAULT;
    }

    public static Typeface getTypeface(Context context) {
        return Typeface.DEFAULT;
    }

    public static Typeface getNavigationButtonTypeface(Context context) {
        return Typeface.DEFAULT;
    }

    public static Typeface getLectureIndexTypeface(Context context) {
        return Typeface.DEFAULT_BOLD;
    }

    // Text

    public static String wrapInBraces(String text) {
        // Adds a leading space: "3" gives " (3)".
        return " (" + text + ")";
    }

    public static CharSequence formatText(String html, int flags) {
        // Html.fromHtml with flags exists from API 24.
        return Html.fromHtml(html, flags);
    }

    /**
     * Links the web addresses in the text, keeping its own links: Linkify would drop those, so it
     * runs on a copy and only the links that overlap none of the text's own are put back.
     */
    public static void addWebLinks(Spannable text) {
        Spannable linked = new SpannableString(text);
        Linkify.addLinks(linked, Linkify.WEB_URLS);
        for (URLSpan span : linked.getSpans(0, linked.length(), URLSpan.class)) {
            int start = linked.getSpanStart(span);
            int end = linked.getSpanEnd(span);
            if (text.getSpans(start, end, URLSpan.class).length == 0) {
                // The copied span is set on the caller's text, so the text passed in is changed in
                // place.
                text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Gives every span to the first occurrence of part in text.
     */
    public static Spannable applySpans(String text, String part, Object... spans) {
        SpannableString spannable = new SpannableString(text);
        // Only the first occurrence gets the spans. When part is not found, the text comes back
        // with no spans.
        int start = text.indexOf(part);
        if (start >= 0) {
            for (Object span : spans) {
                spannable.setSpan(span, start, start + part.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    public static Spannable setSpan(String text, String part, Object span) {
        return applySpans(text, part, span);
    }

    public static String readableFileSize(long size) {
        if (size <= 0) {
            return "0 B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        // The unit is the whole number of powers of 1024, capped at TB. For 1536, log gives 1.06,
        // so the group is 1 and the result is "1.5 KB"; 1023 stays "1023.0 B".
        int group = Math.min(units.length - 1, (int) (Math.log10(size) / Math.log10(1024)));
        // Locale.US keeps the decimal point as a dot whatever the user's locale.
        return String.format(Locale.US, "%.1f %s", size / Math.pow(1024, group), units[group]);
    }

    /**
     * Formats the value as an amount in the given currency, in the user's locale.
     */
    public static String formatCurrency(double value, String currency) {
        return CurrencyFormats.formatterFor(currency).format(value);
    }

    public static String formatFileSize(Long size) {
        // A null size is shown as "0 B".
        return readableFileSize(size == null ? 0 : size);
    }

    public static List<Long> parseLongList(String text) {
        List<Long> list = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            return list;
        }
        // Blank parts are skipped, so "1, 2,,3" gives [1, 2, 3]. A part that is not a number
        // throws NumberFormatException.
        for (String part : text.split(",")) {
            if (!part.trim().isEmpty()) {
                list.add(Long.parseLong(part.trim()));
            }
        }
        return list;
    }

    public static String joinLongList(List<Long> list) {
        // Joins with commas and no spaces, which parseLongList reads back: [1, 2, 3] gives
        // "1,2,3". Null gives "".
        return list == null ? "" : TextUtils.join(",", list);
    }

    /**
     * The given strings are kept as they are: no hidden value is decoded here.
     */
    public static String deobfuscate(String text) {
        return text;
    }

    public static String getErrorMessage(Context context, UdemyHttpException exception) {
        return exception.getErrorMessage(context);
    }

    public static String getDefaultLanguage() {
        // The language code alone, such as "en", with no country.
        return Locale.getDefault().getLanguage();
    }

    // Discover structure

    public static void setFeaturedRowList(List<FeaturedRow> rows, UdemyApplication application) {
        // Keeps the list object it is given, not a copy.
        featuredRows = rows;
    }

    public static List<FeaturedRow> getFeaturedRows(UdemyApplication application) {
        return featuredRows;
    }

    public static String getFeatureUnitProcessedTitle(Context context, FeaturedRow featuredRow) {
        // A null title becomes "" and the rest is HTML-escaped: "A & B" gives "A &amp; B".
        return TextUtils.htmlEncode(StringUtils.defaultString(featuredRow.getTitle()));
    }

    // Timeouts kept in the secure preferences: true once the given minutes have passed since the
    // last time that returned true, which is then recorded.

    public static boolean isTimeoutExpired(String key, int minutes) {
        SecurePreferences preferences = SecurePreferences.getInstance();
        long now = System.currentTimeMillis();
        // With no stored value, last is 0, so the first call always returns true.
        long last = preferences.getLong(key, 0L);
        // Minutes are converted in long arithmetic: 30 gives 1800000 ms. Zero or negative minutes
        // always expire. Calls inside the window do not move the stored time.
        if (now - last >= minutes * 60_000L) {
            preferences.putValue(key, now);
            return true;
        }
        return false;
    }

    public static boolean isJobTimeoutReached(String key, int minutes) {
        return isTimeoutExpired(key, minutes);
    }

    /**
     * The next time the clock shows the given hour of the day and minute, in milliseconds: today,
     * or tomorrow once that time has passed.
     */
    public static long getTimeFrom12HourClockString(int hourOfDay, int minute) {
        Calendar calendar = Calendar.getInstance();
        // hourOfDay runs from 0 to 23. At 22:00, asking for 21:30 gives 21:30 tomorrow; a time
        // equal to now also moves to tomorrow.
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return calendar.getTimeInMillis();
    }

    // Files and network

    public static boolean isLocalPath(String path) {
        // An absolute path or a file: uri counts as local; null does not.
        return path != null && (path.startsWith("/") || path.startsWith("file:"));
    }

    /**
     * Whether the uri names a resource on the network (an http or https scheme).
     */
    public static boolean isRemoteUri(Uri uri) {
        String scheme = uri == null ? null : uri.getScheme();
        // The scheme check ignores case; a null uri or scheme gives false.
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    /**
     * Drops a byte order mark and Windows line ends, which the subtitle parser does not read.
     */
    public static void sanitizeFile(Context context, File file) throws IOException {
        // The whole file is read into memory as UTF-8.
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        // Removes every U+FEFF, not just a leading one. Only the CR of a CRLF pair goes; a lone CR
        // stays.
        String clean = text.replace("\uFEFF", "").replace("\r\n", "\n");
        // The file is written only when something changed.
        if (!clean.equals(text)) {
            Files.write(file.toPath(), clean.getBytes(StandardCharsets.UTF_8));
        }
    }

    public static JSONArray getJsonResponseFromURL(String url) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // getInputStream throws IOException for an error status. A body that is not a JSON array
        // throws JSONException.
        try (InputStream in = connection.getInputStream()) {
            byte[] body = in.readAllBytes();
            return new JSONArray(new String(body, StandardCharsets.UTF_8));
        } finally {
            // Disconnects on success and on failure alike.
            connection.disconnect();
        }
    }

    /**
     * The signed-in user's token as a request header, for pages shown in a web view.
     */
    public static Map<String, String> setupHeadersAndCookies(Context context) {
        Map<String, String> headers = new HashMap<>();
        String token = SecurePreferences.getInstance().getRawString(Constants.PREF_ACCESS_TOKEN);
        // With no stored token, the map is empty and the page loads unauthenticated.
        if (!TextUtils.isEmpty(token)) {
            headers.put("Authorization", "Bearer " + token);
        }
        return headers;
    }

    /**
     * Headers for a page of the site the network configuration names, shown in a web view: the
     * signed-in user's token, as for the app's other web pages.
     */
    public static Map<String, String> getRequestHeaders(Context context, NetworkConfiguration networkConfiguration) {
        // Returns the same headers as setupHeadersAndCookies; the configuration does not change
        // them.
        return setupHeadersAndCookies(context);
    }

    // Dialogs and other apps

    public static ProgressDialog displayProgressDialog(Activity activity, int messageId) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(activity.getString(messageId));
        // Cannot be cancelled by the user, so the caller must dismiss the returned dialog.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * Asks whether downloads may use mobile data; yes turns the wifi-only setting off and lets the
     * download manager go on.
     */
    public static AlertDialog changeToCellularDownloadDialogBuilder(final Activity activity,
            final DownloadManager downloadManager, String fileSize) {
        // Without a known size, the message leaves the size out.
        String message = fileSize == null
                ? activity.getString(R.string.cellular_download_message)
                : activity.getString(R.string.cellular_download_message_with_size, fileSize);
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.cellular_download_title)
                .setMessage(message)
                .setPositiveButton(R.string.cellular_download_allow, (dialog, which) -> {
                    SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(activity);
                    // The setting is written before the download manager is called. apply() saves
                    // it asynchronously.
                    settings.edit().putBoolean("download_on_wifi_only", false).apply();
                    downloadManager.pauseAll();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public static void openPlayStore(Context context, String packageName) {
        openMarket(context, "market://details?id=" + packageName,
                "https://play.google.com/store/apps/details?id=" + packageName);
    }

    public static void openStoreFor(Activity activity, String query) {
        // The query is uri-encoded once and used in both the store and the web address.
        String encoded = Uri.encode(query);
        openMarket(activity, "market://search?q=" + encoded,
                "https://play.google.com/store/search?q=" + encoded);
    }

    private static void openMarket(Context context, String marketUri, String webUri) {
        try {
            // Tries the store app's market: scheme first. If no app handles it, the web page opens
            // instead; the fallback is not caught, so a device that cannot open either throws.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUri)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUri)));
        }
    }
}
