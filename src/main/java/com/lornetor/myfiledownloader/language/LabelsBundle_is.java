/*
 * Supplies the Icelandic text for the downloader's control buttons, message and question dialogs,
 * and the file chooser's labels, tooltips, menus and column headers, as a table of key/value
 * pairs. Java's ResourceBundle machinery calls getContents when it loads this bundle and answers
 * lookups by key from that table. Any key absent here is then looked up in the parent bundle
 * chain, if one exists.
 */
package com.lornetor.myfiledownloader.language;

import java.util.ListResourceBundle;

/**
 * The name gives only a language, not a country, so ResourceBundle.getBundle can choose this class
 * for Icelandic with any country. It also serves as the parent of LabelsBundle_is_IS.
 */
public class LabelsBundle_is extends ListResourceBundle {

    static final Object[][] contents = {
        {"instantiation_exception", "Villa hefur komi\u00f0 upp. Get ekki komi\u00f0 \u00e1 tengingu vi\u00f0 mi\u00f0lara."},

        // error dialog
        {"error", "Villa"},

        // control panel
        {"resume", "Endurvekja"},
        {"cancel", "H\u00e6tta vi\u00f0"},
        {"pause", "Fresta"},
        {"download", "Hala ni\u00f0ur"},

        // dialogs
        {"resume_partial_download", "Hluti ni\u00f0urhals hefur fundist. Viltu endurvekja \u00fea\u00f0?"},
        {"already_exists", "Skr\u00e1 '<filename>' er til n\u00fa \u00feegar."},
        {"replace", "Viltu skipta \u00fat skr\u00e1nni?"},
        {"save_as", "Vista sem"},
        {"write_permissions", "Skr\u00e1in '<filename>' hefur engin skrifr\u00e9ttindi."},
        {"message", "Skilabo\u00f0"},
        {"error_occurred", "Villa kom upp."},
        {"download_completed", "Ni\u00f0urhali er loki\u00f0."},
        {"retry_download", "Villa hefur komi\u00f0 upp. Viltu reyna aftur?"},
        {"resume_download", "Villa hefur komi\u00f0 upp. Viltu endurvekja ni\u00f0urhali\u00f0?"},

        // titles
        {"of", "af"},

        // yes-no questions
        {"yes", "J\u00e1"},
        {"no", "Nei"},

        // file chooser
        {"file", "Skr\u00e1"},
        {"lookInLabelText", "L\u00edta inn \u00ed:"},
        {"filesOfTypeLabelText", "Tegund skr\u00e1ar:"},

        // tooltips
        {"upFolderToolTipText", "Upp um eina m\u00f6ppu"},
        {"fileNameLabelText", "Skr\u00e1arnafn:"},
        {"homeFolderToolTipText", "Heim"},
        {"newFolderToolTipText", "B\u00faa til n\u00fdja m\u00f6ppu"},
        {"listViewButtonToolTipText", "Listi"},
        {"detailsViewButtonToolTipText", "N\u00e1nar"},

        // file chooser buttons
        {"saveButtonText", "Vista"},
        {"openButtonText", "Opna"},
        {"cancelButtonText", "H\u00e6tta vi\u00f0"},
        {"updateButtonText", "Breyta"},
        {"helpButtonText", "Hj\u00e1lp"},

        // file chooser buttons tooltips
        {"saveButtonToolTipText", "Vista valda skr\u00e1"},
        {"openButtonToolTipText", "Opna valda skr\u00e1"},
        {"cancelButtonToolTipText", "H\u00e6tta vi\u00f0 skr\u00e1argluggann"},
        {"updateButtonToolTipText", "Breyta skr\u00e1arstr\u00faktur"},
        {"helpButtonToolTipText", "Hj\u00e1lpargluggi"},

        // file chooser dialog title
        {"myDialogTitle", "Vista"},

        // file chooser file filter text
        {"defaultFileFilterText", "Allar skr\u00e1r"},

        // file chooser menus
        {"viewMenuLabelText", "Sko\u00f0a"},
        {"refreshActionLabelText", "Uppf\u00e6ra"},
        {"newFolderActionLabelText", "N\u00fd mappa"},
        {"listViewActionLabelText", "Listi"},
        {"detailsViewActionLabelText", "N\u00e1nar"},

        // file chooser column labels
        {"saveInLabelText", "Vista \u00ed:"},
        {"fileDateHeaderText", "Breytt"},
        {"fileNameHeaderText", "Skr\u00e1"},
        {"fileSizeHeaderText", "St\u00e6r\u00f0"},
        {"fileAttrHeaderText", "Eiginleikar"},
        {"checksum","Kanna \u00e1r\u00e6\u00f0anleika"},
        {"time_left", "T\u00edmi eftir"},
        {"last_modified", "S\u00ed\u00f0ast breytt:"}
    };

    /**
     * ListResourceBundle calls this on the first lookup for this bundle instance and builds its
     * key map from the rows returned.
     */
    @Override
    public Object[][] getContents() {
        // If a key is in neither this table nor any parent, getString ends in
        // MissingResourceException.
        return contents;
    }

}
