package com.veltaren.android.player.exoplayer;

/**
 * Shared values for player setup, playback states and media control actions.
 */
public class PlayerConstants {

	public static final int TYPE_VIDEO = 0;
	public static final int TYPE_AUDIO = 1;

	/**
	 * Number of renderers used to show video.
	 */
	public static final int RENDERER_COUNT = 3;

	/**
	 * Number of buffer segments for video.
	 */
	public static final int VIDEO_BUFFER_SEGMENTS = 50;

	/**
	 * Number of buffer segments for audio.
	 */
	public static final int AUDIO_BUFFER_SEGMENTS = 20;

	/**
	 * The number of buffer segments.
	 */
	public static final int BUFFER_SEGMENT_COUNT = 64;

	/**
	 * The size of an individual buffer segment.
	 */
	public static final int BUFFER_SEGMENT_SIZE = 64 * 256;

	/**
	 * The number of milliseconds from the live edge, behind which the media can
	 * be played.
	 */
	public static final int LIVE_EDGE_LATENCY_MS = 30000;

	/**
	 * Numeric states start at 1, so 0 never matches a valid state.
	 */
	public static final int STATE_IDLE = 1;
	public static final int STATE_PREPARING = 2;

	public static final int RENDERER_BUILDING_STATE_IDLE = 1;
	public static final int RENDERER_BUILDING_STATE_BUILDING = 2;
	public static final int RENDERER_BUILDING_STATE_BUILT = 3;

	public static final int REQUEST_CODE = 4;

	public static final String EXOPLAYER_IDLE = "idle";
	public static final String EXOPLAYER_PREPARING = "preparing";
	public static final String EXOPLAYER_BUFFERING = "buffering";
	public static final String EXOPLAYER_READY = "ready";
	public static final String EXOPLAYER_COMPLETED = "completed";
	public static final String EXOPLAYER_UNKNOWN = "unknown";

	/**
	 * Used as a step direction: +1 for the next lecture, -1 for the previous one.
	 */
	public static final int NEXT = 1;
	public static final int PREVIOUS = -1;

	/**
	 * Intent action strings are namespaced with the app package so they cannot clash with other
	 * apps' actions.
	 */
	public static final String PLAYER_ACTION_NEXT = "com.veltaren.android.PLAYER_ACTION_NEXT";
	public static final String PLAYER_ACTION_PREVIOUS = "com.veltaren.android.PLAYER_ACTION_PREVIOUS";
	public static final String PLAYER_ACTION_PAUSE = "com.veltaren.android.PLAYER_ACTION_PAUSE";
	public static final String PLAYER_ACTION_PLAY = "com.veltaren.android.PLAYER_ACTION_PLAY";
	public static final String PLAYER_ACTION_REWIND = "com.veltaren.android.PLAYER_ACTION_REWIND";
	public static final String PLAYER_ACTION_HIDE = "com.veltaren.android.PLAYER_ACTION_HIDE";
	public static final String PLAYER_ACTION_STOP = "com.veltaren.android.PLAYER_ACTION_STOP";
	public static final String PLAYER_ACTION_START = "com.veltaren.android.PLAYER_ACTION_START";
	public static final String PLAYER_ACTION_SHOW = "com.veltaren.android.PLAYER_ACTION_SHOW";
	public static final String PLAYER_ACTION_SET = "com.veltaren.android.PLAYER_ACTION_SET";
	public static final String PLAYER_ACTION_CANCEL = "com.veltaren.android.PLAYER_ACTION_CANCEL";


}
