// Stand-in for the library's ResourceLoader: written from its callers in this project, not from any
// published source. It keeps the search paths where resources such as images are looked for.
package org.opensourcephysics.tools;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {

  private static final List<String> searchPaths = new ArrayList<>();
  private static final List<String> appletSearchPaths = new ArrayList<>();

  public static void addSearchPath(String path) {
    if (path != null && !searchPaths.contains(path)) searchPaths.add(path);
  }

  public static void addAppletSearchPath(String path) {
    if (path != null && !appletSearchPaths.contains(path)) appletSearchPaths.add(path);
  }

  /** Finds a resource as a file, under a search path, or on the class path; null if none. */
  public static URL getResource(String name) {
    try {
      File file = new File(name);
      if (file.exists()) return file.toURI().toURL();
      for (String path : searchPaths) {
        if (path.contains(":")) {
          URL url = new URL(new URL(path), name);
          if ("file".equals(url.getProtocol()) && new File(url.toURI()).exists()) return url;
        }
        else if (new File(path, name).exists()) return new File(path, name).toURI().toURL();
      }
      String plain = name.startsWith("./") ? name.substring(2) : name;
      for (String path : appletSearchPaths) {
        URL url = ResourceLoader.class.getResource(path + plain);
        if (url != null) return url;
      }
      return ResourceLoader.class.getResource("/" + plain);
    }
    catch (Exception exc) { return null; }
  }
}
