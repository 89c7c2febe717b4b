package com.veltaren.android.event;

/**
 * Carries the name of the permission that was granted.
 */
public class PermissionGrantedEvent {

     String permission;

     public PermissionGrantedEvent(String permission) {
          this.permission = permission;
     }

     public String getPermission() {
          return permission;
     }
}
