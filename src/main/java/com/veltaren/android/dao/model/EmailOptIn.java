package com.veltaren.android.dao.model;

/**
 * Data object for Email Opt-in
 */
public class EmailOptIn {

  /**
   * This defaults to false when no value is set, and no setter is shown.
   */
  private boolean emailoptin;

  public boolean getEmailOptIn() {
	    return emailoptin;
  }

}
