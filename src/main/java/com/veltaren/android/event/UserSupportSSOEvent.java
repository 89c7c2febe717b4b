package com.veltaren.android.event;

import com.veltaren.android.dao.model.SupportSSOItem;

/**
 * Carries the support SSO item, stored as passed.
 */
public class UserSupportSSOEvent {

     SupportSSOItem ssoItem;

     public UserSupportSSOEvent(SupportSSOItem ssoItem) {
          this.ssoItem = ssoItem;
     }

     public SupportSSOItem getSsoItem() {
          return ssoItem;
     }
}
