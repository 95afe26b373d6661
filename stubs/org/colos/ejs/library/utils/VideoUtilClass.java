/*
 * Stand-in for the absent simulation runtime library, written from this project's callers only.
 * Video capture of the simulation's windows: not provided here.
 */
package org.colos.ejs.library.utils;

public class VideoUtilClass {
  public VideoUtilClass() { }
}
