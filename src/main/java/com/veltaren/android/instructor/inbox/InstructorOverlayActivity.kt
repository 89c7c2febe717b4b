package com.veltaren.android.instructor.inbox

import android.os.Bundle
import com.veltaren.android.user.core.activity.UserBoundActivity
import com.veltaren.android.instructor.R
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class InstructorOverlayActivity : UserBoundActivity(), HasAndroidInjector {

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected fields exist when restored fragments
        // attach and ask for injection.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_instructor_overlay)

        // On recreation the fragment manager restores the existing fragment, so adding it only on
        // a fresh start avoids a duplicate.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.fragmentContainer, InstructorOverlayFragment.newInstance())
            transaction.commit()
            supportFragmentManager.executePendingTransactions()
        }
    }

    override fun androidInjector(): AndroidInjector<Any> = fragmentInjector

    override fun onBackPressed() {
        ActivityBackHelper.handleBackPressed(this)
    }
}
