package com.veltaren.android.helper;

import android.content.res.Configuration;
import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.veltaren.android.R;
import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.Syndication;
import com.veltaren.android.lecture.BaseVideoLectureFragment;
import com.veltaren.android.util.Utils;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class VideoMashupLectureFragmentHelper {

	/**
	 * This method sets up the layout params of the mashup parent layout, the video layout and the mashup imageview.
	 * Returns the layout params for the mashup image.
	 */
	@NonNull
	public RelativeLayout.LayoutParams adjustLayout(BaseActivity activity, ImageView mashupImage, RelativeLayout mashupRelativeLayout, RelativeLayout mashupParentLayout, RelativeLayout videoPlayerParentLayout) {

		// Portrait and landscape get different layouts, so the orientation is read once and steers
		// every rule set below.
		int orientation = Utils.getScreenOrientation(activity);
		//Aspect ratio (height / width) of the mashup image
		double  aspectRatio = 0.75;

		// The image params are only returned, never applied here; the caller decides which view
		// gets them.
		RelativeLayout.LayoutParams layoutParamImage = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		RelativeLayout.LayoutParams layoutParamMashup = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);

		RelativeLayout.LayoutParams layoutParamVideo = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		RelativeLayout.LayoutParams layoutParamSwitchIcon = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

		if(orientation == Configuration.ORIENTATION_PORTRAIT) {
			int portraitLayoutParamsHeight;
			int portraitLayoutParamsWidth;

			// Half of the mashup layout's current height is the mashup area in portrait. A height
			// of MATCH_PARENT or WRAP_CONTENT is negative, so half of it stays negative and the
			// fallback below keeps MATCH_PARENT.
			int portraitVideoHeight = mashupRelativeLayout.getLayoutParams().height / 2;
			portraitLayoutParamsWidth =  Utils.getScreenSize(activity).x;

			layoutParamMashup.height = portraitVideoHeight > 0 ? portraitVideoHeight : layoutParamMashup.height;

			//Maintain 4:3 aspect ratio always
			portraitLayoutParamsHeight = (int)((double)portraitLayoutParamsWidth * aspectRatio);

			//Compare the image height at full screen width with the available height, both relative to the screen width
			double screenVsActualWidthRatio = (float)portraitLayoutParamsHeight / portraitLayoutParamsWidth;
			// Example on a 1080 wide screen with 1200 available: the 4:3 image height is 810,
			// giving 0.75 against 600 / 1080 = 0.56.
			double screenVsActualHeightRatio = (float)portraitVideoHeight / portraitLayoutParamsWidth;

			// When the full-width image is taller than the space, the else branch fits it by
			// height and narrows the width to keep 4:3.
			if(screenVsActualWidthRatio <= screenVsActualHeightRatio || portraitVideoHeight <= 0) {
				// Dividing by the width and multiplying by it again gives back the 4:3 height,
				// apart from float rounding.
				layoutParamImage.height = (int)((float)portraitLayoutParamsHeight / portraitLayoutParamsWidth * portraitLayoutParamsWidth);
				layoutParamImage.width = Utils.getScreenSize(activity).x;
			} else {
				layoutParamImage.height = portraitVideoHeight;
				// Example: 600 available height times 1080 / 810 gives a width of 800.
				layoutParamImage.width = (int)(portraitVideoHeight * ((float)portraitLayoutParamsWidth / portraitLayoutParamsHeight));
			}

			// A rule value of 0 removes a rule a previous layout pass may have set, so switching
			// orientation does not leave stale anchors behind.
			layoutParamImage.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
			layoutParamImage.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
			layoutParamImage.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

			layoutParamMashup.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
			layoutParamMashup.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
			// In portrait the mashup sits above the align view and the video below it, splitting
			// the screen at that view.
			layoutParamMashup.addRule(RelativeLayout.ABOVE, R.id.assetMashupPortraitAlignView);
			layoutParamMashup.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);


			layoutParamVideo.width = RelativeLayout.LayoutParams.MATCH_PARENT;
			layoutParamVideo.height = RelativeLayout.LayoutParams.MATCH_PARENT;
			layoutParamVideo.addRule(RelativeLayout.BELOW, R.id.assetMashupPortraitAlignView);

			layoutParamSwitchIcon.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
			layoutParamSwitchIcon.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);


		} else {

			// In landscape the mashup takes two fifths of the screen height, whatever the current
			// layout params say.
			int landscapeVideoHeight = Utils.getScreenSize(activity).y * 2 / 5;
			int landscapeVideoWidth =  Utils.getScreenSize(activity).x;

			layoutParamMashup.height = landscapeVideoHeight > 0 ? landscapeVideoHeight : layoutParamMashup.height;

			// Width is the height scaled by the inverse 4:3 ratio. Example: 1920 wide by 1080 high
			// gives a height of 432, and 1920 / 1440 * 432 = 576. A screen width below 2 makes the
			// int divisor zero.
			int actualWidth = (int)((float)landscapeVideoWidth / (int)(landscapeVideoWidth * aspectRatio) * landscapeVideoHeight);

			layoutParamImage.height = landscapeVideoHeight;
			layoutParamImage.width = actualWidth;

			// 1 acts like RelativeLayout.TRUE here, pinning the mashup to the bottom right corner
			// over the video.
			layoutParamImage.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 1);
			layoutParamImage.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);
			layoutParamImage.addRule(RelativeLayout.CENTER_IN_PARENT, 0);

			layoutParamMashup.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 1);
			layoutParamMashup.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);
			layoutParamMashup.addRule(RelativeLayout.ABOVE, 0);

			layoutParamVideo.addRule(RelativeLayout.BELOW, 0);
			layoutParamVideo.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
			layoutParamVideo.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
			layoutParamVideo.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);

			layoutParamSwitchIcon.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
			layoutParamSwitchIcon.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
			layoutParamSwitchIcon.addRule(RelativeLayout.BELOW, 0);
			layoutParamSwitchIcon.addRule(RelativeLayout.CENTER_IN_PARENT, 0);

		}

		mashupParentLayout.setLayoutParams(layoutParamMashup);
		videoPlayerParentLayout.setLayoutParams(layoutParamVideo);
		// The switch icon, not the image, gets these params; the image params go back to the
		// caller.
		mashupImage.setLayoutParams(layoutParamSwitchIcon);
		return layoutParamImage;
	}



	/**
	 * This method will call glide API to load and set the asset picture in the mashup ImageView
	 */
	public void updateMashupImage(final Lecture lecture, final BaseActivity activity, final ImageView mashupImage, final int currentSlide)
	{
		// A hidden activity skips the load, so no Glide request is started for an activity that is
		// not showing.
		if(activity == null || !activity.isVisible())
		{
			return;
		}
		ThreadHelper.executeOnMainThread(new Runnable()
		{
			@Override
			public void run()
			{
				// Clearing first cancels any pending load into this view, so a slow earlier slide
				// cannot overwrite the new one.
				Glide.clear(mashupImage);
				if(lecture.isMashupPresentationsOfflineReady()) {
					//Stream from offline presentations.
					if (lecture.getOfflineMashupPresentations().size() > currentSlide) {
						String slideName = lecture.getOfflineMashupPresentations().get(currentSlide);
						File f = new File(slideName);
						Glide.with(activity).load(f).into(mashupImage);
					}
				} else {
					//Streams from online presentations.
					if (lecture.getOnlineMashupPresentations().size() > currentSlide) {
						String urlSlide = lecture.getOnlineMashupPresentations().get(currentSlide);
						Glide.with(activity).load(urlSlide).into(mashupImage);
					}
				}

			}
		});
	}


	/**
	 * Starts showing the slide that matches the current playback position.
	 */
	public void setPicture(Lecture lecture, final BaseActivity activity, final BaseVideoLectureFragment lectureFragment, final ImageView mashupImage, Timer timer) {
		// -1 matches no slide, so the first pass always loads an image.
		scheduleSlideUpdate(lecture, activity, lectureFragment, mashupImage, timer, -1);
	}

	/**
	 * This method will update current slide based on the video play time and check again every second.
	 */
	private void scheduleSlideUpdate(final Lecture lecture, final BaseActivity activity, final BaseVideoLectureFragment lectureFragment, final ImageView mashupImage, final Timer timer, final int currentSlide) {
		// Each pass checks the position, loads the slide only when it changed, and schedules the
		// next pass one second later on the same timer.
		if (lecture != null) {
			try {
				int currentPosition = lectureFragment.getCurrentPosition();
				int i = 0;
				// The loop runs over the presentation count but indexes the mashup data, so a
				// shorter mashup list throws; the catch below logs that and stops the polling.
				for (i = 0; i < lecture.getAsset().getDownloadUrl().getPresentation().size(); i++) {
					// The first entry whose time lies after the position marks the slide boundary;
					// the slide shown is the one from the entry before it.
					if (currentPosition < lecture.getAsset().getVideoMashupData().get(i).getTime()) {
						int newSlide;
						if (i == 0) {
							newSlide = 0;
						} else {
							newSlide = lecture.getAsset().getVideoMashupData().get(i - 1).getSlide();
						}
						if (currentSlide != newSlide) {
							updateMashupImage(lecture, activity, mashupImage, newSlide);
						}
						final int finalNewSlide = newSlide;
						timer.schedule(new TimerTask() {
							public void run() {
								scheduleSlideUpdate(lecture, activity, lectureFragment, mashupImage, timer, finalNewSlide);
							}
						}, 1000);
						return;
					}
				}

				// Reached only when the position lies past every entry. No new task is scheduled,
				// so polling stops here.
				updateMashupImage(lecture, activity, mashupImage, i > 0 ? lecture.getAsset().getVideoMashupData().get(i - 1).getSlide() : 0);
			} catch(Throwable t) {
				L.e(t);
			}
		}
	}

	/**
	 * Cancels the presentation timer and clears the mashup image.
	 */
	public void destroyMashupAsset(Timer timer, ImageView mashupImage) {
		if(timer != null) {
			timer.cancel();
			// purge drops the cancelled tasks from the timer queue.
			timer.purge();
		}

		if(mashupImage != null) {
			Glide.clear(mashupImage);
		}
	}

	/**
	 * Cancels the given presentation timer and returns a new one.
	 */
	public Timer refreshPresenttionTimer(Timer presentationTimer)
	{
		if(presentationTimer != null)
		{
			presentationTimer.cancel();
			presentationTimer.purge();
		}

		// A cancelled Timer can't schedule again, so callers must use the returned timer from now
		// on.
		return new Timer();

	}
}
