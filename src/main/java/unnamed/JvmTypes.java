package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class JvmTypes {
    public static final Map PRIMITIVE_TYPES = CollectionCapacity.toMap(new PrimitiveEntry[]{new PrimitiveEntry((char) 'V', "void"), new PrimitiveEntry('Z', "boolean"), new PrimitiveEntry('B', "byte"), new PrimitiveEntry((char) 'S', "short"), new PrimitiveEntry((char) 'C', "char"), new PrimitiveEntry((char) 'I', "int"), new PrimitiveEntry((char) 'J', "long"), new PrimitiveEntry((char) 'F', "float"), new PrimitiveEntry((char) 'D', "double")});

    public static int countArrayDims(String str) {
        int i = 0;
        int length = str.length();
        while (length >= 2 && str.substring(length - 2, length).equals("[]")) {
            i++;
            length -= 2;
        }
        return i;
    }

    public static ValueConfig defaultValueFor(DataType dataType) {
        String string = "0";
        switch (dataType) {
            case BOOLEAN:
                string = "false";
                break;
            case BYTE:
            case SHORT:
            case INT:
            case LONG:
            case FLOAT:
            case DOUBLE:
            case CHAR:
                break;
            case STRING:
            case NULL:
                string = "";
                break;
            case JSON_DATA:
            case RANDOM_STRING:
                Preconditions.fail(dataType, "Unsupported inferred value type: ");
                return null;
            default:
                Preconditions.unreachable();
                return null;
        }
        return new ValueConfig(dataType, string);
    }

    public static boolean isValidMemberName(String str) {
        if (str.length() > 0) {
            for (int i = 0; i < str.length(); i++) {
                if (IconCache.isBlankChar(str.charAt(i))) {
                    return false;
                }
            }
            for (int i2 = 0; i2 < str.length(); i2++) {
                char c = str.charAt(i2);
                if (c == '.' || c == ';' || c == '[' || c == '/') {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static String toClassName(String str) {
        ParsedType parsed;
        String string = StringUtils.trim(str).toString();
        if (string.length() == 0) {
            return null;
        }
        int dims = countArrayDims(string);
        if (dims > 0) {
            String className = toClassName(StringUtils.dropLast(dims * 2, string));
            return (className == null || className.equals("void") || IntParser.endsWith(false, className, "[]")) ? null : StringFormatter.concat(className, IntParser.repeat(dims, "[]"));
        }
        // Array prefixes, single primitive letters and ';'-terminated names are parsed as descriptors
        descriptor:
        {
            if (!IntParser.startsWith(false, string, "[")) {
                if (string.length() == 1) {
                    if (string.length() == 0) {
                        Logger3.error("Char sequence is empty.");
                        return null;
                    }
                    if (PRIMITIVE_TYPES.containsKey(Character.valueOf(string.charAt(0)))) {
                        break descriptor;
                    }
                }
                if (!IntParser.startsWith(false, string, "") || !StringUtils.endsWith(string, ';')) {
                    for (int i = 0; i < string.length(); i++) {
                        if (IconCache.isBlankChar(string.charAt(i))) {
                            return null;
                        }
                    }
                    return string.replace('/', '.');
                }
            }
        }
        parsed = parseDescriptor(string);
        if (parsed == null || parsed.endIndex != string.length()) {
            return null;
        }
        return parsed.name;
    }

    public static String parseClassName(String str) {
        String string = StringUtils.trim(str).toString();
        if (string.length() == 0) {
            return null;
        }
        ParsedType parsed = parseDescriptor(string);
        if (parsed == null || parsed.endIndex != string.length()) {
            return null;
        }
        return parsed.name;
    }

    public static MethodSignature normalizeSignature(MethodSignature methodSignature) {
        String owner = normalizeType(methodSignature.owner);
        if (owner == null) {
            return null;
        }
        String string = StringUtils.trim(methodSignature.name).toString();
        if (!(MathUtils.areEqual(string, "<init>") || MathUtils.areEqual(string, "<clinit>") || isValidMemberName(string) && !StringUtils.contains(string, '<') && !StringUtils.contains(string, '>'))) {
            return null;
        }
        // Static initializers are not accepted
        if (MathUtils.areEqual(string, "<clinit>")) {
            return null;
        }
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(methodSignature.parameterTypes, 10));
        for (String str : (Iterable<String>) methodSignature.parameterTypes) {
            String className = toClassName(str);
            if (className == null) {
                return null;
            }
            if (MathUtils.areEqual(toClassName(className), "void")) {
                className = null;
            }
            if (className == null) {
                return null;
            }
            arrayList.add(className);
        }
        String className2 = toClassName(methodSignature.returnType);
        if (className2 == null || (MathUtils.areEqual(string, "<init>") && !MathUtils.areEqual(toClassName(className2), "void"))) {
            return null;
        }
        return new MethodSignature(owner, string, arrayList, className2);
    }

    public static String normalizeType(String str) {
        String className = toClassName(str);
        if (className == null || PRIMITIVE_TYPES.values().contains(className) || IntParser.endsWith(false, className, "[]")) {
            return null;
        }
        List parts = StringUtils.split(className, new char[0]);
        if (parts.isEmpty()) {
            return className;
        }
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            if (!isValidMemberName((String) it.next())) {
                return null;
            }
        }
        return className;
    }

    public static ParsedType parseDescriptor(String str) {
        if (str.length() <= 0) {
            return null;
        }
        int i = 0;
        int dim = 0;
        while (i < str.length() && str.charAt(i) == '[') {
            dim++;
            i++;
        }
        if (i >= str.length()) {
            return null;
        }
        char c = str.charAt(i);
        int i2 = i + 1;
        if (c != 'L') {
            str = (String) PRIMITIVE_TYPES.get(Character.valueOf(c));
            if (str == null) {
                return null;
            }
        } else {
            int semicolon = StringUtils.indexOf(str, ';', i2, 4);
            if (semicolon <= i2) {
                return null;
            }
            String internalName = str.substring(i2, semicolon);
            List parts = StringUtils.split(internalName, new char[0]);
            if (!parts.isEmpty()) {
                Iterator it = parts.iterator();
                while (it.hasNext()) {
                    if (!isValidMemberName((String) it.next())) {
                        return null;
                    }
                }
            }
            i2 = semicolon + 1;
            str = internalName.replace('/', '.');
        }
        if (dim <= 0 || !str.equals("void")) {
            return new ParsedType(StringFormatter.concat(str, IntParser.repeat(dim, "[]")), i2);
        }
        return null;
    }

    public static DataType typeOfName(String str) {
        String className = toClassName(str);
        if (className == null) {
            return null;
        }
        switch (className) {
            case "kotlin.Int":
            case "java.lang.Integer":
            case "int":
                return DataType.INT;
            case "kotlin.Boolean":
            case "java.lang.Boolean":
            case "boolean":
                return DataType.BOOLEAN;
            case "kotlin.Short":
            case "java.lang.Short":
            case "short":
                return DataType.SHORT;
            case "kotlin.Double":
            case "java.lang.Double":
            case "double":
                return DataType.DOUBLE;
            case "kotlin.Char":
            case "java.lang.Character":
            case "char":
                return DataType.CHAR;
            case "kotlin.Float":
            case "java.lang.Float":
            case "float":
                return DataType.FLOAT;
            case "kotlin.String":
            case "java.lang.String":
            case "java.lang.CharSequence":
                return DataType.STRING;
            case "kotlin.Byte":
            case "java.lang.Byte":
            case "byte":
                return DataType.BYTE;
            case "kotlin.Long":
            case "java.lang.Long":
            case "long":
                return DataType.LONG;
            case "void":
                return null;
            default:
                return DataType.NULL;
        }
    }
}
