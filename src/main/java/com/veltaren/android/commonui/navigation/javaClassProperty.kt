package com.veltaren.android.commonui.navigation

// Property reference that yields a route's runtime class
val javaClassProperty = Route::javaClass
