package com.evdenor.manager.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.evdenor.manager.EvdeNorManager;
import com.evdenor.manager.iam.EvdeNorMessageViewType;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Static helpers shared by the push SDK for permissions, intents, signatures, deep links and
 * images.
 */
public class CommonUtils {

    public static boolean isPermissionGranted(Context context, String permission) {
        return context.getPackageManager().checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns a copy of the implicit intent bound to the first matching service from the two
     * messaging packages checked, or null when none matches.
     */
    public static Intent createExplicitFromImplicitIntent(Context context, Intent implicitIntent) {
        // Retrieve all services that can match the given intent
        List<ResolveInfo> activityInfo = context.getPackageManager().queryIntentServices(implicitIntent, 0);

        // Make sure at least one matches the intent
        if (activityInfo != null && activityInfo.size() >= 1) {
            for (ResolveInfo resolveInfo : activityInfo) {
                String packageName = resolveInfo.serviceInfo.packageName;
                // Check pkg to ensure it is GCM/ADM
                if (packageName != null && (packageName.equals("com.google.android.gms")
                        || packageName.equals("com.amazon.device.messaging"))) {
                    // The explicit intent targets the service class of the first accepted package,
                    // so iteration order decides between the two when both resolve.
                    String className = resolveInfo.serviceInfo.name;
                    ComponentName component = new ComponentName(packageName, className);
                    // Create a new intent. Use the old one for extras and such reuse
                    Intent explicitIntent = new Intent(implicitIntent);

                    // Set the component to be explicit
                    explicitIntent.setComponent(component);
                    return explicitIntent;
                }
            }
        }

        return null;
    }

    /**
     * Checks if the signature of the received push message is valid, i.e. that the message
     * was signed with the private key matching the given public key.
     *
     * @param publicKey:          Base64 encoded X.509 public key.
     * @param message:            Message that was signed.
     * @param signature:          Base64 encoded digital signature
     * @param keyAlgorithm:       The algorithm of the public key
     * @param signatureAlgorithm: The algorithm which should be used to initialize the signature
     * @return boolean True if the signature is valid else false.
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeySpecException
     * @throws InvalidKeyException
     * @throws SignatureException
     * @throws UnsupportedEncodingException
     */
    public static boolean isSignatureValid(String publicKey, String message, String signature,
                                           String keyAlgorithm, String signatureAlgorithm) throws NoSuchAlgorithmException,
            InvalidKeySpecException,
            InvalidKeyException,
            SignatureException,
            UnsupportedEncodingException {

        // Stays false when any of the key, signature or algorithm strings is empty, so missing
        // input reads as an invalid signature instead of throwing.
        boolean result = false;

        Log.d("evdenor", "publicKey: " + publicKey + ", content" + message + ", , signature: " +
                signature + ", keyAlgorithm: " + keyAlgorithm + ", signatureAlgorithm: " +
                signatureAlgorithm);

        if (!TextUtils.isEmpty(publicKey) && !TextUtils.isEmpty(signature) &&
                !TextUtils.isEmpty(keyAlgorithm) && !TextUtils.isEmpty(signatureAlgorithm)) {

            // Convert the public key into a PublicKey object
            X509EncodedKeySpec X509publicKey = new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT));
            KeyFactory kf = KeyFactory.getInstance(keyAlgorithm);
            // The cast requires an RSA key; another key algorithm makes this throw
            // ClassCastException, which is not among the declared exceptions.
            RSAPublicKey pubKey = (RSAPublicKey) kf.generatePublic(X509publicKey);

            // Verify a signature
            Signature sig = Signature.getInstance(signatureAlgorithm);
            sig.initVerify(pubKey);
            // getBytes uses the platform default charset, so signer and verifier must agree on
            // encoding for non-ASCII messages. A null message throws here, since only the other
            // four arguments are checked.
            sig.update(message.getBytes());
            result = sig.verify(Base64.decode(signature, Base64.DEFAULT));
        }

