/*
 * Runs each search through FlowUtil.performQuery on the database client, as a DbQueryTask built
 * from the query string and 15, and returns the result as a List.
 */
package unnamed;

import java.util.List;

public final class ContentSearcher {
   public final QueryDatabase client;
   public final QueryCache cache;

   public ContentSearcher(QueryDatabase client) {
      this.client = client;
      this.cache = new QueryCache(1);
   }

   public final List find(String query) {
      return (List)FlowUtil.performQuery(this.client, true, false, new DbQueryTask(query, 15));
   }
}
