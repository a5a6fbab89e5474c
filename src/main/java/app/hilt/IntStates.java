/*
 * Integer pair for a two-state switch: off is 0, on is 1.
 */
package app.hilt;

public class IntStates {
    public static final int STATE_OFF = 0;
    public static final int STATE_ON = 1;
}
