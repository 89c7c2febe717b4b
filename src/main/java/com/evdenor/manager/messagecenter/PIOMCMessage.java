package com.evdenor.manager.messagecenter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * Class to hold message data
 */

public class PIOMCMessage implements Parcelable {

    //region Parcelable.Creator
    public static final Creator<PIOMCMessage> CREATOR = new Creator() {
        // Both creator methods pass through typed helpers so the raw Creator still builds
        // PIOMCMessage values.
        @Override
        public Object createFromParcel(Parcel source) {
            return parseMessage(source);
        }

        @Override
        public Object[] newArray(int size) {
            return newMessageArray(size);
        }

        public PIOMCMessage parseMessage(Parcel source) {
            return new PIOMCMessage(source);
        }

        public PIOMCMessage[] newMessageArray(int size) {
            return new PIOMCMessage[size];
        }
    };
    //endregion

    //region Data members
    private String id;
    private String subject;
    private String message;
    private String iconUrl;
    private String messageCenterName;
    private String deeplinkUrl;
    private String richMessageHtml;
    private String richMessageUrl;
    /**
     * Null when a timestamp is missing or could not be parsed.
     */
    private Date sentTimestamp;
    private Date expiryTimestamp;
    //endregion

    //region Accessors
    void setId(String id_) {
        this.id = id_;
    }

    void setSubject(String subject) {
        this.subject = subject;
    }

    void setMessage(String message) {
        this.message = message;
    }

    void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    void setMessageCenterName(String messageCenterName) {
        this.messageCenterName = messageCenterName;
    }

    void setDeeplinkUrl(String deeplinkUrl) {
        this.deeplinkUrl = deeplinkUrl;
    }

    void setRichMessageHtml(String richMessageHtml) {
        this.richMessageHtml = richMessageHtml;
    }

    void setRichMessageUrl(String richMessageUrl) {
        this.richMessageUrl = richMessageUrl;
    }

    void setSentTimestamp(Date sentTimestamp) {
        this.sentTimestamp = sentTimestamp;
    }

    void setExpiryTimestamp(Date expiryTimestamp) {
        this.expiryTimestamp = expiryTimestamp;
    }
    //endregion

    //region Private constructor for Parcelable
    private PIOMCMessage(Parcel in) {
        this.id = in.readString();
        this.subject = in.readString();
        this.message = in.readString();
        this.iconUrl = in.readString();
        this.messageCenterName = in.readString();
        this.deeplinkUrl = in.readString();
        this.richMessageHtml = in.readString();
        this.richMessageUrl = in.readString();
        // Dates go through Serializable, so null values survive the round trip.
        this.sentTimestamp = (Date) in.readSerializable();
        this.expiryTimestamp = (Date) in.readSerializable();
    }
    //endregion

    //region Public constructor and Parcelable contents
    public PIOMCMessage() {
    }

    @Override
    public int describeContents() {
        return 0;
    }
    //endregion

    //region Serialization
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(subject);
        dest.writeString(message);
        dest.writeString(iconUrl);
        dest.writeString(messageCenterName);
        dest.writeString(deeplinkUrl);
        dest.writeString(richMessageHtml);
        dest.writeString(richMessageUrl);
        dest.writeSerializable(sentTimestamp);
        dest.writeSerializable(expiryTimestamp);
    }
    //endregion

    //region Override toString
    @Override
    public String toString() {
        return "{" +
                "id='" + id + '\'' +
                ", subject='" + subject + '\'' +
                ", message='" + message + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", messageCenterName='" + messageCenterName + '\'' +
                ", deeplinkUrl='" + deeplinkUrl + '\'' +
                ", richMessageHtml='" + richMessageHtml + '\'' +
                ", richMessageUrl='" + richMessageUrl + '\'' +
                ", sentTimestamp=" + sentTimestamp +
                ", expiryTimestamp=" + expiryTimestamp +
                '}';
    }
    //endregion
}
