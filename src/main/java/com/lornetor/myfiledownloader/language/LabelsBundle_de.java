/*
 * Supplies German text for the application's label keys by handing a fixed table of key and text
 * pairs to ListResourceBundle, which builds its lookup map from getContents the first time a key
 * is requested. ResourceBundle.getBundle picks this class for a German locale when the base name
 * is LabelsBundle in this package. A key that is missing here is then looked up in the parent
 * bundle.
 */
package com.lornetor.myfiledownloader.language;

import java.util.ListResourceBundle;

/**
 * LabelsBundle_de holds german language labels.
 */
public class LabelsBundle_de extends ListResourceBundle {

    /**
     * Each row is a two-element pair: first the String key that callers look up, then the text to
     * display. ListResourceBundle throws NullPointerException when it loads the table if a key or
     * value is null. The already_exists and write_permissions texts contain the literal token
     * <filename>, which this bundle returns unchanged.
     */
    static final Object[][] contents = {

            {
                "instantiation_exception",
                "Es ist ein Fehler aufgetreten. Die Verbindung zum Server kann nicht hergestellt werden."
            }, {
                "error",
                "Fehler"
            }, {
                "resume",
                "Fortsetzen"
            }, {
                "cancel",
                "Abbrechen"
            }, {
                "pause",
                "Pause"
            }, {
                "download",
                "Download"
            }, {
                "resume_partial_download",
                "Ein unvollständiger Download wurde gefunden. Möchten Sie diesen fortsetzen?"
            }, {
                "already_exists",
                "Die Datei '<filename>' existiert bereits."
            }, {
                "replace",
                "Wollen Sie die existierende Datei ersetzen?"
            }, {
                "save_as",
                "Save As"
            }, {
                "write_permissions",
                "Die Datei '<filename>' hat keine Schreibrechte."
            }, {
                "message",
                "Nachricht"
            }, {
                "error_occurred",
                "Fehler aufgetreten."
            }, {
                "download_completed",
                "Der Download ist fertig."
            }, {
                "retry_download",
                "Ein Fehler ist aufgetreten. Möchten Sie wiederholen?"
            }, {
                "resume_download",
                "Ein Fehler ist aufgetreten. Möchten Sie den Download fortsetzen?"
            }, {
                "of",
                "von"
            }, {
                "yes",
                "Ja"
            }, {
                "no",
                "Nein"
            }, {
                "file",
                "Datei"
            }, {
                "checksum",
                "Prüfsumme Berechnen"
            }, {
                "time_left",
                "Verbleibende Zeit"
            }, {
                "last_modified",
                "Zuletzt geändert:"
            }

    };

    @Override
    public Object[][] getContents() {
        // Returns the static array itself, so every instance of this bundle reads the same rows.
        return contents;
    }
}
