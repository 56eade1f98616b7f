// Stand-in for the simulation library's LocaleItem: written from its callers in this project, not
// from any published source. It names the locale that the view's texts are set for.
package org.colos.ejs.library.utils;

import java.util.Locale;

public class LocaleItem {

  private final Locale locale;

  private LocaleItem(Locale locale) { this.locale = locale; }

  /** Returns the item for a locale name such as "es" or "en_US". */
  public static LocaleItem getLocaleItem(String name) {
    return new LocaleItem(Locale.forLanguageTag(name.replace('_', '-')));
  }

  public static LocaleItem getDefaultItem() { return new LocaleItem(Locale.getDefault()); }

  public Locale getLocale() { return locale; }
}
