package com.veltaren.android.player.exoplayer.renderers;

public enum SpeedVariables {
    SPEED05x(0.5f),
    SPEED075x(0.75f),
    SPEED1x(1f),
    SPEED125x(1.25f),
    SPEED15x(1.5f),
    SPEED175x(1.75f),
    SPEED2x(2f);

    private final float speed;

    SpeedVariables(float speed) {
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }


    /**
     * The index follows declaration order, 0 for 0.5x up to 6 for 2x; any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    public static SpeedVariables getSpeedAtIndex(int index) {
        return SpeedVariables.values()[index];
    }

    /**
     * Labels come in declaration order, so a list position can be passed straight to
     * getSpeedAtIndex.
     */
    public static String[] getSelectionList() {
        String[] list = new String[SpeedVariables.values().length];
        for(int i=0; i<list.length; i++) {
            list[i] = SpeedVariables.values()[i].toString();
        }
        return list;
    }

    @Override
    public String toString() {
        // Float formatting gives labels such as "0.5x", "1.0x" and "2.0x".
        return String.valueOf(speed + "x");
    }
}
