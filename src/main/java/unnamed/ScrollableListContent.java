/*
 * Builds list content on a CallbackWrapper receiver. It runs the optional prefix block first, then
 * calls receiver.Q once with the item count, a Wrapper and a Mapper built over the items, and an
 * mo0 that wraps an ItemsLayout. The ItemsLayout carries every setting from the constructor, so
 * the per-item layout sees the same items, span count, header, footer, empty and placeholder
 * content, key, padding and item content.
 */
package unnamed;

import java.util.List;

public final class ScrollableListContent implements rc2 {
   public final rc2 prefix;
   public final List items;
   public final int spanCount;
   public final rc2 itemHeader;
   public final rc2 itemFooter;
   public final rc2 emptyContent;
   public final rc2 placeholder;
   public final String key;
   public final mo0 contentPadding;
   public final TriFunction itemContent;

   public ScrollableListContent(rc2 prefix, List items, int spanCount, rc2 itemHeader, rc2 itemFooter, rc2 emptyContent, rc2 placeholder, String key, mo0 contentPadding, TriFunction itemContent) {
      this.prefix = prefix;
      this.items = items;
      this.spanCount = spanCount;
      this.itemHeader = itemHeader;
      this.itemFooter = itemFooter;
      this.emptyContent = emptyContent;
      this.placeholder = placeholder;
      this.key = key;
      this.contentPadding = contentPadding;
      this.itemContent = itemContent;
   }

   public Object invoke(Object argument) {
      CallbackWrapper receiver = (CallbackWrapper)argument;
      rc2 prefix = this.prefix;
      // A null prefix is skipped, so nothing is added before the items.
      if (prefix != null) {
         prefix.invoke(receiver);
      }

      // The items list is given to ItemsLayout twice, as its first and its last argument, and its
      // size is read once here as the count.
      receiver.Q(
         this.items.size(),
         new Wrapper(new IndexedLambda(19), 26, this.items),
         new Mapper(12, this.items),
         new mo0(
            new ItemsLayout(
               this.items,
               this.spanCount,
               this.itemHeader,
               this.itemFooter,
               this.emptyContent,
               this.placeholder,
               this.key,
               this.contentPadding,
               this.itemContent,
               this.items
            ),
            true,
            2039820996
         )
      );
      // Returns pw6.a whether or not a prefix ran.
      return pw6.a;
   }
}
