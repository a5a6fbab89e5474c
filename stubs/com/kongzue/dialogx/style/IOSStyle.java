// Stand-in for DialogX's IOSStyle (com.kongzue.dialogx.style, not served): only what this project calls.
package com.kongzue.dialogx.style;

/** Style object for DialogX dialogs; reuses the served Material layouts (the iOS layouts are not available). */
public class IOSStyle extends MaterialStyle {
    public static IOSStyle style() { return new IOSStyle(); }
}
