package com.evdenor.manager;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.evdenor.manager.iam.EvdeNorMessageAction;
import com.evdenor.manager.iam.EvdeNorMessageViewType;
import com.evdenor.manager.iam.ui.EvdeNorMessageViewActivity;

import java.net.URL;

/**
 * Shows in-app message content by launching EvdeNorMessageViewActivity with the content, url and
 * type as intent extras.
 */
class EvdeNorContentPresenter {

	private Context context;

	public EvdeNorContentPresenter(Context context) {

		Log.d("evdenor", "CP init");

		this.context = context;

	}

	/**
	 * A null action fails here with a NullPointerException.
	 */
	protected void showMessage(EvdeNorMessageAction action) {

		showMessageView(action.getContent(), action.getUrl(),
				action.getViewType());

	}

	protected void showMessageView(String content, URL url,
			EvdeNorMessageViewType type) {

		Log.d("evdenor", "CP showMessageView: " + content + ", " + url + ", " + type);

		Intent mIntent = new Intent(context, EvdeNorMessageViewActivity.class);

		// FLAG_ACTIVITY_NEW_TASK is needed because the stored context may not be an Activity. The
		// other two flags keep the message screen out of the back stack and out of recents.
		mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_NO_HISTORY
				| Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		mIntent.putExtra("content", content);
		// A null URL is passed on as a null extra rather than the text "null".
		mIntent.putExtra("url", url != null ? url.toString() : null);
		// A null type throws here, before the activity is started.
		mIntent.putExtra("type", type.toString());

		context.startActivity(mIntent);
	}

}
