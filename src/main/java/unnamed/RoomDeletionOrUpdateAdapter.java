/*
 * A statement adapter whose kind picks one of four SQL statements, each with a matching binder.
 * Kind 0 deletes an AppConfigEntity row by id and kind 1 updates every column of one. Kind 2
 * deletes an ExtensionConfigEntity row, and any other kind updates one. createQuery and bind read
 * the same kind, so each placeholder position matches the value bound to it.
 */
package unnamed;

public final class RoomDeletionOrUpdateAdapter extends FlowUtil {
   public final int kind;

   public RoomDeletionOrUpdateAdapter(int kind) {
      super();
      this.kind = kind;
   }

   @Override
   public final void bind(SqlStatement statement, Object entity) {
      switch (this.kind) {
         case 0:
            AppConfig deletedConfig = (AppConfig)entity;
            // The delete statement has a single placeholder, so only the id is bound.
            statement.bindLong(1, deletedConfig.getId());
            break;
         case 1:
            AppConfig config = (AppConfig)entity;
            // Positions 1 to 6 follow the SET column order in the query, and position 7 is the
            // WHERE id. The id is therefore bound twice, once as the new value and once as the
            // key.
            statement.bindLong(1, config.getId());
            statement.bindText(2, config.getAppName());
            statement.bindText(3, config.getPackageName());
            statement.bindText(4, config.getConfig());
            // The boolean is stored as an integer: 1 for true, 0 for false.
            statement.bindLong(5, (long)(config.getEnable() ? 1 : 0));
            statement.bindLong(6, config.getUpdatedAt());
            statement.bindLong(7, config.getId());
            break;
         case 2:
            ExtensionConfigEntity deletedExtension = (ExtensionConfigEntity)entity;
            statement.bindLong(1, deletedExtension.getId());
            break;
         // Every kind other than 0, 1 and 2 falls here, binding an ExtensionConfigEntity the same
         // way case 1 binds an AppConfig.
         default:
            ExtensionConfigEntity extension = (ExtensionConfigEntity)entity;
            statement.bindLong(1, extension.getId());
            statement.bindText(2, extension.getAppName());
            statement.bindText(3, extension.getPackageName());
            statement.bindText(4, extension.getConfig());
            statement.bindLong(5, (long)(extension.getEnable() ? 1 : 0));
            statement.bindLong(6, extension.getUpdatedAt());
            statement.bindLong(7, extension.getId());
      }
   }

   @Override
   public final String createQuery() {
      String query;
      switch (this.kind) {
         case 0:
            query = "DELETE FROM `AppConfigEntity` WHERE `id` = ?";
            break;
         case 1:
            // With OR ABORT, SQLite stops the statement on a constraint conflict and undoes that
            // statement's changes.
            query = "UPDATE OR ABORT `AppConfigEntity` SET `id` = ?,`appName` = ?,`packageName` = ?,`config` = ?,`enable` = ?,`updatedAt` = ? WHERE `id` = ?";
            break;
         case 2:
            query = "DELETE FROM `ExtensionConfigEntity` WHERE `id` = ?";
            break;
         default:
            query = "UPDATE OR ABORT `ExtensionConfigEntity` SET `id` = ?,`appName` = ?,`packageName` = ?,`config` = ?,`enable` = ?,`updatedAt` = ? WHERE `id` = ?";
      }

      return query;
   }
}
