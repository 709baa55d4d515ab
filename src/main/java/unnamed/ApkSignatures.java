/*
 * Reads app signing data as strings in three ways: for an installed package through the package
 * manager, for a single APK file through the package manager or else by parsing its first META-INF
 * signature block, and for .xapk, .apks and .apkm bundles. For a bundle it picks one inner APK
 * with selectBaseApk, copies it to a temporary file beside the bundle, and runs the single-file
 * path on that copy. Package-manager results are the first signer's toCharsString text, while the
 * archive fallback yields the certificate's DER bytes as lowercase hex, so the two routes produce
 * strings from different calls.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.collections.ArraysKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Holds only static members and is declared abstract, so it is used without creating instances.
 */
public abstract class ApkSignatures {
    /**
     * Used with containsMatchIn, so it matches anywhere in an entry name and is case-sensitive:
     * "META-INF/CERT.RSA" matches, "META-INF/cert.rsa" does not.
     */
    public static final Regex signatureFilePattern = new Regex(
            "(META-INF/.*)\\.(RSA|DSA|EC)"
    );

    /**
     * Returns null when the package is missing, when it has no signer, or when any Throwable is
     * raised, so callers cannot tell these cases apart.
     */
    public static String getInstalledSignature(Context context, String packageName)
    {
        try {
            PackageManager packageManger = context.getPackageManager();
            // API 28 added signingInfo; older releases only fill the signatures array requested
            // with GET_SIGNATURES.
            if (Build.VERSION.SDK_INT >= 28) {
                SigningInfo signingInfo = packageManger.getPackageInfo(
                        packageName,
                        PackageManager.GET_SIGNING_CERTIFICATES
                ).signingInfo;
                if (signingInfo != null) {
                    // Only the first APK contents signer is used; any other signers are ignored.
                    Signature[] signatures = signingInfo.getApkContentsSigners();
                    if (signatures != null) {
                        Signature singleSignature = ArraysKt.firstOrNull(signatures);
                        if (singleSignature != null)
                            return singleSignature.toCharsString();
                    }
                }
            } else {
                Signature[] signatures = packageManger.getPackageInfo(
                        packageName,
                        PackageManager.GET_SIGNATURES
                ).signatures;
                if (signatures != null) {
                    Signature singleSignature = ArraysKt.firstOrNull(signatures);
                    if (singleSignature != null)
                        return singleSignature.toCharsString();
                }
            }
            return null;
        } catch (final Throwable e) {
            return null;
        }
    }

    /**
     * Chooses in three passes and returns null only for an empty list. For
     * ["split_config.arm64.apk", "app/Base.APK"], the first pass picks "app/Base.APK" because its
     * endsWith check ignores case.
     */
    public static ZipEntry selectBaseApk(ArrayList<ZipEntry> apkEntries)
    {
        if (apkEntries.isEmpty())
            return null;
        ZipEntry foundEntry = null;
        for (final ZipEntry entry : apkEntries) {
            if (StringsKt.endsWith(entry.getName(), "base.apk", true)) {
                foundEntry = entry;
                break;
            }
        }
        if (foundEntry != null)
            return foundEntry;
        for (final ZipEntry entry : apkEntries) {
            // Lowercasing here makes the case-sensitive contains checks below behave
            // case-insensitively; "Base_v2.apk" passes, "split_config.base.apk" is rejected.
            final String fileName = entry.getName().toLowerCase(Locale.ROOT);
            if (StringsKt.contains(fileName, "base", false)
                    && !StringsKt.contains(fileName, "split_config", false)
                    && !StringsKt.contains(fileName, "config.", false)) {
                foundEntry = entry;
                break;
            }
        }
        if (foundEntry != null)
            return foundEntry;
        // Fall back to the largest entry.
        final Iterator<ZipEntry> iterator = apkEntries.iterator();
        if (iterator.hasNext()) {
            foundEntry = iterator.next();
            if (iterator.hasNext()) {
                // getSize returns -1 for an unknown size, so such entries lose to any known size,
                // and the strict comparison keeps the earliest of equal sizes.
                long maxSize = foundEntry.getSize();
                do {
                    final ZipEntry nextEntry = iterator.next();
                    final long nextSize = nextEntry.getSize();
                    if (maxSize < nextSize) {
                        foundEntry = nextEntry;
                        maxSize = nextSize;
                    }
                } while (iterator.hasNext());
            }
        }
        return foundEntry;
    }

