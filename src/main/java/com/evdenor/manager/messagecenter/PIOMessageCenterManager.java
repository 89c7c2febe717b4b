package com.evdenor.manager.messagecenter;

import android.content.Context;
import android.text.TextUtils;

import com.evdenor.manager.PIOCommonUtils;
import com.evdenor.manager.PIOCompletionListener;
import com.evdenor.manager.PIOLogger;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives message center responses and parses them into messages.
 */

public class PIOMessageCenterManager implements PIOCompletionListener {

    private final String iconUrlKey = "icon_url";
    private final String richMessageUrlKey = "richmessage_url";
    private final String subjectKey = "subject";
    private final String expiryTsKey = "expiry_ts";
    private final String deeplinkUrlKey = "deeplink_url";
    private final String richMessageHtmlKey = "richmessage_html";
    private final String sentTsKey = "sent_ts";
    private final String idKey = "id";
    private final String messageKey = "message";
    private final String messageCenterNameKey = "message_center_name";
    private Context context;
    private PIOMCMessageListener listener;
    private String requestTag;

    public PIOMessageCenterManager(Context context) {
        this.context = context;
    }

    //region Callbacks from queued up getMessages api

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSuccess(String status) {
        PIOLogger.verbose("PIOMCM oS Message JSONString received successfully");
        // parseMessages may already have reported an error and returned null, and then the
        // listener is not told of success.
        List<PIOMCMessage> messages = parseMessages(status);
        if (null != messages) {
            notifyListener(true, messages, null);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onFailure(String status) {
        PIOLogger.error("PIOMCM oF Error while getting messages");
        String resultStatus = parseStatus(status);
        PIOLogger.error("PIOMCM oF Reason: " + status);
        // The status is stored on the shared enum constant, so a later failure replaces it.
        PIOMCMessageError.ERROR_INVALID_RESPONSE_STATUS.setDetail(resultStatus);
        notifyListener(false, null, PIOMCMessageError.ERROR_INVALID_RESPONSE_STATUS);

    }
    //endregion

    //region Private Methods

    /**
     * Notifies {@link PIOMCMessageListener} with the triggered event.
     *
     * @param success_ Whether the call was successful
     * @param messages List of {@link PIOMCMessage} on success
     * @param error    {@link PIOMCMessageError} on failure
     */
    private void notifyListener(boolean success_, List<PIOMCMessage> messages, PIOMCMessageError error) {
        if (null != listener) {
            if (success_) {
                listener.onMessagesReceived(requestTag, messages);
            } else {
                listener.onMessageError(requestTag, error);
            }
        }
    }


    /**
     * Parses the status value from server response
     *
     * @param status server response
     * @return status value of the server response
     */
    private String parseStatus(String status) {
        String resultStatus = null;
        if (!TextUtils.isEmpty(status)) {
            logLongString(status);

            try {
                // optString gives an empty string when the status key is absent, and null is
                // returned when the JSON is unparsable.
                resultStatus = new JSONObject(status).optString("status");
            } catch (Exception e) {
                return null;
            }
        }
        return resultStatus;
    }

    /**
     * Parses the Message center feed messages from server response
     *
     * @param status server response
     * @return List of messages parsed from server response
     */
    private List<PIOMCMessage> parseMessages(String status) {
        PIOLogger.verbose("PIOMCM pM Parse json");

        List<PIOMCMessage> messages = new ArrayList<>();
        PIOMCMessage message;

        if (!TextUtils.isEmpty(status)) {
            logLongString(status);

            try {
                JSONObject result = new JSONObject(status);
                JSONArray messagesArray = result.optJSONArray("messages");

                if (null == messagesArray) {
                    notifyListener(false, null, PIOMCMessageError.ERROR_EMPTY_RESPONSE);
                    // Null instead of an empty list tells callers that the payload had no messages
                    // array.
                    messages = null;   // to discard old data.
                } else {
                    for (int i = 0; i < messagesArray.length(); i++) {
                        // optJSONObject gives null for a non-object entry, and the calls below
                        // would then throw.
                        JSONObject messageObj = messagesArray.optJSONObject(i);


                        // An explicit JSON null gives null here instead of the text "null".
                        String iconUrl = messageObj.isNull(iconUrlKey) ? null : messageObj.optString(iconUrlKey);
                        String richmessageUrl = messageObj.optString(richMessageUrlKey);
                        String subject = messageObj.optString(subjectKey);
                        String expiryTs = messageObj.optString(expiryTsKey);
                        String deeplinkUrl = messageObj.optString(deeplinkUrlKey);
                        String richmessageHTML = messageObj.optString(richMessageHtmlKey);
                        String id = messageObj.optString(idKey);
                        String sentTs = messageObj.optString(sentTsKey);
                        String message_ = messageObj.optString(messageKey);
                        String messageCenterName = messageObj.optString(messageCenterNameKey);

                        message = new PIOMCMessage();
                        message.setId(id);
                        message.setMessage(message_);
                        message.setSubject(subject);


                        // Optional fields are set only when they are non-empty and not the text
                        // "null".
                        if (!TextUtils.isEmpty(iconUrl) && !"null".equalsIgnoreCase(iconUrl))
                            message.setIconUrl(iconUrl);
                        if (!TextUtils.isEmpty(richmessageHTML) && !"null".equalsIgnoreCase(richmessageHTML))
                            message.setRichMessageHtml(richmessageHTML);
                        if (!TextUtils.isEmpty(richmessageUrl) && !"null".equalsIgnoreCase(richmessageUrl))
                            message.setRichMessageUrl(richmessageUrl);
                        if (!TextUtils.isEmpty(deeplinkUrl) && !"null".equalsIgnoreCase(deeplinkUrl))
                            message.setDeeplinkUrl(deeplinkUrl);

                        // A trailing Z becomes +00:00 so the 'z' pattern can parse it. Example:
                        // 2020-01-02T03:04:05Z becomes 2020-01-02T03:04:05+00:00.
                        sentTs = sentTs.replaceAll("Z$", "+00:00");
                        // The sent time is always parsed, so a missing value reaches parseDate as
                        // an empty string.
                        message.setSentTimestamp(PIOCommonUtils.parseDate(sentTs, "yyyy-MM-dd'T'HH:mm:ssz"));

                        if (!TextUtils.isEmpty(expiryTs) && !"null".equalsIgnoreCase(expiryTs)) {
                            expiryTs = expiryTs.replaceAll("Z$", "+00:00");
                            message.setExpiryTimestamp(PIOCommonUtils.parseDate(expiryTs, "yyyy-MM-dd'T'HH:mm:ssz"));
                        }
                        message.setMessageCenterName(messageCenterName);
                        messages.add(message);
                    }


                    return messages;
                }
            } catch (JSONException | ParseException e) {
                e.printStackTrace();
                notifyListener(false, null, PIOMCMessageError.ERROR_INVALID_PAYLOAD);
                messages = null; //to discard old data
            }
        } else {
            notifyListener(false, null, PIOMCMessageError.ERROR_EMPTY_RESPONSE);
            messages = null; // to discard old data.
        }

        return messages;
    }

    //endregion

    /**
     * Helper method to log long strings in chunks of 1000 characters
     */
    private void logLongString(String longString) {
        // Logs in slices of at most 1000 characters. A 2500-character string logs as 1000, 1000
        // and 500.
        for (int i = 0; i < longString.length(); i += 1000) {
            PIOLogger.debug(new Object[]{longString.substring(i, Math.min(longString.length(), i + 1000))});
        }
    }
}
