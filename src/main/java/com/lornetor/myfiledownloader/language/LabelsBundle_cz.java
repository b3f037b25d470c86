/*
 * Supplies Czech texts for the downloader's messages, buttons, prompts and file-chooser labels as
 * a list resource bundle keyed by plain strings. ResourceBundle.getBundle finds it through the _cz
 * suffix, reads getContents on the first lookup, and then answers getString calls from the
 * resulting key table. Its keys and texts match the _cz_CZ bundle row for row.
 */
package com.lornetor.myfiledownloader.language;

import java.util.ListResourceBundle;

/**
 * The class stays public with an implicit no-argument constructor because ResourceBundle creates
 * it by reflection from its name.
 */
public class LabelsBundle_cz extends ListResourceBundle {

    /**
     * Hands back the shared array itself rather than a copy; ListResourceBundle copies its rows
     * into its own map, and a null key or value there fails that load with NullPointerException.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is a {key, text} pair. The '<filename>' marker in already_exists and
     * write_permissions is returned literally, since the bundle does no substitution. A key absent
     * here and from any parent bundle makes getString throw MissingResourceException.
     */
    static final Object[][] contents = {
        {"instantiation_exception", "Došlo k chybě. Nelze navázat spojení se serverem."},
        {"error", "Chyba"},
        {"resume", "Pokračovat"},
        {"cancel", "Storno"},
        {"pause", "Pozastavit"},
        {"download", "Stáhnout"},
        {"resume_partial_download", "Bylo nalezeno nedokončené stahování. Chcete ve stahování pokračovat?"},
        {"already_exists", "Soubor '<filename>' již existuje."},
        {"replace", "Chcete tento soubor nahradit?"},
        {"save_as", "Uložit jako"},
        {"write_permissions", "Soubor '<filename>' nemá oprávnění k zápisu."},
        {"message", "Zpráva"},
        {"error_occurred", "Došlo k chybě."},
        {"download_completed", "Stahování dokončeno."},
        {"retry_download", "Došlo k chybě. Chcete to zkusit znovu?"},
        {"resume_download", "Došlo k chybě. Chcete ve stahování pokračovat?"},
        {"of", "z"},
        {"yes" , "Ano"},
        {"no", "Ne"},
        {"file" , "Soubor"},
        {"lookInLabelText", "Hledat v:"},
        {"filesOfTypeLabelText", "Soubor typu:"},
        {"upFolderToolTipText", "O úroveň výš"},
        {"fileNameLabelText", "Název souboru:"},
        {"homeFolderToolTipText", "Pracovní plocha"},
        {"newFolderToolTipText", "Vytvořit novou složku"},
        {"listViewButtonToolTipText", "Seznam"},
        {"detailsViewButtonToolTipText", "Podrobnosti"},
        {"saveButtonText", "Uložit"},
        {"openButtonText", "Otevřít"},
        {"cancelButtonText", "Storno"},
        {"updateButtonText", "Aktualizovat"},
        {"helpButtonText", "Nápověda"},
        {"saveButtonToolTipText", "Uložit vybraný soubor"},
        {"openButtonToolTipText", "Otevřít vybraný soubor"},
        {"cancelButtonToolTipText", "Přerušit dialog výběru souborů"},
        {"updateButtonToolTipText", "Aktualizovat"},
        {"helpButtonToolTipText", "Nápověda"},
        {"myDialogTitle", "Uložit"},
        {"defaultFileFilterText", "Všechny soubory"},
        {"refreshActionLabelText", "Aktualizovat"},
        {"newFolderActionLabelText", "Nová složka"},
        {"listViewActionLabelText", "Seznam"},
        {"detailsViewActionLabelText", "Podrobnosti"},
        {"viewMenuLabelText", "Zobrazit"},
        {"saveInLabelText", "Uložit do:"},
        {"fileDateHeaderText", "Změněno"},
        {"fileNameHeaderText", "Název"},
        {"fileSizeHeaderText", "Velikost"},
        {"fileAttrHeaderText", "Atributy"},
        {"checksum", "Ověřování kontrolního součtu"},
        {"time_left", "Zbývající čas"},
        {"last_modified", "Naposledy změněno:"}
    };
}
