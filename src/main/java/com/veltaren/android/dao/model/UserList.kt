package com.veltaren.android.dao.model

/**
 * The default argument gives an empty mutable list of users.
 */
class UserList(list: List<User> = arrayListOf()) : GenericList<User>(list)
