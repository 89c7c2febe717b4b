package com.veltaren.android.subview

import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.veltaren.android.legacy.R
import timber.log.Timber

class AppVersionTextView : AppCompatTextView {

  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
      : super(context, attrs, defStyleAttr) {

    // Reads the app label and version from the installed package, e.g. "Label v1.2.3"; if lookup
    // fails the text and style stay unset.
    val packageManager = context.packageManager
    try {
      val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
      val version = packageInfo.versionName
      var app = context.getString(packageInfo.applicationInfo.labelRes)
      app += " v$version"
      text = app
      TextViewCompat.setTextAppearance(this, R.style.AppVersionTextView)
    } catch (e: PackageManager.NameNotFoundException) {
      Timber.e(e)
    }
  }
}
