package com.veltaren.android.helper

object AWSWorkaroundForDynamicAPI