        return result;
    }

    /**
     * Matching ignores case; any other string gives null, and a null type throws.
     */
    public static EvdeNorMessageViewType getIAMViewType(String type) {
        if (type.equalsIgnoreCase(EvdeNorMessageViewType.ALERT.toString())) {
            return EvdeNorMessageViewType.ALERT;
        } else if (type.equalsIgnoreCase(EvdeNorMessageViewType.FULLSCREEN.toString())) {
            return EvdeNorMessageViewType.FULLSCREEN;
        } else if (type.equalsIgnoreCase(EvdeNorMessageViewType.BANNER.toString())) {
            return EvdeNorMessageViewType.BANNER;
        } else {
            return null;
        }
    }

    public static Date getDate(String strDate, String dateFormat) throws ParseException {
        // Locale.US keeps month and day names parsing the same on every device locale.
        SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.US);
        return format.parse(strDate);
    }

    /**
     * Returns null when the URL is malformed, the request fails or the data cannot be decoded;
     * only the connect step has a timeout of five seconds.
     */
    public static Bitmap getBitmap(String urlImage) {
        Bitmap bitmap = null;
        try {
            URL url = new URL(urlImage);
            HttpURLConnection conn = (HttpURLConnection)url.openConnection();
            conn.setDoInput(true);
            conn.setConnectTimeout(5000);
            conn.connect();
            InputStream is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel, for example 10 dp at density
        // 1.5 gives 15.5, truncated to 15.
        return (int) ((float) dp * density + 0.5);
    }

    public static boolean isValidActionUrl(Context context, URI deepLink) {
        boolean result = false;
        if (deepLink != null) {
            String scheme = deepLink.getScheme();
            if (isSchemeValid(context, scheme)) {
                String url = deepLink.toString();
                String path = deepLink.getAuthority();
                if (!TextUtils.isEmpty(path) && path.equals("show_iam") && !TextUtils.isEmpty(url)) {
                    result = true;
                }
            }
        }
        return result;
    }

    public static boolean isSchemeValid(Context context, String scheme) {
        boolean result = false;
        try {
            // A null scheme throws here and is caught below, giving false.
            String[] parts = scheme.split("-");

            // The scheme must split into exactly two parts, so an app id containing a hyphen is
            // rejected.
            if (parts.length == 2) {
                String prefix = parts[0];

                // Check to ensure we support this type of deep link
                if (!TextUtils.isEmpty(prefix) && prefix.equals("pio")) {
                    // Check if appId passed maps to the one we have in the SDK
                    String appId = parts[1];
                    if (!TextUtils.isEmpty(prefix) && !TextUtils.isEmpty(appId)) {
                        if (isAppIdValid(context, appId))
                            result = true;
                    }
                }
            }
        } catch (NullPointerException e) {
            Log.d("evdenor", "CU Invalid scheme: " + scheme);
            Log.d("evdenor", "CU " + e.getMessage());
        }

        return result;
    }

    public static boolean isAppIdValid(Context context, String incomingAppId) {
        boolean result = false;
        // The app id is compared against the part of the configured API key before its underscore.
        String apiKey = EvdeNorManager.getInstance(context).getAPIKey();
        if (!TextUtils.isEmpty(apiKey)) {
            String appId = getAppIdFromApiKey(apiKey);
            if (!TextUtils.isEmpty(incomingAppId) && !TextUtils.isEmpty(appId)) {
                if (appId.equals(incomingAppId))
                    result = true;
            }
        }

        return result;
    }

    public static String getAppIdFromApiKey(String apiKey) {
        String result = null;
        // Only a key with exactly one underscore yields an app id; otherwise null is returned and
        // isAppIdValid reports false.
        String[] apiKeys = apiKey.split("_");
        if (apiKeys.length == 2) {
            result = apiKeys[0];
        }

        return result;
    }
}
