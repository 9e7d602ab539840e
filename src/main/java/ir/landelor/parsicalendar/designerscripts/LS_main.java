/*
 * Sizes an action bar by screen size and orientation, then stretches "scrollview1" across the full
 * width and from the bar's bottom edge to the bottom of the screen.
 */
package ir.landelor.parsicalendar.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_main{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// action bar height depends on screen size and orientation
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>(6.50)) { 
views.get("actionbar").vw.setHeight((int)((64d) * scale));
   }else if(BA.ObjectToBoolean(String.valueOf(anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait()))) { 
views.get("actionbar").vw.setHeight((int)((56d) * scale));
   }else {
views.get("actionbar").vw.setHeight((int)((48d) * scale));
};
// Horizontal bounds run from 0% to 100% of the width, so the scroll view fills the screen from
// side to side.
views.get("scrollview1").vw.setLeft((int)((width) * (0d)));
views.get("scrollview1").vw.setWidth((int)((width) * (1d) - (width) * (0d)));
// The action bar's height must be set above before it is read here. The bar's top is not set in
// this script. For example, a portrait phone with scale 2, height 800 and the bar at top 0 gives a
// bar 112 high, scroll view top 112 and height 688.
views.get("scrollview1").vw.setTop((int)(views.get("actionbar").vw.getTop() + views.get("actionbar").vw.getHeight()));
views.get("scrollview1").vw.setHeight((int)((height) * (1d) - (views.get("actionbar").vw.getTop() + views.get("actionbar").vw.getHeight())));
}
}
