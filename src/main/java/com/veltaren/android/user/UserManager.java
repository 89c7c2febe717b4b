package com.veltaren.android.user;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.model.User;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The user the app runs for: the signed-in one, or the anonymous user when nobody is signed in.
 */
@Singleton
public class UserManager {

    @Inject
    public UserManager() {
    }

    public User getCurrentUser() {
        User user = UdemyApplication.getInstance().getLoggedInUser();
        // Never null: when nobody is signed in, this is the shared ANONYMOUS user.
        return user != null ? user : User.ANONYMOUS;
    }

    /**
     * Same as getCurrentUser, as is getStudent.
     */
    public User getUser() {
        return getCurrentUser();
    }

    public User getStudent() {
        return getCurrentUser();
    }
}
