/*
 * Only scales every view of the layout at the 0.3 rate. No position or size is set here.
 */
package ir.landelor.parsicalendar.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_3{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
}
}
