/*
 * Sets horizontal bounds for the views of one layout and the top of "mpanel", all in units
 * multiplied by scale. Each view is inset from both screen edges, so its width is the screen width
 * minus both insets. The views' sizes are not scaled first, and heights and most tops keep their
 * layout values.
 */
package ir.landelor.parsicalendar.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_1{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// "mpanel" gets a 2-unit margin on each side. With width 480 and scale 1.5 that gives left 3 and
// width 474.
views.get("mpanel").vw.setLeft((int)((2d) * scale));
views.get("mpanel").vw.setWidth((int)((1d) * width - (2d) * scale - (2d) * scale));
views.get("mpanel").vw.setTop((int)((2d) * scale));
views.get("p").vw.setLeft((int)((10d) * scale));
views.get("p").vw.setWidth((int)((1d) * width - (10d) * scale - (10d) * scale));
views.get("lbl1").vw.setLeft((int)((10d) * scale));
views.get("lbl1").vw.setWidth((int)((1d) * width - (30d) * scale - (10d) * scale));
views.get("lbl2").vw.setLeft((int)((10d) * scale));
views.get("lbl2").vw.setWidth((int)((1d) * width - (30d) * scale - (10d) * scale));
views.get("lbl3").vw.setLeft((int)((10d) * scale));
views.get("lbl3").vw.setWidth((int)((1d) * width - (30d) * scale - (10d) * scale));
views.get("lbl4").vw.setLeft((int)((10d) * scale));
views.get("lbl4").vw.setWidth((int)((1d) * width - (30d) * scale - (10d) * scale));
views.get("lbl5").vw.setLeft((int)((10d) * scale));
views.get("lbl5").vw.setWidth((int)((1d) * width - (30d) * scale - (10d) * scale));
views.get("lbl61").vw.setLeft((int)((10d) * scale));
views.get("lbl61").vw.setWidth((int)((1d) * width - (30d) * scale - (10d) * scale));
views.get("lbl62").vw.setLeft((int)((10d) * scale));
views.get("lbl62").vw.setWidth((int)((1d) * width - (30d) * scale - (10d) * scale));
}
}
