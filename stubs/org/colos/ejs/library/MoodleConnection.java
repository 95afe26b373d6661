/*
 * Stand-in for the absent simulation runtime library, written from this project's callers only.
 * A connection to a learning server for applets given its parameters. No such server exists here,
 * so it is never contacted.
 */
package org.colos.ejs.library;

public class MoodleConnection {
  public MoodleConnection(LauncherApplet applet, Simulation simulation) { }
}
