/*
 * Holds the texts for the United States English locale, the most specific of the three bundles.
 * getBundle therefore prefers it for en_US ahead of LabelsBundle_en and LabelsBundle. Its pairs
 * repeat those of the other two bundles word for word.
 */
package com.lornetor.myfiledownloader.language;

import java.util.ListResourceBundle;

public class LabelsBundle_en_US extends ListResourceBundle {

    /**
     * The second element of each pair is the text and the first is the lookup key, which must stay
     * spelled the same across all bundles so that the same key finds its text in any locale.
     */
    static final Object[][] contents = {
        // LOCALIZE THE SECOND OF EACH PAIR(AFTER ,) HERE.

        {"instantiation_exception", "An error has occurred. Cannot establish a connection to the server."},
        {"error", "Error"},
        {"resume", "Resume"},
        {"cancel", "Cancel"},
        {"pause", "Pause"},
        {"download", "Download"},
        {"resume_partial_download", "A partial download has been found. Do you want to resume the download?"},
        {"already_exists", "File '<filename>' already exists."},
        {"replace", "Do you want to replace the file?"},
        {"save_as", "Save As"},
        {"write_permissions", "File '<filename>' has no write permissions."},
        {"message", "Message"},
        {"error_occurred", "Error occurred."},
        {"download_completed", "Download completed."},
        {"retry_download", "An error has occurred. Do you want to retry?"},
        {"resume_download", "An error has occurred. Do you want to resume the download?"},
        {"of", "of"},
        {"yes", "Yes"},
        {"no", "No"},
        {"file", "File"},
        {"checksum", "Verifying checksum"},
        {"time_left", "Time left"},
        {"last_modified", "Last modified:"}
    };

    /**
     * Returns the shared static array, from which ListResourceBundle builds its lookup map on
     * first use.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
}
