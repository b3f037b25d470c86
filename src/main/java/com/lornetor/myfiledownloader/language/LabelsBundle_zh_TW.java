/*
 * Supplies the Chinese text in Traditional characters for the Taiwan country variant, keyed the
 * same way as the other label bundles. ResourceBundle.getBundle chooses this class for zh_TW, with
 * the _zh bundle and then the base bundle chained behind it. A key missing here falls back to
 * those parents before a MissingResourceException is thrown. ListResourceBundle reads getContents
 * once and caches the pairs.
 */
package com.lornetor.myfiledownloader.language;

import java.util.ListResourceBundle;

/**
 * Proper resource bundle for Chinese, Taiwan locale ID.
 * 
 *
 */
public class LabelsBundle_zh_TW extends ListResourceBundle {	
	
	/**
	 * Each row is a String key and its text, and a null key or value makes the first lookup throw
	 * NullPointerException. The values for already_exists and write_permissions carry a literal
	 * <filename> token that the bundle does not replace.
	 */
	static final Object[][] contents =
	{
			{"instantiation_exception","錯誤！無法與服務器建立連接"}, 
			{"error", "錯誤"},
			{"resume", "繼續"},
			{"cancel","取消"},
			{"pause","暫停"},
			{"download", "下載"},
			{"resume_partial_download", "部分下載未完成。想繼續下載嗎？"},
			{"already_exists", "文件 '<filename>' 已存在"},
			{"replace", "你想覆蓋該文件嗎？"},
			{"save_as", "另存為"},
			{"write_permissions", "文件 '<filename>' 為隻讀文件"},
			{"message", "短信， 郵件"},
			{"error_occurred", "發生錯誤"},
			{"download_completed", "下載完成"},
			{"retry_download", "錯誤，你想重試嗎？"},
			{"resume_download", "錯誤。你想繼續下載嗎？"},
			{"of", "的"},
			{"yes", "是"},
			{"no", "否"},
			{"file", "文件"}, 
			{"lookInLabelText", "期待中"},
			{"filesOfTypeLabelText", "文件類型"},
			{"upFolderToolTipText", "陞級"},
			{"fileNameLabelText", "文件名"}, 
			{"homeFolderToolTipText", "桌面"},
			{"newFolderToolTipText", "建立新文檔"},
			{"listViewButtonToolTipText", "表單"},
			{"detailsViewButtonToolTipText", "詳情"},
			{"saveButtonText", "保存"},
			{"openButtonText", "打開"},
			{"cancelButtonText", "取消"},
			{"updateButtonText", "更新"},
			{"helpButtonText", "幫助"},
			{"saveButtonToolTipText", "保存所選文件"}, 
			{"openButtonToolTipText", "打開所選文件"},
			{"cancelButtonToolTipText", "放棄文件選擇對話框"},
			{"updateButtonToolTipText", "更新"},
			{"helpButtonToolTipText", "幫助"},
			{"myDialogTitle", "保存"},
			{"defaultFileFilterText", "所有文件"},
			{"refreshActionLabelText", "刷新"},
			{"newFolderActionLabelText", "新建文件夾"},
			{"listViewActionLabelText", "表單"},
			{"detailsViewActionLabelText", "詳情"},
			{"viewMenuLabelText", "查看"}, 
			{"saveInLabelText", "保存為"},
			{"fileDateHeaderText", "修改"},
			{"fileNameHeaderText", "名稱"},
			{"fileSizeHeaderText", "大小"},
			{"fileAttrHeaderText", "屬性"},
			{"checksum", "驗證校驗"},
			{"time_left", "剩餘時間"},
			{"last_modified", "最後修改"}
	}; 
	
	/**
	 * Returns the static array itself, which ListResourceBundle loads into its map on the first
	 * key lookup.
	 */
	public Object[][] getContents(){
		return contents;
	}
}
