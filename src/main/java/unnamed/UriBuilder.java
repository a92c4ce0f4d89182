/*
 * Builds the phenotype content URI for a package by appending the package name, percent-encoded,
 * to a fixed authority.
 */
package unnamed;

import android.net.Uri;

public final class UriBuilder {
    /** The config uri of a package, e.g. content://com.google.android.gms.phenotype/com.example. */
    public static Uri forPackage(String packageName) {
        // Uri.encode escapes characters such as '/', so a package name always stays a single path
        // segment.
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(packageName));
    }
}
