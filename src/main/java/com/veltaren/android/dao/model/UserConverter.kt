package com.veltaren.android.dao.model

/**
 * Stores a User in one database column as a JSON string.
 */
class UserConverter: GenericConverter<User>(User::class.java)
