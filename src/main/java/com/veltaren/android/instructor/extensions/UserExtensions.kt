package com.veltaren.android.instructor.extensions

import com.veltaren.android.dao.model.User
import com.veltaren.android.instructor.core.model.MinimalUser

/**
 * Copies only the fields MinimalUser carries, and img100x100 becomes imageUrl.
 */
fun User.toMinimalUser() = MinimalUser(id, title, initials, img100x100)
