// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): only what this project calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** Bounds of one tab (a, b, c, d = left, top, right, bottom) and of its content. */
public class PositionData {
    public int a, b, c, d;
    public int contentLeft, contentTop, contentRight, contentBottom;

    public int f() { return c - a; }
    public int centerX() { return a + f() / 2; }
}
