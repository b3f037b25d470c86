/*
 * Holds French text for the France region. ResourceBundle.getBundle with locale fr_FR checks this
 * class before LabelsBundle_fr, and any key missing here falls back to that parent bundle.
 */
package com.lornetor.myfiledownloader.language;

import java.util.ListResourceBundle;

/**
 *
 * French (France) language bundle.
 */
public class LabelsBundle_fr_FR extends ListResourceBundle {
	
	/**
	 * Holds the same keys and values as the plain French table. A key removed here is still found
	 * through the parent bundle, while an edit made only here applies only to the fr_FR locale.
	 */
	static final Object[][] contents = {
        {"instantiation_exception","Il a eut un erreur. Il n´est possible établir la connection au serveur."},
        {"error","Erreur"},
        {"resume","Resume"},
        {"cancel","Annuler"},
        {"pause","Pause"},
        {"download","Télécharger"},
        {"resume_partial_download","On a trouvé une télécharge. Voulez vous resumer le télécharge?"},
        {"already_exists","Le fichier '<filename>' existe déjà."},
        {"replace","Voulez vous remplacer le fichier existant?"},
        {"save_as","Sauver comme"},
        {"write_permissions","Le fichier '<filename>' n´aurais pas permission de écriture."},
        {"message","Message"},
        {"error_occurred","Erreur survenue."},
        {"download_completed","Télécharge complet."},
        {"retry_download","Il a eut un erreur. Voulez vous réessayer?"},
        {"resume_download","Il a eut un erreur. Voulez vous resumer le télécharge?"},
        {"of","sur"},
        {"yes","Oui"},
        {"no","Non"},
        {"file","Fichier"},
		{"checksum","Le calcul de checksum"},
		{"time_left","Temps restant"},
		{"last_modified","Dernière modification:"}
    };

    @Override
    public Object[][] getContents() {
        // Hands the static table to ListResourceBundle, which reads it once to build its lookup
        // map instead of copying it on every call.
        return contents;
    }
	
}
