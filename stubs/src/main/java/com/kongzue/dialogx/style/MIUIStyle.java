// Stand-in for DialogX's MIUIStyle (module DialogXMIUIStyle, not served here). It is a DialogXStyle
// built on the core's MaterialStyle layouts, with the buttons in MIUI order: cancel first, then
// the other button, then OK, and no gaps or splits between them.
package com.kongzue.dialogx.style;

public class MIUIStyle extends MaterialStyle {

    @Override
    public int[] horizontalButtonOrder() {
        return new int[]{BUTTON_CANCEL, BUTTON_OTHER, BUTTON_OK};
    }

    @Override
    public int[] verticalButtonOrder() {
        return new int[]{BUTTON_OK, BUTTON_OTHER, BUTTON_CANCEL};
    }
}
