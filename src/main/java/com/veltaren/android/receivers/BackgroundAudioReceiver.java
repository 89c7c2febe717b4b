package com.veltaren.android.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.widget.Toast;

import com.veltaren.android.player.exoplayer.UdemyExoplayerService;

import org.apache.commons.lang3.StringUtils;

/**
 * Turns headphone unplugging, media buttons and incoming calls into intents for
 * UdemyExoplayerService.
 */
public class BackgroundAudioReceiver extends BroadcastReceiver {

	private Context context;

	@Override
	public void onReceive(Context context, Intent intent) {
		// Kept for CallStateListener, which runs later outside onReceive.
		this.context = context;
		// getAction() is assumed non-null here, although the phone-state check below tests for
		// blank.
		if (intent.getAction().equals(AudioManager.ACTION_AUDIO_BECOMING_NOISY)) {
			// Signifies that the headphone is pulled out or whatever really.
			Toast.makeText(context, "Headphones disconnected.", Toast.LENGTH_SHORT).show();
			// send an intent to UdemyExoplayerService telling it to pause the audio
			context.startService(new Intent("action_pause", null, context, UdemyExoplayerService.class));
		} else if (intent.getAction().equals(Intent.ACTION_MEDIA_BUTTON)) {
			KeyEvent keyEvent = (KeyEvent) intent.getExtras().get(Intent.EXTRA_KEY_EVENT);
			// Only key-down is handled, so one press sends one command rather than two.
			if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) return;
			switch (keyEvent.getKeyCode()) {
				// Headset hook and play/pause both map to play, never toggle; the service decides
				// what play means.
				case KeyEvent.KEYCODE_HEADSETHOOK:
				case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
				case KeyEvent.KEYCODE_MEDIA_PLAY:
					context.startService(new Intent("action_play", null, context, UdemyExoplayerService.class));
					break;
				case KeyEvent.KEYCODE_MEDIA_PAUSE:
					context.startService(new Intent("action_pause", null, context, UdemyExoplayerService.class));
					break;
				case KeyEvent.KEYCODE_MEDIA_STOP:
					context.startService(new Intent("action_stop", null, context, UdemyExoplayerService.class));
					break;
				case KeyEvent.KEYCODE_MEDIA_NEXT:
					context.startService(new Intent("action_next", null, context, UdemyExoplayerService.class));
					break;
				case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
					context.startService(new Intent("action_rewind", null, context, UdemyExoplayerService.class));
					break;
			}
		}

		if (StringUtils.isNotBlank(intent.getAction()) && intent.getAction().equals(TelephonyManager.ACTION_PHONE_STATE_CHANGED)) {
			// get the telephony service
			TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			// listen for the phone state event
			telephony.listen(new CallStateListener(), PhoneStateListener.LISTEN_CALL_STATE);
		}

	}

	class CallStateListener extends PhoneStateListener {

		@Override
		public void onCallStateChanged(int state, String incomingNumber) {
			// Each listener serves one broadcast, so it stops listening after its first callback.
			((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).listen(this, PhoneStateListener.LISTEN_NONE);
			// Only ringing pauses playback; answering or ending a call sends nothing.
			if (state == TelephonyManager.CALL_STATE_RINGING) {
				UdemyExoplayerService.pauseBackgroundPlayer(context);
			}
		}
	}
}
