package com.veltaren.android.util
