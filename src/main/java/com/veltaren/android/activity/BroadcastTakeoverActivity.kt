package com.veltaren.android.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import com.veltaren.android.R
import com.veltaren.android.subview.BroadcastTakeoverFragment
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class BroadcastTakeoverActivity : AppCompatActivity(), HasAndroidInjector {

  @Inject
  lateinit var dispatchingInjector: DispatchingAndroidInjector<Any>

  override fun androidInjector(): AndroidInjector<Any> = dispatchingInjector

  override fun onCreate(savedInstanceState: Bundle?) {
    AndroidInjection.inject(this)
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_full_screen_fragment)

    // Only add the fragment on first creation. After recreation the fragment manager restores it,
    // so adding again would stack a duplicate.
    if (savedInstanceState == null) {
      supportFragmentManager.commit {
        add(R.id.fragment_container, BroadcastTakeoverFragment(), null)
      }
      // Runs the commit now, so the fragment is attached before onCreate returns.
      supportFragmentManager.executePendingTransactions()
    }
  }

  companion object
}
