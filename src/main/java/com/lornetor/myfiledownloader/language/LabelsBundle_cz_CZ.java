/*
 * Supplies the same Czech texts as the _cz bundle, row for row, for a locale that also carries the
 * CZ country. For that locale ResourceBundle.getBundle loads this class first and links the _cz
 * bundle as its parent, which is searched only for keys missing here. Because both tables hold the
 * same keys, none of the _cz keys falls through to the parent. An edit made in only one of the two
 * files therefore shows only for locales that resolve to that file.
 */
package com.lornetor.myfiledownloader.language;

import java.util.ListResourceBundle;

/**
 * Public with an implicit no-argument constructor so ResourceBundle can instantiate it by name.
 */
public class LabelsBundle_cz_CZ extends ListResourceBundle {

    /**
     * Returns the shared static array; ListResourceBundle loads it into its own lookup map once,
     * on the first key request, and rejects null keys or values with NullPointerException.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Rows are {key, text} pairs; if two rows shared a key, the later would overwrite the earlier
     * in the loaded map. Texts such as already_exists keep the '<filename>' marker verbatim.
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
