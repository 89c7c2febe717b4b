package com.veltaren.android.util;

public class Enums {

  // <editor-fold desc="Search">
  public enum SearchSource {
    user_typed {
      @Override public String toString() {
        return "ukw";
      }
    },
    autocomplete {
      @Override public String toString() {
        return "sac";
      }
    },
    deeplink {
      @Override public String toString() {
        return "deeplink";
      }
    },
    suggestion {
      @Override public String toString() {
        return "sgp";
      }
    },
    topsearch {
      @Override public String toString() {
        return "ts";
      }
    }
  }
  // </editor-fold>
}
