/*
 * Stand-in for the absent simulation runtime library, written from this project's callers only.
 * Translation of view texts: none here, so every text keeps its default.
 */
package org.colos.ejs.library.utils;

public class TranslatorUtil {
  public TranslatorUtil() { }
}
