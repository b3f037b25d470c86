/*
 * Supplies the default English texts for the downloader as key/value pairs in a
 * ListResourceBundle. ResourceBundle.getBundle uses this base class when no class for a more
 * specific locale is found, and it is the last parent searched for a key that a locale class
 * lacks.
 */
package com.lornetor.myfiledownloader.language;

import java.util.ListResourceBundle;

public class LabelsBundle extends ListResourceBundle {

    /**
     * Each row is a String key followed by its text. Keys must be unique and non-null, and the
     * token <filename> stays literal because the bundle does no substitution.
     */
    static final Object[][] contents = {
        // LOCALIZE THE SECOND OF EACH PAIR HERE.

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
     * ListResourceBundle calls this on first lookup and caches the pairs in a map.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
}
