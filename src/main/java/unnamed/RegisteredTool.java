/*
 * Pairs a tool definition with its handler and is keyed by the tool's name, which is read once in
 * the constructor.
 */
package unnamed;

public final class RegisteredTool implements Keyed {
   public final ToolDefinition tool;
   public final Function3 handler;
   public final String key;

   public RegisteredTool(ToolDefinition tool, Function3 handler) {
      this.tool = tool;
      this.handler = handler;
      // The key is taken from tool.getName() at construction and is not refreshed afterwards.
      this.key = this.tool.getName();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RegisteredTool)) {
         return false;
      } else {
         RegisteredTool it = (RegisteredTool)other;
         if (!this.tool.equals(it.tool)) {
            return false;
         } else {
            // Handlers are compared by identity, so two entries with equal tools but separately
            // created handler objects are not equal.
            return this.handler == it.handler;
         }
      }
   }

   @Override
   public final String getKey() {
      return this.key;
   }

   @Override
   public final int hashCode() {
      // Hash is the tool's hash times 31 plus the handler's hash; equal entries share the same
      // handler object, so their hashes match.
      int result = this.tool.hashCode() * 31;
      return this.handler.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "RegisteredTool(tool=" + this.tool + ", handler=" + this.handler + ")";
   }
}
