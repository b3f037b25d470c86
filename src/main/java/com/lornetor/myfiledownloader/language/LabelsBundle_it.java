/*
 * Italian user-facing strings for the downloader's dialogs and progress display, looked up by key
 * through ResourceBundle when the locale's language is Italian.
 */
package com.lornetor.myfiledownloader.language;

import java.util.ListResourceBundle;

public class LabelsBundle_it extends ListResourceBundle {

    /**
     * Each row is a key/value pair: callers pass the key to getString and get the Italian text
     * back. The values for already_exists and write_permissions contain a literal <filename>
     * token, which ResourceBundle does not replace.
     */
    static final Object[][] contents = {
	{"instantiation_exception", "Si è vericiato un errore. Impossibile stabilire una connessione al server."},
	{"error", "Errore"},
	{"resume", "Continua"},
	{"cancel", "Cancella"},
	{"pause", "Pausa"},
	{"download", "Download"},
	{"resume_partial_download", "E' stato trovato un download parziale. Vuoi continuare il download?"},
	{"already_exists", "Il file '<filename>' è già presente."},
	{"replace", "Desideri sostituire il file esistente?"},
	{"save_as", "Salva con nome"},
	{"write_permissions", "Il file '<filename>' non ha permessi di scrittura."},
	{"message", "Messaggio"},
	{"error_occurred", "Si é verificato un errore."},
	{"download_completed", "Download completato."},
	{"retry_download", "Si è verificato un errore. Vuoi riprovare?"},
	{"resume_download", "Si è verificato un errore. Vuoi continuare il download?"},
	{"of", "di"},
	{"yes", "Si"},
	{"no", "No"},
	{"file", "File"},
	{"checksum", "Il calcolo del checksum"},
	{"time_left", "Tempo rimasto"},
	{"last_modified", "Ultima modifica:"}
    };

    /**
     * ListResourceBundle builds its lookup table from these rows, so each key must be a String.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

}
