/*
 * Stand-in for the absent simulation runtime library, written from this project's callers only.
 * A language choice: "_default_" or a locale such as "es" or "es_ES".
 */
package org.colos.ejs.library.utils;

import java.util.Locale;

public class LocaleItem {
  private final String keyword;
  private final Locale locale;

  private LocaleItem(String keyword, Locale locale) {
    this.keyword = keyword;
    this.locale = locale;
  }

  /** null for a null or empty name */
  public static LocaleItem getLocaleItem(String name) {
    if (name == null || name.trim().isEmpty()) return null;
    name = name.trim();
    if (name.equals("_default_")) return new LocaleItem(name, Locale.getDefault());
    String[] parts = name.split("[_-]");
    Locale locale = parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
    return new LocaleItem(locale.toString(), locale);
  }

  public boolean isDefaultItem() { return keyword.equals("_default_"); }

  @Override
  public boolean equals(Object other) {
    return other instanceof LocaleItem && ((LocaleItem) other).keyword.equals(keyword);
  }

  @Override
  public int hashCode() { return keyword.hashCode(); }

  @Override
  public String toString() { return keyword; }
}
