/*
 * Holds the same Turkish key-to-text table as the plain Turkish bundle, bound to the Turkey
 * country variant. For a tr_TR locale, ResourceBundle.getBundle picks this class ahead of the
 * language-only one, which becomes its parent.
 */
package com.lornetor.myfiledownloader.language;

import java.util.ListResourceBundle;

/**
 * With every key present here, lookups for tr_TR are answered by this class, and the parent is
 * consulted only for a key it lacks.
 */
public class LabelsBundle_tr_TR extends ListResourceBundle {

    /**
     * Key names must match those of the other language bundles, because getString lookups are by
     * exact key. An entry changed only in the plain Turkish bundle leaves tr_TR users with the old
     * text, since this copy is found first.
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
     * ListResourceBundle calls this to build its lookup map, so the rows must be complete when the
     * class is initialised.
     */
    public Object[][] getContents() {
        return contents;
    }

}
