/*
 * Static URL helpers. normalizeUrl drops one trailing slash and appends port 80 or 443 for http or
 * https when no numeric port is found, using portIndex to find where a port would start and
 * numberPattern to test the text there.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class UrlUtils {
    public static final RegexPattern numberPattern = new RegexPattern("[0-9]+");

    // Index where the port starts; the string length when there is none, -1 when the host part is malformed.
    public static final int portIndex(int i, String str) {
        int length = str.length();
        // Without an opening bracket at i, scans forward: '/' ends the host with no port, ':'
        // gives the port start, '?' gives -1; for "host:8080" scanned from 0, the colon at 4
        // returns 5.
        if (i >= str.length() || str.charAt(i) != '[') {
            length = str.length();
            while (i < length) {
                char charAt = str.charAt(i);
                if (charAt == '/') {
                    break;
                } else if (charAt == ':') {
                    return i + 1;
                } else {
                    if (charAt != '?') {
                        i++;
                    } else {
                        length = -1;
                        break;
                    }
                }
            }
        } else {
            // For a bracketed host such as "[::1]:80", the ':' search starts at the closing
            // bracket, so colons inside the brackets are skipped.
            int closeIndex = StringOps.indexOfChar(str, ']', i, 4);
            if (closeIndex != -1) {
                int colonIndex = StringOps.indexOfChar(str, ':', closeIndex, 4);
                if (colonIndex != -1) {
                    return colonIndex + 1;
                }
                length = str.length();
            } else {
                length = -1;
            }
        }
        return length;
    }

    public static final boolean matchesAny(String str, ArrayList arrayList) {
        boolean z = false;
        // Stops at the first predicate that returns true; an empty list gives false.
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                if (((Boolean) ((MatchFunction) it.next()).invoke(str)).booleanValue()) {
                    z = true;
                    break;
                }
            }
        }
        return z;
    }

    public static final String normalizeUrl(String url) {
        // The literals "null" and "*" come back unchanged, skipping slash trimming and port logic.
        if (url.equals("null") || url.equals("*")) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url.length());
        if (StringExt.endsWith(false, url, "/")) {
            sb.append(url, 0, url.length() - 1);
        } else {
            sb.append(url);
        }
        String trimmed = sb.toString();
        int portStart = portIndex(StringOps.indexOfString(trimmed, "://", 0, false, 6) + 3, trimmed);
        boolean hasPort = false;
        if (portStart >= 0 && portStart < trimmed.length()) {
            String substring = trimmed.substring(portStart);
            hasPort = numberPattern.matches(substring);
        }
        if (!hasPort) {
            String scheme = StringOps.substringBefore(trimmed, ':');
            String defaultPort;
            if (scheme.equals("http")) {
                defaultPort = "80";
            } else if (scheme.equals("https")) {
                defaultPort = "443";
            } else {
                defaultPort = null;
            }
            if (defaultPort != null) {
                sb.append(":".concat(defaultPort));
            }
        }
        url = sb.toString();
        return url;
    }

    public static final Object runSuspendQuery(ApiCall apiCall, SuspendContinuation continuation) {
        ErrorCode errorCode = ErrorCode.DEFAULT_CODE;
        ClassRef classRef = ReflectionSupport.factory.classOf(ErrorCode.class);
        // the type reference is optional and stays null when it cannot be resolved
        KTypeRef typeRef = null;
        try {
            typeRef = ReflectionSupport.typeRefOf(ErrorCode.class);
        } catch (Throwable ignored) {
        }
        // Responds with the default ErrorCode and its type info; a suspension marker is passed
        // through so the caller suspends, and any other outcome becomes Unit.
        Object outcome = apiCall.respond(errorCode, new BodyTypeInfo(classRef, typeRef), continuation);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }
}
