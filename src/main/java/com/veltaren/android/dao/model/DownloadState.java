package com.veltaren.android.dao.model;

/**
 * The int values are what DownloadStateConverter stores, so changing them would misread rows
 * already saved.
 */
public enum  DownloadState implements EnumSafe {
	NONE(0),DOWNLOADING(1),DOWNLOADED(2);
	
	private final int value;
	
	private DownloadState(int value){
		this.value = value;
	}
	
	@Override
	public int getValue(){
		return value;
	}
}
