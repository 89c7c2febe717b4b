package com.veltaren.android;

import android.os.Bundle;

import com.veltaren.android.login.CreateAccountFragment;

import javax.inject.Inject;

/**
 * The login screen opened on its sign-up form.
 */
public class SignupActivity extends LoginActivity {

    @Inject UdemyApplication udemyApplication;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated screen keeps the fragments it had, so the form is opened only on a first
        // start.
        if (savedInstanceState == null) {
            openFragment(new CreateAccountFragment());
        }
    }
}
