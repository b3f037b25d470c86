/*
 * Supplies German text for the Germany locale through the same ListResourceBundle mechanism, using
 * the same keys and texts as the plain German bundle. For locale de_DE, ResourceBundle.getBundle
 * tries this class before LabelsBundle_de, so every key defined here is answered without reaching
 * that parent.
 */
package com.lornetor.myfiledownloader.language;

import java.util.ListResourceBundle;

/**
 * LabelsBundle_de_DE holds german language labels.
 */
public class LabelsBundle_de_DE extends ListResourceBundle {

    /**
     * Rows keep the key-then-text layout that ListResourceBundle expects. A key added here but not
     * to LabelsBundle_de resolves only for de_DE. A key found in no bundle of the parent chain
     * makes getString throw MissingResourceException.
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
        // Returns the static table directly; ListResourceBundle calls this once per instance and
        // keeps the pairs in its own map.
        return contents;
    }
}
