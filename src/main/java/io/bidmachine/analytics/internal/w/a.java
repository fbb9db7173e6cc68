/*
 * Builds a string key for the file a rule maps to, joining its last-modified time and length with
 * an underscore; a missing file raises FileNotFoundException without any throws clause.
 */
package io.bidmachine.analytics.internal.w;

import io.bidmachine.analytics.ReaderConfig;

import java.io.File;
import java.io.FileNotFoundException;

import kotlin.coroutines.Continuation;

public abstract class a extends io.bidmachine.analytics.internal.r.a {

    //region internal
    public abstract File a(ReaderConfig.Rule rule);

    @Override
    public Object a(ReaderConfig.Rule rule, Continuation cont) {
        File file = a(rule);
        if (file.exists()) {
            // For example, lastModified 1000 and length 512 give "1000_512".
            return file.lastModified() + "_" + file.length();
        } else {
            throw sneakyThrow(new FileNotFoundException());
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    //endregion
}
