package com.veltaren.android.dao.model;

import com.veltaren.android.helper.L;

import org.greenrobot.greendao.converter.PropertyConverter;

public class DownloadStateConverter implements PropertyConverter<DownloadState, String> {

  @Override
  public DownloadState convertToEntityProperty(String databaseValue) {
    // An unparseable or null database value falls back to NONE, since intValue keeps this default.
    int intValue = DownloadState.NONE.getValue();
    try {
      intValue = Integer.parseInt(databaseValue);
    }
    catch (NumberFormatException e) {
      L.log(e);
    }
    for (DownloadState curEnum : DownloadState.values()) {
      if (curEnum.getValue() == intValue) {
        return curEnum;
      }
    }
    // Null is returned only when the string parses but matches no value, for example "5".
    return null;
  }

  @Override
  public String convertToDatabaseValue(DownloadState entityPropery) {
    // Each state is stored as the decimal text of its value, so DOWNLOADED is written as "2".
    return String.valueOf(entityPropery.getValue());
  }
}