    /**
     * Tries the package manager first and, if that yields nothing, reads the first certificate
     * file in the archive and returns its DER bytes as lowercase hex.
     */
    public static String getApkSignature(Context contex, File file) throws IOException, CertificateException
    {
        String signatureFromManager = null;
        try {
            PackageManager packageManger = contex.getPackageManager();
            PackageInfo packageInfo;
            if (Build.VERSION.SDK_INT >= 28) {
                packageInfo = packageManger.getPackageArchiveInfo(
                        file.getAbsolutePath(),
                        PackageManager.GET_SIGNING_CERTIFICATES
                );
            } else {
                packageInfo = packageManger.getPackageArchiveInfo(
                        file.getAbsolutePath(),
                        PackageManager.GET_SIGNATURES
                );
            }
            // Points applicationInfo at the archive path; the signature reading below does not use
            // these fields.
            if (packageInfo != null) {
                if (packageInfo.applicationInfo != null)
                    packageInfo.applicationInfo.sourceDir = file.getAbsolutePath();
                if (packageInfo.applicationInfo != null)
                    packageInfo.applicationInfo.publicSourceDir = file.getAbsolutePath();
                if (Build.VERSION.SDK_INT >= 28) {
                    SigningInfo signingInfo = packageInfo.signingInfo;
                    if (signingInfo != null) {
                        Signature[] signatures = signingInfo.getApkContentsSigners();
                        if (signatures != null) {
                            Signature singleSignature = ArraysKt.firstOrNull(signatures);
                            if (singleSignature != null)
                                signatureFromManager = singleSignature.toCharsString();
                        }
                    }
                } else {
                    Signature[] signatures = packageInfo.signatures;
                    if (signatures != null) {
                        Signature singleSignature = ArraysKt.firstOrNull(signatures);
                        if (singleSignature != null)
                            signatureFromManager = singleSignature.toCharsString();
                    }
                }
            }
        } catch (final Throwable e) {
            // Any failure in the package-manager path only switches to reading the archive
            // directly.
            signatureFromManager = null;
        }
        if (signatureFromManager != null)
            return signatureFromManager;
        // Unlike the package-manager path, a failure to open the archive propagates as
        // IOException.
        final ZipFile zipFile = new ZipFile(file);
        String certificateHex = null;
        try {
            final Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                final ZipEntry entry = entries.nextElement();
                if (!signatureFilePattern.containsMatchIn(entry.getName()))
                    continue;
                final InputStream inputStream = zipFile.getInputStream(entry);
                try {
                    // A block that fails to parse throws CertificateException out of the method
                    // once the stream and archive have been closed by the handlers below.
                    final X509Certificate certificate = (X509Certificate) CertificateFactory
                            .getInstance("X509")
                            .generateCertificate(inputStream);
                    final byte[] derBytes = certificate.getEncoded();
                    // Capacity is two hex characters per byte, so a 900-byte certificate needs
                    // 1800 characters.
                    final StringBuilder builder = new StringBuilder(derBytes.length * 2);
                    for (final byte derByte : derBytes) {
                        // %02x formats the signed byte as two hex digits; -1 becomes "ff".
                        builder.append(String.format("%02x", derByte));
                    }
                    certificateHex = builder.toString();
                } catch (final Throwable e) {
                    // Rethrows the original error after closing the stream; closeFinally adds any
                    // close failure as a suppressed exception.
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(inputStream, e);
                    }
                }
                CloseableKt.closeFinally(inputStream, null);
                // Only the first matching entry is read, even if the archive holds more signature
                // blocks.
                break;
            }
        } catch (final Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(zipFile, e);
            }
        }
        // Closes the archive on the normal path; the error path has already closed it in the
        // handler above.
        zipFile.close();
        return certificateHex;
    }

    /**
     * The extension test ignores case because the name is lowercased first; other files go
     * straight to getApkSignature. Returns null when the file has no parent directory or no APK
     * entry is found.
     */
    public static String getBundleSignature(Context context, File file) throws IOException, CertificateException
    {
        final String lowerCasedName = file.getName().toLowerCase(Locale.ROOT);
        if (StringsKt.endsWith(lowerCasedName, ".xapk", false)
                || StringsKt.endsWith(lowerCasedName, ".apks", false)
                || StringsKt.endsWith(lowerCasedName, ".apkm", false)) {
            // The temporary copy is written into the bundle's own directory, so that directory
            // must be writable.
            final File tempDirectory = file.getParentFile();
            if (tempDirectory == null)
                return null;
            final ZipFile zipFile = new ZipFile(file);
            String signature = null;
            try {
                final Enumeration<? extends ZipEntry> zipEntries = zipFile.entries();
                final ArrayList<ZipEntry> apkEntries = new ArrayList<>();
                ZipEntry defaultEntry = null;
                while (zipEntries.hasMoreElements()) {
                    final ZipEntry zipEntry = zipEntries.nextElement();
                    // Collects every entry ending in ".apk" in any case, at any depth in the
                    // archive.
                    if (StringsKt.endsWith(zipEntry.getName(), ".apk", true)) {
                        if (defaultEntry == null)
                            defaultEntry = zipEntry;
                        apkEntries.add(zipEntry);
                    }
                }
                ZipEntry apkEntry = selectBaseApk(apkEntries);
                if (apkEntry == null)
                    apkEntry = defaultEntry;
                if (apkEntry != null) {
                    final File tempApk = new File(
                            tempDirectory,
                            "temp_" + System.currentTimeMillis() + ".apk"
                    );
                    try {
                    final InputStream source = zipFile.getInputStream(apkEntry);
                    try {
                        final FileOutputStream destination = new FileOutputStream(tempApk);
                        try {
                            // Streams the chosen inner APK into the temporary file in 8192-byte
                            // chunks.
                            ByteStreamsKt.copyTo(source, destination, 8192);
                        } catch (final Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CloseableKt.closeFinally(destination, e);
                            }
                        }
                        // The output is closed before getApkSignature opens the copy, so all bytes
                        // are on disk when it is read.
                        destination.close();
                    } catch (final Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(source, e);
                        }
                    }
                    source.close();
                        // Runs inside the try so that the finally block deletes the temporary copy
                        // even when reading it throws.
                        signature = getApkSignature(context, tempApk);
                    } finally {
                        // The result of delete is not checked, so a failed deletion leaves the
                        // copy behind silently.
                        tempApk.delete();
                    }
                }
            } catch (final Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(zipFile, e);
                }
            }
            zipFile.close();
            return signature;
        } else return getApkSignature(
                context,
                file
        );
    }
}
