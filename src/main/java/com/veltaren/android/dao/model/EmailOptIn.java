package com.veltaren.android.dao.model;

/**
 * Data object for Email Opt-in
 */
public class EmailOptIn {

  /**
   * False until the server's answer sets it.
   */
  private boolean emailoptin;

  public boolean getEmailOptIn() {
	    return emailoptin;
  }

  public void setEmailOptIn(boolean emailOptIn) {
    this.emailoptin = emailOptIn;
  }

}
