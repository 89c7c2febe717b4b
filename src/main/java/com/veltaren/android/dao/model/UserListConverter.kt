package com.veltaren.android.dao.model

/**
 * Reads and writes a JSON array column as a UserList.
 */
class UserListConverter : GenericListConverter<User, UserList>(User::class.java) {
    override fun newInstance(list: List<User>) =  UserList(list)
}
