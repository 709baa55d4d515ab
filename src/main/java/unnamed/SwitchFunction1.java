/*
 * One Function1 whose kind selects one of many unrelated single-argument lambdas: casts that
 * return Unit, formatting a map entry, setting config flags, simple predicates and getters, and
 * queries on the ExtensionConfigEntity table. Each database case runs a statement through the
 * argument's query method, reads rows with step, and closes the statement in a finally block so it
 * is released even if reading throws. A kind outside 0 to 28 takes the default branch, which sets
 * up the JsonBuilder the same way as case 27.
 */
package unnamed;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonBuilder;

public final class SwitchFunction1 implements Function1 {
    public final int kind;

    public SwitchFunction1(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object it) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // Only casts and returns Unit; an argument of another type makes the cast throw
            // ClassCastException.
            case 0:
                SchemeCategory schemeCategory = (SchemeCategory) it;
                return unit;
            case 1:
                Map.Entry entry = (Map.Entry) it;
                StringBuilder sb = new StringBuilder();
                String key = (String) entry.getKey();
                StringBuilder append = sb.append(key).append(" : ");
                Object value = entry.getValue();
                // Object arrays are printed with Arrays.toString to show their contents, so key
                // "a" with {1, 2} gives "a : [1, 2]".
                if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                }
                return append.append(value).toString();
            case 2:
                List list = (List) it;
                // The list must hold an Integer at index 0 and a Float at index 1; the whole list
                // is also passed to ListLambda.
                return new ItemSpec((Integer) list.get(0), (Float) list.get(1), new ListLambda(0, list));
            case 3:
                SketchConfigs.configure((SketchConfig) it);
                return unit;
            case 4:
                SketchConfigs.configure((SketchConfig) it);
                return unit;
            case 5:
                ScriptConfig scriptConfig = (ScriptConfig) it;
                // Returns true for a config that is not valid.
                return Boolean.valueOf(!scriptConfig.isValid());
            case 6:
                return ((ScriptConfig) it).getName();
            case 7:
                return ((Holder) it).value;
            case 8:
                FileSystemConfig config = (FileSystemConfig) it;
                // Cases 8 and 15 set the same two flags on the config.
                config.useLock = true;
                config.hybrid = true;
                return unit;
            case 9:
                // The Application is looked up in the service locator under Keys.APPLICATION.
                Application application = (Application) ((ServiceLocator) it).unmapped(Keys.APPLICATION);
                return new FullscreenRenderer(application);
            case 10:
                ObjectMetadata objectMetadata = (ObjectMetadata) it;
                // Returns true for any object.
                return true;
            case 11:
                // Cases 11 to 14 return the argument with only a cast.
                return (Cursor) it;
            case 12:
                return (Cursor) it;
            case 13:
                return (Cursor) it;
            case 14:
                return (FileCursor) it;
            case 15:
                FileSystemConfig config2 = (FileSystemConfig) it;
                config2.useLock = true;
                config2.hybrid = true;
                return unit;
            case 16:
                // This case returns nothing; it throws the value that extractHandler produces.
                throw ErrorUtils.extractHandler(it);
            case 17:
                FixExtensionValueToDto fixExtensionValueToDto = (FixExtensionValueToDto) it;
                // Returns the negation of the valueToDto flag.
                return Boolean.valueOf(!fixExtensionValueToDto.valueToDto);
            case 18:
                DeclarationDescriptor descriptor = (DeclarationDescriptor) it;
                // Returns false for any descriptor.
                return false;
            case 19:
                SchemeCategory schemeCategory2 = (SchemeCategory) it;
                return unit;
            case 20:
                ExternalStorageProvider provider = (ExternalStorageProvider) it;
                // The provider argument is not used; a new ABFileProvider is returned each time.
                return new ABFileProvider();
            case 21:
                return ((ConfigSource) it).getConfig();
            case 22:
                // Collects each distinct packageName from column 0 in the order the rows arrive.
                StatementCompiler statement = ((Gesture) it).query("SELECT DISTINCT packageName FROM ExtensionConfigEntity");
                try {
                    ArrayList list2 = new ArrayList();
                    while (statement.step()) {
                        list2.add(statement.getString(0));
                    }
                    return list2;
                } finally {
                    statement.close();
                }
            case 23:
                StatementCompiler statement2 = ((Gesture) it).query("SELECT * FROM ExtensionConfigEntity ORDER BY id DESC");
                try {
                    // Column positions are looked up by name once before the loop, so reading does
                    // not depend on the table's column order.
                    int columnIndex = ResultUtil.getColumnIndex(statement2, "id");
                    int columnIndex2 = ResultUtil.getColumnIndex(statement2, "appName");
                    int columnIndex3 = ResultUtil.getColumnIndex(statement2, "packageName");
                    int columnIndex4 = ResultUtil.getColumnIndex(statement2, "config");
                    int columnIndex5 = ResultUtil.getColumnIndex(statement2, "enable");
                    int columnIndex6 = ResultUtil.getColumnIndex(statement2, "updatedAt");
                    ArrayList list3 = new ArrayList();
                    while (statement2.step()) {
                        // id is narrowed from long to int, and any nonzero enable value reads as
                        // true.
                        list3.add(new ExtensionConfigEntity((int) statement2.getLong(columnIndex), statement2.getString(columnIndex2), statement2.getString(columnIndex3), statement2.getString(columnIndex4), ((int) statement2.getLong(columnIndex5)) != 0, statement2.getLong(columnIndex6)));
                    }
                    return list3;
                } finally {
                    statement2.close();
                }
            case 24:
                // Case 24 runs the same query and row mapping as case 23.
                StatementCompiler statement3 = ((Gesture) it).query("SELECT * FROM ExtensionConfigEntity ORDER BY id DESC");
                try {
                    int columnIndex7 = ResultUtil.getColumnIndex(statement3, "id");
                    int columnIndex8 = ResultUtil.getColumnIndex(statement3, "appName");
                    int columnIndex9 = ResultUtil.getColumnIndex(statement3, "packageName");
                    int columnIndex10 = ResultUtil.getColumnIndex(statement3, "config");
                    int columnIndex11 = ResultUtil.getColumnIndex(statement3, "enable");
                    int columnIndex12 = ResultUtil.getColumnIndex(statement3, "updatedAt");
                    ArrayList list4 = new ArrayList();
                    while (statement3.step()) {
                        list4.add(new ExtensionConfigEntity((int) statement3.getLong(columnIndex7), statement3.getString(columnIndex8), statement3.getString(columnIndex9), statement3.getString(columnIndex10), ((int) statement3.getLong(columnIndex11)) != 0, statement3.getLong(columnIndex12)));
                    }
                    return list4;
                } finally {
                    statement3.close();
                }
            case 25:
                StatementCompiler statement4 = ((Gesture) it).query("SELECT COUNT(*) FROM ExtensionConfigEntity");
                try {
                    int i4 = 0;
                    // If the count query yields no row, 0 is returned.
                    if (statement4.step()) {
                        i4 = (int) statement4.getLong(0);
                    }
                    return i4;
                } finally {
                    statement4.close();
                }
            case 26:
                StatementCompiler statement5 = ((Gesture) it).query("DELETE FROM ExtensionConfigEntity");
                try {
                    // A single step runs the delete.
                    statement5.step();
                    return unit;
                } finally {
                    statement5.close();
                }
            case 27:
                JsonBuilder jsonBuilder = (JsonBuilder) it;
                // Ignoring unknown keys lets JSON with extra fields decode, and encodeDefaults
                // also writes properties that hold their default values.
                jsonBuilder.setIgnoreUnknownKeys(true);
                jsonBuilder.setEncodeDefaults(true);
                return unit;
            case 28:
                // Returns the entity's id.
                return ((ExtensionConfigEntity) it).getId();
            default:
                JsonBuilder jsonBuilder2 = (JsonBuilder) it;
                jsonBuilder2.setIgnoreUnknownKeys(true);
                jsonBuilder2.setEncodeDefaults(true);
                return unit;
        }
    }
}
