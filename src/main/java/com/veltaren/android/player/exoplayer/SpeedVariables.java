package com.veltaren.android.player.exoplayer;

/**
 * Playback speeds offered by the player, from half speed to double.
 */
public enum SpeedVariables {
    SPEED05x(0.5f),
    SPEED075x(0.75f),
    SPEED1x(1f),
    SPEED125x(1.25f),
    SPEED15x(1.5f),
    SPEED175x(1.75f),
    SPEED2x(2f);

    private final float speed;

    SpeedVariables(float speed){
        this.speed = speed;
    }

    public float getSpeed(){
        return speed;
    }

    /** The speed as the playback-speed menu shows it, e.g. "1.25x" or "1x". */
    public String getLabel(android.content.Context context) {
        return new java.text.DecimalFormat("0.##", java.text.DecimalFormatSymbols.getInstance(java.util.Locale.US))
                .format(speed) + "x";
    }

    @Override
    public String toString() {
        // Concatenation yields the float's text, e.g. 1.25f gives "1.25x" and 1f gives "1.0x".
        return String.valueOf(this.speed + "x");
    }
}
