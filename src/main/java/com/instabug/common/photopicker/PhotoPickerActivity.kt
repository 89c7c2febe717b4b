package com.instabug.common.photopicker

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.instabug.library._InstabugActivity
import com.instabug.library.util.StatusBarUtils

/**
 * Screen that opens the system photo picker for one image or video and hands the chosen uri back
 * to its caller.
 */
class PhotoPickerActivity : ComponentActivity(), _InstabugActivity {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.applyStatusBarStyle(this)

        // Registered in onCreate, before the activity is started, which the activity result API
        // needs; a cancelled pick gives a null uri, still returned with RESULT_OK.
        val pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {
            uri: Uri? ->
            setResult(RESULT_OK, Intent().setData(uri))
            finish()
        }
        if (savedInstanceState == null) {
            pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo))
        }
    }

    companion object {

        const val DEFAULT_VALUE = 0x0
    }

}
