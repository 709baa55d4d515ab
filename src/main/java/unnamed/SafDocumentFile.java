/*
 * Wraps a Storage Access Framework document URI with a Context and offers file-like operations
 * through DocumentsContract and the content resolver. Creation, deletion and existence checks
 * catch exceptions and report failure as null or false. Name and MIME type are read on each call
 * through ColorUtils.queryStringColumn. listFiles queries the child documents under this one in
 * its tree, and findFile scans that result by display name.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.TextUtils;

import java.util.ArrayList;

public final class SafDocumentFile {
    public final Context context;
    public Uri uri;

    public SafDocumentFile(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    /**
     * Turns a tree URI into a document URI. It uses the tree's document id, or the document id
     * when the URI already names a document. When no id is found it reports the URI and returns
     * null, and it throws if the document URI cannot be built.
     */
    public static SafDocumentFile fromTreeUri(Context context, Uri uri) {
        String treeDocumentId = DocumentsContract.getTreeDocumentId(uri);
        if (DocumentsContract.isDocumentUri(context, uri)) {
            treeDocumentId = DocumentsContract.getDocumentId(uri);
        }
        if (treeDocumentId != null) {
            Uri uriBuildDocumentUriUsingTree = DocumentsContract.buildDocumentUriUsingTree(uri, treeDocumentId);
            if (uriBuildDocumentUriUsingTree != null) {
                return new SafDocumentFile(context, uriBuildDocumentUriUsingTree);
            }
            throw new NullPointerException("Failed to build documentUri from a tree: ".concat(uri.toString()));
        }
        SerialErrors.reportError(uri, "Could not get document ID from Uri: ");
        return null;
    }

    public final SafDocumentFile createDirectory(String str) {
        Context context = this.context;
        Uri uri = this.uri;
        Uri uri2 = null;
        try {
            // The fixed directory MIME type makes the provider create a folder named str under
            // this document.
            uri2 = DocumentsContract.createDocument(context.getContentResolver(), uri, "vnd.android.document/directory", str);
        } catch (Exception e) {
            // creation failure yields null
        }
        if (uri2 != null) {
            return new SafDocumentFile(context, uri2);
        }
        return null;
    }

    public final SafDocumentFile createFile(String str, String str2) {
        Context context = this.context;
        Uri uri = this.uri;
        Uri uri2 = null;
        try {
            // str is the MIME type and str2 the display name of the new file.
            uri2 = DocumentsContract.createDocument(context.getContentResolver(), uri, str, str2);
        } catch (Exception e) {
            // creation failure yields null
        }
        if (uri2 != null) {
            return new SafDocumentFile(context, uri2);
        }
        return null;
    }

    public final boolean delete() {
        try {
            return DocumentsContract.deleteDocument(this.context.getContentResolver(), this.uri);
        } catch (Exception e) {
            return false;
        }
    }

    public final boolean exists() {
        Uri uri = this.uri;
        ContentResolver contentResolver = this.context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(uri, new String[]{"document_id"}, null, null, null);
            // Any row for the document id means it exists. A failing or null query ends as false
            // in the catch, and the cursor is closed either way.
            return cursor.getCount() > 0;
        } catch (Exception e) {
            e.toString();
            return false;
        } finally {
            ColorUtils.closeQuietly(cursor);
        }
    }

    /**
     * Each child costs its own name query. The first exact, case-sensitive match wins, and null is
     * returned if nothing matches.
     */
    public final SafDocumentFile findFile(String str) {
        for (SafDocumentFile safDocumentFile : listFiles()) {
            if (str.equals(safDocumentFile.getName())) {
                return safDocumentFile;
            }
        }
        return null;
    }

    public final String getName() {
        return ColorUtils.queryStringColumn(this.context, this.uri, "_display_name");
    }

    public final Uri getUri() {
        return this.uri;
    }

    public final boolean isDirectory() {
        return "vnd.android.document/directory".equals(ColorUtils.queryStringColumn(this.context, this.uri, "mime_type"));
    }

    public final boolean isFile() {
        String strQueryStringColumn = ColorUtils.queryStringColumn(this.context, this.uri, "mime_type");
        // A file is anything with a non-empty MIME type other than the directory type. A missing
        // MIME type counts as neither file nor directory.
        return ("vnd.android.document/directory".equals(strQueryStringColumn) || TextUtils.isEmpty(strQueryStringColumn)) ? false : true;
    }

    public final SafDocumentFile[] listFiles() {
        Context context = this.context;
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = this.uri;
        // Children are listed under this document's own id within the same tree.
        Uri uriBuildChildDocumentsUriUsingTree = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
        ArrayList arrayList = new ArrayList();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(uriBuildChildDocumentsUriUsingTree, new String[]{"document_id"}, null, null, null);
            while (cursor.moveToNext()) {
                // Each row's id is turned back into a document URI on the same tree.
                arrayList.add(DocumentsContract.buildDocumentUriUsingTree(this.uri, cursor.getString(0)));
            }
        } catch (Exception e) {
            // A query error ends the loop early and keeps whatever children were already
            // collected.
            e.toString();
        } finally {
            if (cursor != null) {
                // runtime failures while closing propagate, checked ones are ignored
                try {
                    Closeables.close(cursor);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                }
            }
        }
        // Each collected URI becomes a SafDocumentFile sharing this context, in query order.
        Uri[] uriArr = (Uri[]) arrayList.toArray(new Uri[0]);
        SafDocumentFile[] safDocumentFileArr = new SafDocumentFile[uriArr.length];
        for (int i = 0; i < uriArr.length; i++) {
            safDocumentFileArr[i] = new SafDocumentFile(context, uriArr[i]);
        }
        return safDocumentFileArr;
    }
}
