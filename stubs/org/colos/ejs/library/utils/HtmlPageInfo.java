/*
 * Stand-in for the absent simulation runtime library, written from this project's callers only.
 * A description page: its language, location and title.
 */
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String location, title;

  public HtmlPageInfo(LocaleItem localeItem, String location, String title) {
    this.localeItem = localeItem;
    this.location = location;
    this.title = title;
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  public String getLocation() { return location; }

  public String getTitle() { return title; }
}
