/*
 * Supplies Turkish text for the downloader's messages, buttons, dialog captions and file-chooser
 * labels as a ListResourceBundle. ResourceBundle.getBundle finds this class by its language suffix
 * when a Turkish locale is requested, calls getContents, and answers later getString calls from
 * the key table built from it.
 */
package com.lornetor.myfiledownloader.language;

import java.util.ListResourceBundle;

/**
 * The _tr suffix makes this class the match for a Turkish locale with no more specific class, and
 * the parent bundle of Turkish country variants such as tr_TR.
 */
public class LabelsBundle_tr extends ListResourceBundle {

    /**
     * Each row pairs a String key with its Turkish text, and neither part may be null or loading
     * the bundle fails. A key absent here is looked up in the parent bundle, and getString throws
     * MissingResourceException if no bundle holds it. The '<filename>' token in two messages is
     * stored as literal text.
     */
    static final Object[][] contents = {
        {"instantiation_exception", "Bir hata oluştur. Sunucu ile bağlantı kurulamıyor."},
        {"error", "Hata"}, {"resume", "Devam"}, {"cancel", "İptal"}, {"pause", "Duraklat"}, {"download", "İndir"},
        {"resume_partial_download", "Kısmi bir indirilme bulundu. İndirmeye devam etmek istermisiniz?"},
        {"already_exists", "'<filename>' x dosyası zaten mevcut."}, {"replace", "Dosyayı değiştirmek istermisiniz?"},
        {"save_as", "Farklı Kaydet"}, {"write_permissions", "'<filename>' x dosyasının yazma izni yok."},
        {"message", "Mesaj"}, {"error_occurred", "Hata oluştu."}, {"download_completed", "İndirme tamamlandı."},
        {"retry_download", "Bir hata oluştu. Tekrar denemek istermsiniz?"}, {"resume_download", "Bir hata oluştu. İndirmeye devam etmek istermisiniz?"},
        {"of", "/"}, {"yes", "Evet"}, {"no", "Hayır"}, {"file", "Dosya"},
        {"lookInLabelText", "İçerisine bak:"},
        {"filesOfTypeLabelText", "Dosya türü:"},
        {"upFolderToolTipText", "Bir seviye yukarı"},
        {"fileNameLabelText", "Dosya adı:"},
        {"homeFolderToolTipText", "Masaüstü"},
        {"newFolderToolTipText", "Yeni klasör oluştur"},
        {"listViewButtonToolTipText", "Liste"},
        {"detailsViewButtonToolTipText", "Ayrıntılar"},
        {"saveButtonText", "Kaydet"},
        {"openButtonText", "Aç"},
        {"cancelButtonText", "İptal"},
        {"updateButtonText", "Güncelle"},
        {"helpButtonText", "Yardım"},
        {"saveButtonToolTipText", "Seçili dosyayı kaydet"},
        {"openButtonToolTipText", "Seçili dosyayı aç"},
        {"cancelButtonToolTipText", "Dosya seçim diyaloğunu iptal et"},
        {"updateButtonToolTipText", "Güncelle"},
        {"helpButtonToolTipText", "Yardım"},
        {"myDialogTitle", "Kaydet"},
        {"defaultFileFilterText", "Tüm dosyalar"},
        {"refreshActionLabelText", "Yenile"},
        {"newFolderActionLabelText", "Yeni klasör"},
        {"listViewActionLabelText", "Liste"},
        {"detailsViewActionLabelText", "Ayrıntılar"},
        {"viewMenuLabelText", "Görünüm"},
        {"saveInLabelText", "İçerisine kaydet:"},
        {"fileDateHeaderText", "Değiştirilme"},
        {"fileNameHeaderText", "İsim"},
        {"fileSizeHeaderText", "Boyut"},
        {"fileAttrHeaderText", "Öznitelikler"},
        {"checksum", "Checksum doğrulanıyor"},
        {"time_left", "Kalan süre"},
        {"last_modified", "Son değiştirilme:"}
    };

    /**
     * Returns the static array itself rather than a copy; ListResourceBundle reads the pairs into
     * its own lookup table the first time a key is requested, and later lookups use that table.
     */
    public Object[][] getContents() {
        return contents;
    }

}
