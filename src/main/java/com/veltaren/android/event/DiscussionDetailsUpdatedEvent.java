package com.veltaren.android.event;

import com.veltaren.android.util.UdemyHttpException;

/**
 * Discussion reply update. Which constructor is used determines whether message, error or neither
 * is set; the other stays null.
 */
public class DiscussionDetailsUpdatedEvent {
	long discussionId;
	Type type;
	String message;

	public enum Type {
		reply_added, reply_deleted, reply_fetched, reply_error, unknown, reply_offline
	}

	private UdemyHttpException error;

	public DiscussionDetailsUpdatedEvent(long discussionId, Type type) {
		this.discussionId = discussionId;
		this.type = type;
	}

	public DiscussionDetailsUpdatedEvent(long discussionId, Type type,
			String message) {
		this.discussionId = discussionId;
		this.type = type;
		this.message = message;
	}

	/**
	 * Constructor for the error case; message stays null here.
	 */
	public DiscussionDetailsUpdatedEvent(long discussionId, Type type,
			UdemyHttpException error) {
		this.type = type;
		this.discussionId = discussionId;
		this.error = error;
	}

	public UdemyHttpException getError() {
		return error;
	}

	public long getDiscussionId() {
		return discussionId;
	}

	public Type getType() {
		return type;
	}

	public String getMessage() {
		return message;
	}
}
