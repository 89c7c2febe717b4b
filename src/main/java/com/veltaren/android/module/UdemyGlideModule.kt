package com.veltaren.android.module

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * Glide finds this module by its annotation; it has no body and uses the default AppGlideModule
 * setup.
 */
@GlideModule
class UdemyGlideModule : AppGlideModule()
