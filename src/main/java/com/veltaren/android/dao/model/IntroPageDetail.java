package com.veltaren.android.dao.model;

import java.io.Serializable;

/**
 * Data object for Intro Screen
 */

public class IntroPageDetail implements Serializable{

	//Action Bar settings
	String actionBarImageSrc;
    /**
     * The margins default to 0 and the booleans to false when they are not set.
     */
    int actionBarImageRightMargin;
    boolean actionBarIntroNeeded;
	String title;
	String detail;
	
    //Drawable Image
    String imageFont;
    int imageRightMargin;
    int imageLeftMargin;
    int imageTopMargin;
    int imageBottomMargin;
    //Drawable Image align RelativeLayout
    boolean imageAlignParentTop;
    boolean imageAlignParentBottom;
    boolean imageAlignParentLeft;
    boolean imageAlignParentRight;
    //Drawable Image name in assets
    String drawableSrc;
	
	//Webview content
    //Title
    String hiddenMenuTitle;
    //Content
    String hiddenMenuContent;
    //Footer Text
    String hiddenMenuFooter;

	/**
	 * The fields have package access, so code in this package can also set them directly, without
	 * the setters.
	 */
	public String getActionBarImageSrc() {
		return actionBarImageSrc;
	}

	public void setActionBarImageSrc(String actionBarImageSrc) {
		this.actionBarImageSrc = actionBarImageSrc;
	}

	public int getActionBarImageRightMargin() {
		return actionBarImageRightMargin;
	}

	public void setActionBarImageRightMargin(int actionBarImageRightMargin) {
		this.actionBarImageRightMargin = actionBarImageRightMargin;
	}

	public boolean isActionBarIntroNeeded() {
		return actionBarIntroNeeded;
	}

	public void setActionBarIntroNeeded(boolean actionBarIntroNeeded) {
		this.actionBarIntroNeeded = actionBarIntroNeeded;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public String getDrawableSrc() {
		return drawableSrc;
	}

	public void setDrawableSrc(String drawableSrc) {
		this.drawableSrc = drawableSrc;
	}

	public String getHiddenMenuContent() {
		return hiddenMenuContent;
	}

	public void setHiddenMenuContent(String hiddenMenuContent) {
		this.hiddenMenuContent = hiddenMenuContent;
	}

	public String getHiddenMenuTitle() {
		return hiddenMenuTitle;
	}

	public void setHiddenMenuTitle(String hiddenMenuTitle) {
		this.hiddenMenuTitle = hiddenMenuTitle;
	}

	public String getHiddenMenuFooter() {
		return hiddenMenuFooter;
	}

	public void setHiddenMenuFooter(String hiddenMenuFooter) {
		this.hiddenMenuFooter = hiddenMenuFooter;
	}

	public String getImageFont() {
		return imageFont;
	}

	public void setImageFont(String imageFont) {
		this.imageFont = imageFont;
	}

	public int getImageRightMargin() {
		return imageRightMargin;
	}

	public void setImageRightMargin(int imageRightMargin) {
		this.imageRightMargin = imageRightMargin;
	}

	public int getImageLeftMargin() {
		return imageLeftMargin;
	}

	public void setImageLeftMargin(int imageLeftMargin) {
		this.imageLeftMargin = imageLeftMargin;
	}

	public int getImageTopMargin() {
		return imageTopMargin;
	}

	public void setImageTopMargin(int imageTopMargin) {
		this.imageTopMargin = imageTopMargin;
	}

	public int getImageBottomMargin() {
		return imageBottomMargin;
	}

	public void setImageBottomMargin(int imageBottomMargin) {
		this.imageBottomMargin = imageBottomMargin;
	}

	public boolean isImageAlignParentTop() {
		return imageAlignParentTop;
	}

	public void setImageAlignParentTop(boolean imageAlignParentTop) {
		this.imageAlignParentTop = imageAlignParentTop;
	}

	public boolean isImageAlignParentBottom() {
		return imageAlignParentBottom;
	}

	public void setImageAlignParentBottom(boolean imageAlignParentBottom) {
		this.imageAlignParentBottom = imageAlignParentBottom;
	}

	public boolean isImageAlignParentLeft() {
		return imageAlignParentLeft;
	}

	public void setImageAlignParentLeft(boolean imageAlignParentLeft) {
		this.imageAlignParentLeft = imageAlignParentLeft;
	}

	public boolean isImageAlignParentRight() {
		return imageAlignParentRight;
	}

	public void setImageAlignParentRight(boolean imageAlignParentRight) {
		this.imageAlignParentRight = imageAlignParentRight;
	}	
}
