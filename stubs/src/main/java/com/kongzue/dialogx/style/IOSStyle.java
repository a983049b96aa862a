// Stand-in for DialogX's IOSStyle (module DialogXIOSStyle, not served here). It is a DialogXStyle
// built on the core's MaterialStyle layouts, arranged the iOS way: cancel on the left, OK on the
// right, and hairline splits between the buttons.
package com.kongzue.dialogx.style;

public class IOSStyle extends MaterialStyle {

    @Override
    public int[] horizontalButtonOrder() {
        return new int[]{BUTTON_CANCEL, SPLIT, BUTTON_OTHER, SPLIT, BUTTON_OK};
    }

    @Override
    public int[] verticalButtonOrder() {
        return new int[]{BUTTON_OK, SPLIT, BUTTON_OTHER, SPLIT, BUTTON_CANCEL};
    }

    @Override
    public int splitWidthPx() {
        return 1;
    }

    /**
     * The splits are drawn in a framework grey, which shows on both light and dark dialogs.
     */
    @Override
    public int splitColorRes(boolean light) {
        return android.R.color.darker_gray;
    }
}
