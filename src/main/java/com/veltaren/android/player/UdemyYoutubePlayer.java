package com.veltaren.android.player;

import android.preference.PreferenceManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.veltaren.android.R;
import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.helper.L;
import com.veltaren.android.lecture.VideoLectureFragment;
import com.veltaren.android.util.Utils;

import org.apache.commons.lang3.StringUtils;

import unnamed.PlayerClickListener;

/**
 * Wraps a YouTubePlayerSupportFragment placed into the given container and forwards end-of-video
 * and init-failure events to the registered Callbacks.
 */
public class UdemyYoutubePlayer implements YouTubePlayer.OnInitializedListener {

	Lecture lecture;
	ViewGroup container;
	private YouTubePlayerSupportFragment fragment;
	private YouTubePlayer youTubePlayer;
	public BaseActivity activity;

	public VideoLectureFragment lectureFragment;
	private Callbacks callbacks;

	private boolean playerInitialized = false;

	public UdemyYoutubePlayer(ViewGroup _container, Lecture _lecture, VideoLectureFragment fragment) {
		container = _container;
		lecture = _lecture;
		lectureFragment = fragment;
		activity = (BaseActivity) lectureFragment.getActivity();
	}

	public void initializePlayer() {
		// playerInitialized guards against adding a second fragment while one is pending; it is
		// cleared again by destroyPlayer() or a failed initialization.
		if (playerInitialized) return;

		// Destroy the current player before creating a new one.
		if (fragment != null) {
			destroyPlayer();
		}

		FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
		fragment = YouTubePlayerSupportFragment.newInstance();
		fragment.initialize(Utils.deobfuscate(activity.getString(R.string.developer_key)), this);
		// The fragment replaces whatever is in the container, so the container must have a view id
		// in the activity's layout.
		fragmentTransaction.replace(container.getId(), fragment).commit();

		playerInitialized = true;
	}

	public void destroyPlayer() {
		if (playerInitialized) {
			if (fragment != null) {

				// remove all the callback handlers.
				this.setCallbacksListener(null);

				if (youTubePlayer != null) {
					// Pause the player if its playing.
					if (youTubePlayer.isPlaying()) {
						youTubePlayer.pause();
					}
					// Dropping the state listener before release() keeps PlayerStateListener from
					// touching youTubePlayer after it is set to null.
					youTubePlayer.setPlayerStateChangeListener(null);
					youTubePlayer.release();
					youTubePlayer = null;
				}

				// we call activity.getSupportFragmentManager() and not the fragment's one.
				FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
				fragmentTransaction.remove(fragment);
				fragmentTransaction.commit();

				fragment = null;
			}
			playerInitialized = false;
		}
	}

	public YouTubePlayerSupportFragment getYoutubeFragment() {
		return fragment;
	}

	public YouTubePlayer getYouTubePlayer() {
		return youTubePlayer;
	}

	public void setCallbacksListener(Callbacks callbacks) {
		this.callbacks = callbacks;
	}

	final class PlayerStateListener implements YouTubePlayer.PlayerStateChangeListener {

		private void log(String msg) {
			L.d("YouTubePlayerStateChangeListener\n" + msg + "\n\n=====");
		}

		@Override
		public void onAdStarted() {
			log("onAdStarted()");
		}

		@Override
		public void onError(YouTubePlayer.ErrorReason errorReason) {
			log("onError(): " + errorReason.toString());
		}

		@Override
		public void onLoaded(String videoId) {
			log("onLoaded(): " + videoId);
		}

		@Override
		public void onLoading() {
			// Auto-start defaults to true when the preference has never been set.
			if (PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("lecture_playback_auto_start", true)) {
				// youTubePlayer is assigned after loadVideo(), so this relies on onLoading()
				// arriving after onInitializationSuccess() returns.
				youTubePlayer.play();
			} else {
				youTubePlayer.pause();
			}

			log("onLoading()");
		}

		@Override
		public void onVideoEnded() {
			log("onVideoEnded()");
			if (UdemyYoutubePlayer.this.callbacks != null) {
				UdemyYoutubePlayer.this.callbacks.onYTPostCompletion(UdemyYoutubePlayer.this);
			}
		}

		@Override
		public void onVideoStarted() {
			log("onVideoStarted()");
		}
	}

	@Override
	public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
		try {
			if (StringUtils.isNotBlank(lecture.getAsset().getYouTubeVideoUrl())) {
				// If we were previously playing this, don't start it again.
				if (!wasRestored) {

					// The id is whatever follows the last "v="; a URL with no "v=" is passed
					// whole, so a bare id works too.
					String url[] = lecture.getAsset().getYouTubeVideoUrl().split("v=");
					player.setPlayerStateChangeListener(new PlayerStateListener());
					// Start position is in milliseconds, as loadVideo expects.
					if (lecture.getStartPosition() != null) player.loadVideo(url[url.length - 1], lecture.getStartPosition().intValue());
					else player.loadVideo(url[url.length - 1]);
					container.setVisibility(View.VISIBLE);
					player.setFullscreenControlFlags(8);
					player.setShowFullscreenButton(false);
					player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
					youTubePlayer = player;
					// The click listener is only attached if the fragment's view already exists at
					// this point.
					if (fragment != null && fragment.getView() != null) {
						fragment.getView().setOnClickListener(new PlayerClickListener(this));
					}
				}
			}
		} catch (IllegalStateException e) {
			L.e(e);
		}
	}

	@Override
	public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
		// Nothing is shown, and playerInitialized stays set, if the fragment is detached or the
		// activity is finishing.
		if (lectureFragment.isAdded() && activity != null && activity.isFinishing() == false) {
			if (errorReason.isUserRecoverableError()) {
				errorReason.getErrorDialog(activity, 1).show();
			} else {
				String errorMessage = String.format(activity.getString(R.string.error_player), errorReason.toString());
				Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
			}
			// Cleared so the next initializePlayer() call retries instead of returning early.
			playerInitialized = false;

			if (callbacks != null) {
				callbacks.onYTError(this, errorReason);
			}
		}
	}

	public interface Callbacks {
		public void onYTPostCompletion(UdemyYoutubePlayer player);

		public void onYTError(UdemyYoutubePlayer player, YouTubeInitializationResult errorReason);
	}

	public void restart(Callbacks callbacks) {
		destroyPlayer();
		initializePlayer();
		// destroyPlayer() clears the callback listener, so register it again.
		setCallbacksListener(callbacks);
	}
}
