/*
 * Scales every view, then lays out a row made of a text field and a label, with a button centred
 * below them. Positions are fractions of the screen width.
 */
package ir.landelor.parsicalendar.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_2{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("edittext1").vw.setLeft((int)((0.01d) * width));
views.get("edittext1").vw.setWidth((int)((0.5d) * width - (0.01d) * width));
views.get("lbl6").vw.setLeft((int)((0.52d) * width));
views.get("lbl6").vw.setWidth((int)((0.99d) * width - (0.52d) * width));
views.get("button1").vw.setLeft((int)((0.2d) * width));
views.get("button1").vw.setWidth((int)((0.8d) * width - (0.2d) * width));
views.get("edittext1").vw.setTop((int)((10d) * scale));
views.get("lbl6").vw.setTop((int)((10d) * scale));
// This reads lbl6's top after the line above has set it. The button then sits 5 scaled units below
// the label's bottom edge.
views.get("button1").vw.setTop((int)(views.get("lbl6").vw.getTop() + views.get("lbl6").vw.getHeight() + (5d) * scale));
}
}
