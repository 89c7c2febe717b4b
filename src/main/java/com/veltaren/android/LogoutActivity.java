package com.veltaren.android;

import android.content.Intent;
import android.os.Bundle;

import com.veltaren.android.activity.BaseActivity;

/**
 * Shown once the user has signed out; continuing opens the login screen.
 */
public class LogoutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The injected fields are filled after super.onCreate and before the layout is set.
        UdemyApplication.getInstance().getObjectGraph().inject(this);
        setContentView(R.layout.activity_logout);
        findViewById(R.id.logout_continue).setOnClickListener(v -> {
            // CLEAR_TASK only works together with NEW_TASK. It removes this screen and any before
            // it, so Back cannot return to them. No next-activity extra is passed.
            startActivity(new Intent(this, LoginActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
            finish();
        });
    }
}
