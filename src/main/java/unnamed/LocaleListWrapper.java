/*
 * Wraps a LocaleListImpl. equals compares the whole delegates with their own equals, while
 * hashCode and toString use only the delegate's localeList field. The static block builds an empty
 * Android LocaleList at class load and discards it.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper {
   public final LocaleListImpl delegate;

   static {
      Locale[] locales = new Locale[0];
      new LocaleList(locales);
   }

   public LocaleListWrapper(LocaleListImpl delegate) {
      this.delegate = delegate;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof LocaleListWrapper) {
         LocaleListImpl otherDelegate = ((LocaleListWrapper)other).delegate;
         // Only another LocaleListWrapper can be equal, and only when its delegate equals this
         // one's.
         if (this.delegate.equals(otherDelegate)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.delegate.localeList.hashCode();
   }

   @Override
   public final String toString() {
      return this.delegate.localeList.toString();
   }
}
