package com.evdenor.manager.iam.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows an in-app message: its text, and its link below it when it has one.
 */
public class EvdeNorMessageViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String content = getIntent().getStringExtra("content");
        String url = getIntent().getStringExtra("url");
        TextView messageView = new TextView(this);
        // Missing content with a link shows "null" above the link; with neither, the view is
        // empty.
        messageView.setText(url == null ? content : content + "\n" + url);
        setContentView(messageView);
    }
}
