/*
 * Converts type names between JVM descriptor form (such as "[Ljava/lang/String;") and Java source
 * form (such as "java.lang.String[]"), checks class and member names, and maps names to ValueType.
 * toClassName is the central step: it peels trailing "[]" pairs recursively, sends
 * descriptor-shaped text to parseDescriptor, and otherwise swaps '/' for '.'. normalizeType,
 * normalizeSignature and typeOfName all build on toClassName. PRIMITIVE_TYPES is shared by the
 * descriptor parser and by the primitive check in normalizeType. Malformed names come back as null
 * rather than an exception; defaultValueFor is the exception, since it throws for unsupported
 * types.
 */
package unnamed;

import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class JvmTypes {
    /**
     * Maps each JVM descriptor letter to its Java primitive name; parseDescriptor reads the keys,
     * and normalizeType uses the values to reject primitive names.
     */
    public static final Map PRIMITIVE_TYPES = MapsKt.mapOf(new Pair('V', "void"), new Pair('Z', "boolean"), new Pair('B', "byte"), new Pair('S', "short"), new Pair('C', "char"), new Pair('I', "int"), new Pair('J', "long"), new Pair('F', "float"), new Pair('D', "double"));

    /**
     * Counts trailing "[]" pairs, stripping two characters per match from the right. "int[][]"
     * gives 2, "int[ ]" gives 0 because the brackets must be adjacent, and a string shorter than
     * two characters gives 0.
     */
    public static int countArrayDims(String str) {
        int i = 0;
        int length = str.length();
        while (length >= 2 && str.substring(length - 2, length).equals("[]")) {
            i++;
            length -= 2;
        }
        return i;
    }

    /**
     * Builds a ValueConfig holding the text default for a type: "false" for BOOLEAN, "0" for the
     * numeric types and CHAR, and an empty string for STRING and NULL. JSON_DATA and RANDOM_STRING
     * have no inferred default and throw IllegalStateException.
     */
    public static ValueConfig defaultValueFor(ValueType dataType) {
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
                throw new IllegalStateException("Unsupported inferred value type: " + dataType);
            default:
                throw new NoWhenBranchMatchedException();
        }
        return new ValueConfig(dataType, string);
    }

    /**
     * Accepts a non-empty name with no whitespace and none of '.', ';', '[' or '/', so it fits one
     * segment of a class name or a member name. An empty string returns false.
     */
    public static boolean isValidMemberName(String str) {
        if (str.length() > 0) {
            for (int i = 0; i < str.length(); i++) {
                if (CharsKt.isWhitespace(str.charAt(i))) {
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

    /**
     * Turns a type written in source or descriptor form into source form, or returns null when it
     * can't. Input is trimmed first, so " I " becomes "int".
     */
    public static String toClassName(String str) {
        ParsedType parsed;
        String string = StringsKt.trim((CharSequence) str).toString();
        if (string.length() == 0) {
            return null;
        }
        // Trailing "[]" pairs are stripped, the element type is converted on its own, and the
        // pairs are put back: "java/lang/String[][]" becomes "java.lang.String[][]". An element
        // that is void or already an array is refused, so "V[]" and "[I[]" both give null.
        int dims = countArrayDims(string);
        if (dims > 0) {
            String className = toClassName(StringsKt.dropLast(string, dims * 2));
            return (className == null || className.equals("void") || StringsKt.endsWith(className, "[]", false)) ? null : className + StringsKt.repeat("[]", dims);
        }
        // Array prefixes, single primitive letters and ';'-terminated names are parsed as descriptors
        descriptor:
        {
            if (!StringsKt.startsWith(string, "[", false)) {
                if (string.length() == 1) {
                    if (string.length() == 0) {
                        throw new NoSuchElementException("Char sequence is empty.");
                    }
                    if (PRIMITIVE_TYPES.containsKey(Character.valueOf(string.charAt(0)))) {
                        break descriptor;
                    }
                }
                if (!StringsKt.startsWith(string, "", false) || !StringsKt.endsWith(string, ';', false)) {
                    // Any other name is taken as source or internal form. It must contain no
                    // whitespace and has '/' swapped for '.', so "java/util/List" becomes
                    // "java.util.List". A single letter that is not a descriptor key, such as "X",
                    // also ends up here.
                    for (int i = 0; i < string.length(); i++) {
                        if (CharsKt.isWhitespace(string.charAt(i))) {
                            return null;
                        }
                    }
                    return string.replace('/', '.');
                }
            }
        }
        // The descriptor has to cover the whole string: "[II" parses as "int[]" but stops at index
        // 2 of 3, so it is refused.
        parsed = parseDescriptor(string);
        if (parsed == null || parsed.endIndex != string.length()) {
            return null;
        }
        return parsed.name;
    }

    /**
     * Variant that accepts only descriptor form. "Ljava/lang/String;" gives "java.lang.String",
     * while "java.lang.String" gives null because 'j' is not a descriptor letter.
     */
    public static String parseClassName(String str) {
        String string = StringsKt.trim((CharSequence) str).toString();
        if (string.length() == 0) {
            return null;
        }
        ParsedType parsed = parseDescriptor(string);
        if (parsed == null || parsed.endIndex != string.length()) {
            return null;
        }
        return parsed.name;
    }

    /**
     * Checks and normalizes a method signature, returning null if any part fails, so callers get
     * either a fully converted signature or nothing. The owner must be a class that is neither
     * primitive nor an array, the name is trimmed, and each parameter and the return type pass
     * through toClassName.
     */
    public static MethodSignature normalizeSignature(MethodSignature methodSignature) {
        String owner = normalizeType(methodSignature.owner);
        if (owner == null) {
            return null;
        }
        String string = StringsKt.trim((CharSequence) methodSignature.name).toString();
        // Only "<init>" and "<clinit>" may contain angle brackets; any other name must pass
        // isValidMemberName. "<clinit>" gets past this check but is refused just below.
        if (!(Objects.equals(string, "<init>") || Objects.equals(string, "<clinit>") || isValidMemberName(string) && !StringsKt.contains(string, '<', false) && !StringsKt.contains(string, '>', false))) {
            return null;
        }
        // Static initializers are not accepted
        if (Objects.equals(string, "<clinit>")) {
            return null;
        }
        ArrayList arrayList = new ArrayList(methodSignature.parameterTypes.size());
        for (String str : (Iterable<String>) methodSignature.parameterTypes) {
            String className = toClassName(str);
            if (className == null) {
                return null;
            }
            // Running toClassName again on the converted name leaves "void" unchanged, so a
            // parameter given as "V" or "void" makes the whole signature null.
            if (Objects.equals(toClassName(className), "void")) {
                className = null;
            }
            if (className == null) {
                return null;
            }
            arrayList.add(className);
        }
        String className2 = toClassName(methodSignature.returnType);
        // A constructor must return void: "<init>" with return type "V" is kept with return type
        // "void", while "<init>" returning "int" gives null.
        if (className2 == null || (Objects.equals(string, "<init>") && !Objects.equals(toClassName(className2), "void"))) {
            return null;
        }
        return new MethodSignature(owner, string, arrayList, className2);
    }

    /**
     * Returns a source-form class name only for a reference type that is not an array; "int" and
     * "java.lang.String[]" give null, while "Ljava/lang/String;" gives "java.lang.String". Each
     * dot-separated segment must also be a valid member name, so "java..List", with its empty
     * segment, is refused.
     */
    public static String normalizeType(String str) {
        String className = toClassName(str);
        if (className == null || PRIMITIVE_TYPES.values().contains(className) || StringsKt.endsWith(className, "[]", false)) {
            return null;
        }
        List parts = StringsKt.split(className, new char[]{'.'}, false, 0);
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

    /**
     * Parses one JVM field descriptor from the start of the string. It returns the source-form
     * name plus the index just past what was read, and leaves it to the caller to check that the
     * whole input was used. For example, "[[Ljava/lang/String;" gives "java.lang.String[][]" with
     * end index 20.
     */
    public static ParsedType parseDescriptor(String str) {
        if (str.length() <= 0) {
            return null;
        }
        int i = 0;
        int dim = 0;
        // Each leading '[' adds one array dimension; a string made only of '[' has no element type
        // and gives null.
        while (i < str.length() && str.charAt(i) == '[') {
            dim++;
            i++;
        }
        if (i >= str.length()) {
            return null;
        }
        char c = str.charAt(i);
        int i2 = i + 1;
        // Any letter other than 'L' must be a PRIMITIVE_TYPES key and uses up one character; 'X'
        // gives null.
        if (c != 'L') {
            str = (String) PRIMITIVE_TYPES.get(Character.valueOf(c));
            if (str == null) {
                return null;
            }
        } else {
            int semicolon = str.indexOf(';', i2);
            // An object type needs a ';' with at least one character between it and the 'L'. "L;"
            // and a missing ';' (indexOf returns -1) both return null.
            if (semicolon <= i2) {
                return null;
            }
            String internalName = str.substring(i2, semicolon);
            List parts = StringsKt.split(internalName, new char[]{'/'}, false, 0);
            if (!parts.isEmpty()) {
                Iterator it = parts.iterator();
                while (it.hasNext()) {
                    // Each '/' segment is checked, so "Ljava//Foo;", which has an empty segment,
                    // is refused.
                    if (!isValidMemberName((String) it.next())) {
                        return null;
                    }
                }
            }
            i2 = semicolon + 1;
            str = internalName.replace('/', '.');
        }
        // Arrays of void are refused ("[V" gives null), while a plain "V" parses to "void".
        if (dim <= 0 || !str.equals("void")) {
            return new ParsedType(str + StringsKt.repeat("[]", dim), i2);
        }
        return null;
    }

    /**
     * Classifies a type name as a ValueType. The name goes through toClassName first, so Kotlin,
     * boxed, primitive and descriptor spellings all work: "I", "int", "java.lang.Integer" and
     * "Ljava/lang/Integer;" each give INT. Input that can't be converted gives null.
     */
    public static ValueType typeOfName(String str) {
        String className = toClassName(str);
        if (className == null) {
            return null;
        }
        switch (className) {
            case "kotlin.Int":
            case "java.lang.Integer":
            case "int":
                return ValueType.INT;
            case "kotlin.Boolean":
            case "java.lang.Boolean":
            case "boolean":
                return ValueType.BOOLEAN;
            case "kotlin.Short":
            case "java.lang.Short":
            case "short":
                return ValueType.SHORT;
            case "kotlin.Double":
            case "java.lang.Double":
            case "double":
                return ValueType.DOUBLE;
            case "kotlin.Char":
            case "java.lang.Character":
            case "char":
                return ValueType.CHAR;
            case "kotlin.Float":
            case "java.lang.Float":
            case "float":
                return ValueType.FLOAT;
            case "kotlin.String":
            case "java.lang.String":
            case "java.lang.CharSequence":
                return ValueType.STRING;
            case "kotlin.Byte":
            case "java.lang.Byte":
            case "byte":
                return ValueType.BYTE;
            case "kotlin.Long":
            case "java.lang.Long":
            case "long":
                return ValueType.LONG;
            // void has no value type and gives null. This differs from the NULL returned for every
            // other class name, arrays included, such as "java.util.List" or "int[]".
            case "void":
                return null;
            default:
                return ValueType.NULL;
        }
    }
}
