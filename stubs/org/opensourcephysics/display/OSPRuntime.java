// Stand-in for the library's OSPRuntime: written from its callers in this project, not from any
// published source. The flags say which optional tools an applet loads; none is loaded here.
package org.opensourcephysics.display;

public class OSPRuntime {

  public static boolean loadTranslatorTool = true;
  public static boolean loadVideoTool = true;
  public static boolean loadDataTool = true;
  public static boolean loadExportTool = true;
}
