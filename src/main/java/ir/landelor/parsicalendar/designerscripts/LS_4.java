/*
 * Scales every view, then centres "imgabout" on the screen. The centring has to come after
 * scaleAll, because it reads the image's scaled width and height.
 */
package ir.landelor.parsicalendar.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_4{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// center the image on the screen
views.get("imgabout").vw.setLeft((int)((width*0.5)-(views.get("imgabout").vw.getWidth()/2)));
views.get("imgabout").vw.setTop((int)((height*0.5)-(views.get("imgabout").vw.getHeight()/2)));
}
}
