/*
 * Stand-in for the absent display library's tools, written from this project's callers only.
 * The data tool is not provided here.
 */
package org.opensourcephysics.tools;

public class ToolForData {
  public static void setTool(ToolForDataFull tool) { }
}
