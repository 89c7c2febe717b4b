package com.veltaren.android.di;

import android.app.Activity;

import com.veltaren.android.LoginActivityLP;

import dagger.android.AndroidInjector;

/**
 * Binding holder only; the private constructor means it is never instantiated.
 */
public abstract class LoginModule_LoginActivity {

    private LoginModule_LoginActivity() {}

    /**
     * Maps the LoginActivityLP subcomponent builder to an injector factory for Activity types.
     */
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(LoginActivityLPSubcomponent.Builder builder);

    public interface LoginActivityLPSubcomponent extends AndroidInjector<LoginActivityLP> {

        /**
         * The builder for the per-activity injector of LoginActivityLP.
         */
        abstract class Builder extends AndroidInjector.Builder<LoginActivityLP> {}
    }

}
