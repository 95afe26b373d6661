/*
 * Stand-in for the absent simulation runtime library, written from this project's callers only.
 * Translation from a resource bundle: none is shipped, so every text keeps its default.
 */
package org.colos.ejs.library.utils;

public class TranslatorResourceUtil extends TranslatorUtil {
  public TranslatorResourceUtil(String bundleName) { }
}
