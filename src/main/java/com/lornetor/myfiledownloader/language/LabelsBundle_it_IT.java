/*
 * Italian strings for the Italy-specific locale, which ResourceBundle.getBundle tries before
 * LabelsBundle_it.
 */
package com.lornetor.myfiledownloader.language;

import java.util.ListResourceBundle;

public class LabelsBundle_it_IT extends ListResourceBundle {

    /**
     * These rows match LabelsBundle_it one for one, so any wording change has to be made in both
     * files. Otherwise Italy-locale users and other Italian-locale users would see different text.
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
     * The returned rows become the lookup table for this bundle.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

}
