/*
 * Stand-in for the absent display library's tools, written from this project's callers only.
 * Finds resources on the class path and in the search paths; null when absent.
 */
package org.opensourcephysics.tools;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  public static void addSearchPath(String path) {
    if (path != null && !searchPaths.contains(path)) searchPaths.add(path);
  }

  public static void addAppletSearchPath(String path) { addSearchPath(path); }

  /** The resource's URL, or null when it is nowhere to be found */
  public static URL getURL(String name) {
    if (name == null || name.trim().isEmpty()) return null;
    name = name.trim();
    String plain = name.startsWith("./") ? name.substring(2) : name;
    List<String> candidates = new ArrayList<String>();
    candidates.add(plain);
    for (String path : searchPaths) candidates.add(path.endsWith("/") ? path + plain : path + "/" + plain);
    for (String candidate : candidates) {
      String resource = candidate.startsWith("/") ? candidate.substring(1) : candidate;
      URL url = ResourceLoader.class.getClassLoader().getResource(resource);
      if (url != null) return url;
      try {
        if (candidate.contains(":/")) {
          URL u = new URL(candidate);
          if (!"file".equals(u.getProtocol()) || new File(u.getPath()).isFile()) return u;
        } else if (new File(candidate).isFile()) return new File(candidate).toURI().toURL();
      } catch (Exception exc) { }
    }
    return null;
  }
}
