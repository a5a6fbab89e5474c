// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): only what this project calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** Bounds of one tab and of its content. */
public class PositionData {
    public int mLeft, mTop, mRight, mBottom;
    public int mContentLeft, mContentTop, mContentRight, mContentBottom;

    public int width() { return mRight - mLeft; }
    public int horizontalCenter() { return mLeft + width() / 2; }
}
